/*
 * Binds a RepeatOrderViewModel to the order summary views, where three LiveData fields of the
 * model drive the texts, two progress bars and the checkout button. Each source owns one bit of
 * mDirtyFlags: refresh 0x1, confirming 0x2 and order 0x4. Setting the model owns 0x8, and the full
 * invalidate bit is 0x10. setViewModel() or a LiveData change sets a bit and asks for a rebind.
 * executeBindings() then copies and clears the flags, re-registers observers on the current
 * LiveData objects, reads their values and updates only the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;
import az.reseptron.patient.ui.fragments.repeatorder.RepeatOrderViewModel;

import com.google.android.material.button.MaterialButton;

import app.ui.state.UiState;

import common.binding.BindingAdapters;

public class FragmentRepeatOrderBindingImpl extends FragmentRepeatOrderBinding  {

    /**
     * Only views without a binding expression are listed, at slots 10 to 16. Views with
     * expressions hold slots 1 to 9 and are found through their binding tags, and slot 0 is the
     * root, which gives 17 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.prescriptionIcon, 11);
        sViewsWithIds.put(R.id.prescriptionMedicineRecyclerView, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.subTotalTitle, 14);
        sViewsWithIds.put(R.id.deliveryFeeTitle, 15);
        sViewsWithIds.put(R.id.totalTitle, 16);
    }
    public final ConstraintLayout mboundView0;
    public final ProgressBar mboundView6;
    public final ProgressBar mboundView9;

    public FragmentRepeatOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentRepeatOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching LiveData slots 0, 1 and 2 in
        // updateLiveDataRegistration().
        super(bindingComponent, root, 3
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (View) bindings[13]
            , (Group) bindings[7]
            , (NestedScrollView) bindings[10]
            , (MaterialButton) bindings[8]
            , (TextView) bindings[2]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[16]);
        // Clears the tag each bound view carried, since this binding now holds these views
        // directly.
        this. deliveryFeeText.setTag(null);
        this. contentGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This subclass holds the two progress bars only as mboundView6 and mboundView9; the base
        // class has no fields for them.
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this. checkoutButton.setTag(null);
        this. dateText.setTag(null);
        this. titleText.setTag(null);
        this. subTotalText.setTag(null);
        this. totalText.setTag(null);
        root.setTag(az.reseptron.patient.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-bind bit. It is part of every mask in executeBindings() (0x19, 0x1a,
                // 0x1c), so the first pass updates all views.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; any other id stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RepeatOrderViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(RepeatOrderViewModel ViewModel) {
        // Bit 0x8 is in all three masks (0x19, 0x1a and 0x1c), so a new model re-reads every
        // LiveData and moves each observer to the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that its viewModel property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the first argument of the updateLiveDataRegistration() calls in executeBindings(): 0 refresh, 1
        // confirming, 2 order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshState(((LiveData<UiState>) object), fieldId);
            case 1 :
                return onChangeViewModelConfirmingState(((LiveData<UiState>) object), fieldId);
            case 2 :
                return onChangeViewModelOrder(((LiveData<PrescriptionBaseItem.OrderItem>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshState(LiveData<UiState> ViewModelRefreshState, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the LiveData's value. Returning true makes the library
            // schedule a rebind, and any other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        // Refresh state maps to bit 0x1, confirming to 0x2, order to 0x4. Each
                        // mask in executeBindings() is its own bit plus 0x18.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirmingState(LiveData<UiState> ViewModelConfirmingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrder(LiveData<PrescriptionBaseItem.OrderItem> ViewModelOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel() runs at the same time.
        RepeatOrderViewModel viewModel = mViewModel;
        UiState viewModelConfirmingStateValue = null;
        String stringValueOfDateTextAndroidRe = null;
        String stringValueOfSubTotalTextAndroidR = null;
        String stringValueOfTotalTextAndroidRes = null;
        String stringValueOfDeliveryFeeTextAndroi = null;
        String stringFormatTitleTextJava1ViewModelOrderPre = null;
        UiState viewModelRefreshStateValue = null;

        // 0x1f covers all five bits. For example, a refresh change alone gives 0x1: 0x19 matches
        // but 0x1a and 0x1c do not, so only the refresh LiveData is read and only the slot 9
        // progress bar and the checkout button are updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<UiState> viewModelRefreshState = null;
                    if (viewModel != null) {
                        // read viewModel.refreshState
                        viewModelRefreshState = viewModel.getRefreshState();
                    }
                    // Registering slot 0 with the current LiveData moves observation to it. With a
                    // null model it passes null, which stops watching the previous object.
                    updateLiveDataRegistration(0, viewModelRefreshState);


                if (viewModelRefreshState != null) {
                    viewModelRefreshStateValue = viewModelRefreshState.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<UiState> viewModelConfirmingState = null;
                    if (viewModel != null) {
                        // read viewModel.state, the order-loading state
                        viewModelConfirmingState = viewModel.state;
                    }
                    updateLiveDataRegistration(1, viewModelConfirmingState);


                if (viewModelConfirmingState != null) {
                    viewModelConfirmingStateValue = viewModelConfirmingState.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<PrescriptionBaseItem.OrderItem> viewModelOrder1 = null;
                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder1 = viewModel.getOrderItem();
                }
                updateLiveDataRegistration(2, viewModelOrder1);


                // With no order value, every field below keeps its default: id 0, a null date and
                // null prices. These are then formatted as they are.
                PrescriptionBaseItem.OrderItem viewModelOrder = null;
                if (viewModelOrder1 != null) {
                    viewModelOrder = viewModelOrder1.getValue();
                }


                int viewModelOrderPrescriptionId = 0;
                String viewModelOrderDate = null;
                Float viewModelOrderPriceTotal = null;
                Float viewModelOrderPriceSubTotal = null;
                Float viewModelOrderDeliveryFee = null;
                if (viewModelOrder != null) {
                    viewModelOrderPrescriptionId = viewModelOrder.getPrescriptionId();
                    viewModelOrderDate = viewModelOrder.getDate();
                    viewModelOrderPriceTotal = viewModelOrder.getPriceTotal();
                    viewModelOrderPriceSubTotal = viewModelOrder.getPriceSubTotal();
                    viewModelOrderDeliveryFee = viewModelOrder.getDeliveryFee();
                }


                // Formats the prescription_title string with the prescription id as its only
                // argument, using titleText's resources; the id is 0 when no order is present.
                stringFormatTitleTextJava1ViewModelOrderPre = titleText.getResources().getString(R.string.prescription_title, viewModelOrderPrescriptionId);
                stringValueOfDateTextAndroidRe = BindingAdapters.formatDate(viewModelOrderDate);
                stringValueOfTotalTextAndroidRes = BindingAdapters.formatPrice(viewModelOrderPriceTotal);
                stringValueOfSubTotalTextAndroidR = BindingAdapters.formatPrice(viewModelOrderPriceSubTotal);
                stringValueOfDeliveryFeeTextAndroi = BindingAdapters.formatPrice(viewModelOrderDeliveryFee);
            }
        }
        // The texts are written under the same 0x1c mask that read the order, so a skipped branch
        // never writes its null locals into the views.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryFeeText, stringValueOfDeliveryFeeTextAndroi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, stringValueOfDateTextAndroidRe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringFormatTitleTextJava1ViewModelOrderPre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalText, stringValueOfSubTotalTextAndroidR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, stringValueOfTotalTextAndroidRes);
        }
        // One confirming-state value drives both the content group and the progress bar at slot 6.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindContentState(this.contentGroup, viewModelConfirmingStateValue);
            BindingAdapters.bindLoadingState(this.mboundView6, viewModelConfirmingStateValue);
        }
        // The refresh state drives the progress bar at slot 9 and the checkout button.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.bindLoadingState(this.mboundView9, viewModelRefreshStateValue);
            BindingAdapters.bindButtonState(this.checkoutButton, viewModelRefreshStateValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
