/*
 * Binds a bottom sheet that tracks one order to a TrackOrderViewModel, watching two of its
 * LiveData values: a UI state and the order. setViewModel and the two LiveData callbacks each set
 * one bit in mDirtyFlags and ask for a rebind; executeBindings later takes those bits, re-reads
 * only the values they cover and pushes them into the views through BindingAdapters. The order
 * feeds the remaining-time text and the pharmacy and delivery address texts, while the state feeds
 * the cancel button. The fourth bit marks the first full pass that invalidateAll requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.state.UiState;
import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;
import az.reseptron.patient.model.enums.DeliveryType;
import az.reseptron.patient.model.pojo.AddressPOJO;
import az.reseptron.patient.model.pojo.OrderDetailsInfoPOJO;
import az.reseptron.patient.ui.fragments.trackorder.TrackOrderViewModel;
import az.reseptron.patient.util.ui.widgets.VerticalStepView;

import com.google.android.material.button.MaterialButton;

import common.binding.BindingAdapters;

public class BottomSheetTrackOrderBindingImpl extends BottomSheetTrackOrderBinding {

    /**
     * Maps view ids to binding slots 5 to 11 for views that carry no binding tag; mapBindings
     * fills slots 0 to 4 from the tagged views and the rest from this table, so a slot number here
     * must match the index the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerLine, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.trackOrderFromIcon, 7);
        sViewsWithIds.put(R.id.dottedLine, 8);
        sViewsWithIds.put(R.id.trackOrderToIcon, 9);
        sViewsWithIds.put(R.id.orderStatusTitle, 10);
        sViewsWithIds.put(R.id.statusStepView, 11);
    }

    public BottomSheetTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private BottomSheetTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed values: state in slot 0 and order in slot 1. The casts must follow the
        // parameter order of BottomSheetTrackOrderBinding's constructor.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0], (ImageView) bindings[5], (View) bindings[6], (View) bindings[8]
                , (TextView) bindings[4], (TextView) bindings[10], (VerticalStepView) bindings[11]
                , (TextView) bindings[2], (TextView) bindings[3], (MaterialButton) bindings[1]
                , (ImageView) bindings[7], (ImageView) bindings[9]);
        // Clears the binding tag that mapBindings used to find each bound view in slots 0 to 4;
        // slots 5 to 11 were found by id, so their tags are left alone.
        this.rootLayout.setTag(null);
        this.orderRemainingTime.setTag(null);
        this.trackAddressFromTextView.setTag(null);
        this.trackAddressToTextView.setTag(null);
        this.trackOrderCancelButton.setTag(null);
        // Stores this binding on the root view under the dataBinding id, where the library looks
        // it up again from the view.
        root.setTag(az.reseptron.patient.R.id.dataBinding, this);
        // Both read masks, 0xd and 0xe, contain the first-pass bit 0x8, so this first rebind
        // writes every bound view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrackOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TrackOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in both read masks 0xd and 0xe, so a new view model re-reads state and
            // order and moves both LiveData registrations onto the new model's values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // state, 1 for order. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((LiveData<PrescriptionBaseItem.OrderItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        // A LiveData update reports BR._all, and only that marks the state bit 0x1; any other
        // field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(LiveData<PrescriptionBaseItem.OrderItem> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderRemainingTime = null;
        int viewModelOrderDeliveryTime = 0;
        LiveData<PrescriptionBaseItem.OrderItem> viewModelOrder = null;
        LiveData<UiState> viewModelState = null;
        PrescriptionBaseItem.OrderItem viewModelOrderData = null;
        UiState viewModelStateData = null;
        TrackOrderViewModel viewModel = this.mViewModel;
        DeliveryType viewModelOrderDeliveryType = null;
        OrderDetailsInfoPOJO viewModelOrderOrderDetailsInfoPOJO = null;
        AddressPOJO viewModelOrderPharmacyAddressPOJO = null;
        AddressPOJO viewModelOrderDeliveryAddressPOJO = null;
        java.lang.String viewModelOrderPharmacyAddress = null;
        java.lang.String viewModelOrderDeliveryAddress = null;

        // After this outer test the inner masks split the work: a state-only change (0x1) skips
        // the whole order chain, and an order-only change (0x2) skips the state read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // Points slot 0 at the current state LiveData, replacing any earlier one;
                    // onFieldChange then hears its updates as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.data
                        viewModelStateData = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getOrder();
                    }
                    updateLiveDataRegistration(1, viewModelOrder);


                    if (viewModelOrder != null) {
                        // read viewModel.order.data
                        viewModelOrderData = viewModelOrder.getValue();
                    }


                    // With no order data, deliveryTime stays 0 and the details object stays null,
                    // so both address strings below end up null as well.
                    if (viewModelOrderData != null) {
                        // read viewModel.order.data.deliveryTime
                        viewModelOrderDeliveryTime = viewModelOrderData.getDeliveryTime();
                        // read viewModel.order.data.orderDetailsInfoPOJO
                        viewModelOrderOrderDetailsInfoPOJO = viewModelOrderData.getOrderDetailsInfoPOJO();
                    }
                // The string is built even without order data, so the text is then formatted with
                // 0 rather than left null. Example: deliveryTime 25 is boxed to Integer 25 and
                // passed as the format argument of text_order_track_remaining_time.
                viewModelOrderRemainingTime = this.orderRemainingTime.getResources().getString(R.string.text_order_track_remaining_time, Integer.valueOf(viewModelOrderDeliveryTime));


                    if (viewModelOrderOrderDetailsInfoPOJO != null) {
                        // read viewModel.order.data.orderDetailsInfoPOJO.deliveryType
                        viewModelOrderDeliveryType = viewModelOrderOrderDetailsInfoPOJO.getDeliveryType();
                        // read viewModel.order.data.orderDetailsInfoPOJO.pharmacyAddress
                        viewModelOrderPharmacyAddressPOJO = viewModelOrderOrderDetailsInfoPOJO.getPharmacyAddress();
                    }


                    // The delivery address is reached through the delivery type: details, then
                    // deliveryType, then deliveryAddress, then address. A null at any link leaves
                    // viewModelOrderDeliveryAddress null.
                    if (viewModelOrderDeliveryType != null) {
                        // read viewModel.order.data.orderDetailsInfoPOJO.deliveryType.deliveryAddress
                        viewModelOrderDeliveryAddressPOJO = viewModelOrderDeliveryType.getDeliveryAddress();
                    }


                    if (viewModelOrderPharmacyAddressPOJO != null) {
                        // read viewModel.order.data.orderDetailsInfoPOJO.pharmacyAddress.address
                        viewModelOrderPharmacyAddress = viewModelOrderPharmacyAddressPOJO.getAddress();
                    }


                    if (viewModelOrderDeliveryAddressPOJO != null) {
                        // read viewModel.order.data.orderDetailsInfoPOJO.deliveryType.deliveryAddress.address
                        viewModelOrderDeliveryAddress = viewModelOrderDeliveryAddressPOJO.getAddress();
                    }
            }
        }
        // The three texts are rewritten only when the order, the view model or the first-pass bit
        // is dirty; a state-only change leaves them as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setTextOrHide(this.orderRemainingTime, viewModelOrderRemainingTime);
            BindingAdapters.setTextOrHide(this.trackAddressFromTextView, viewModelOrderPharmacyAddress);
            BindingAdapters.setTextOrHide(this.trackAddressToTextView, viewModelOrderDeliveryAddress);
        }
        // viewModelStateData is null here when the view model, its state or the state's value is
        // null, and that null is what bindButtonState receives.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindButtonState(this.trackOrderCancelButton, viewModelStateData);
        }
    }
    /**
     * Starts with every bit set. The first call to invalidateAll() replaces this with 0x8 alone.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.order
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
