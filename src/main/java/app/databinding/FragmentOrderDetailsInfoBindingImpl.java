/*
 * Keeps the order details screen in step with its view model by observing two LiveData values, the
 * order details and a UiState. It writes their contents into text views, visibility groups, the
 * prescription list's layout manager and the loading and content containers. Changes arrive as
 * bits in mDirtyFlags: 0x1 means the details changed, 0x2 the state changed, 0x4 a new view model
 * and 0x8 a full invalidate. executeBindings reads and clears those bits, then reruns only the
 * sections those bits feed.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.binding.BindingAdapters;
import app.ui.state.UiState;
import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.enums.DeliveryType;
import az.reseptron.patient.model.enums.PaymentType;
import az.reseptron.patient.model.pojo.AddressPOJO;
import az.reseptron.patient.model.pojo.OrderDetailsInfoPOJO;
import az.reseptron.patient.model.pojo.PaymentCardPOJO;
import az.reseptron.patient.ui.fragments.orderdetailsinfo.OrderDetailsInfoViewModel;

public class FragmentOrderDetailsInfoBindingImpl extends FragmentOrderDetailsInfoBinding  {

    /**
     * Slots 15 to 20 hold views located by id; slots 0 to 14 are filled by mapBindings from the
     * layout itself, and these are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.orderTypeTitle, 15);
        sViewsWithIds.put(R.id.orderFromTitle, 16);
        sViewsWithIds.put(R.id.orderToTitle, 17);
        sViewsWithIds.put(R.id.paymentMethodTitle, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.prescriptionListTitle, 20);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that value with
     * 0x8 before any binding pass reads it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout mboundView0;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;

    public FragmentOrderDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 21 slots, one for each index from 0 to 20 used by sViewsWithIds and by the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentOrderDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observed local fields: id 0 for the order details LiveData
        // and id 1 for the UiState LiveData, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (Group) bindings[13]
            , (View) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (Group) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (RecyclerView) bindings[10]
            );
        this.deliveryGroup.setTag(null);
        this.doctorNameText.setTag(null);
        this.doctorTitle.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.orderFromAddressText.setTag(null);
        this.orderFromNameText.setTag(null);
        this.orderToAddressText.setTag(null);
        this.orderToNameText.setTag(null);
        this.orderTypeText.setTag(null);
        this.paymentCardNumberText.setTag(null);
        this.paymentGroup.setTag(null);
        this.paymentTypeText.setTag(null);
        this.prescriptionRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xe masks, so the next pass rebuilds both the
                // details section and the state section.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings is the only method here
            // that zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderDetailsInfoViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered by requestRebind
        // already sees the new view model. Bit 0x4 lies in both masks, so a new view model
        // rebuilds every bound view and re-registers both LiveData observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateLiveDataRegistration in
        // executeBindings; an unknown id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderDetailsInfo((LiveData<OrderDetailsInfoPOJO>) object, fieldId);
            case 1 :
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetailsInfo(LiveData<OrderDetailsInfoPOJO> ViewModelOrderDetailsInfo, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1; returning true signals that this change
        // needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        // Same rule as for the details, but it sets bit 0x2, which only the 0xe mask includes, so
        // a state change alone leaves the text views untouched.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // views are being written sets fresh bits and is picked up by a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailsInfoViewModel viewModel = this.mViewModel;
        String paymentCardNumber = null;
        String deliveryAddressTitle = null;
        boolean delivery = false;
        String doctorName = null;
        boolean doctorNameNotEmpty = false;
        boolean hasPaymentType = false;
        boolean hasPaymentCard = false;
        String paymentTypeString = null;
        int listOrientation = 0;
        String deliveryTypeString = null;
        String pharmacyAddressAddress = null;
        String deliveryAddressAddress = null;
        String pharmacyAddressTitle = null;
        UiState viewModelStateGetValue = null;

        // 0xf covers all four bits; when none of them is set, neither LiveData is read and nothing
        // below is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // The details section runs for bits 0x1, 0x4 or 0x8. For example, flags of 0x2 (state
            // only) give 0x2 & 0xd = 0, so the order text stays as it was.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<OrderDetailsInfoPOJO> viewModelOrderDetailsInfo = null;
                if (viewModel != null) {
                    viewModelOrderDetailsInfo = viewModel.getOrderDetailsLiveData();
                }
                // Registering under local id 0 on every pass keeps the observer on whichever
                // LiveData the current view model returns, and passes null when there is no view
                // model.
                updateLiveDataRegistration(0, viewModelOrderDetailsInfo);
                OrderDetailsInfoPOJO orderDetailsInfo = null;
                if (viewModelOrderDetailsInfo != null) {
                    orderDetailsInfo = viewModelOrderDetailsInfo.getValue();
                }
                AddressPOJO pharmacyAddress = null;
                PaymentType paymentType = null;
                boolean imageComponent = false;
                DeliveryType deliveryType = null;
                // With no details value, every field keeps its default: the doctor title, payment
                // group and delivery group are hidden, the order type shows pickup, the payment
                // type shows cash, and the list is vertical.
                if (orderDetailsInfo != null) {
                    doctorName = orderDetailsInfo.getDoctorName();
                    pharmacyAddress = orderDetailsInfo.getPharmacyAddress();
                    paymentType = orderDetailsInfo.getPaymentType();
                    imageComponent = orderDetailsInfo.isImageComponent();
                    deliveryType = orderDetailsInfo.getDeliveryType();
                }
                // TextUtils.isEmpty is true for both null and an empty string, so either one hides
                // the doctor title.
                boolean doctorNameEmpty = TextUtils.isEmpty(doctorName);
                hasPaymentType = paymentType != null;
                // image prescriptions are listed horizontally, others vertically
                listOrientation = imageComponent ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
                if (pharmacyAddress != null) {
                    pharmacyAddressAddress = pharmacyAddress.getAddress();
                    pharmacyAddressTitle = pharmacyAddress.getTitle();
                }
                PaymentCardPOJO paymentCard = null;
                boolean cardPayment = false;
                if (paymentType != null) {
                    paymentCard = paymentType.getPaymentCard();
                    cardPayment = paymentType.isCardPayment();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (cardPayment) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                AddressPOJO deliveryAddress = null;
                if (deliveryType != null) {
                    deliveryAddress = deliveryType.getDeliveryAddress();
                    delivery = deliveryType.isDelivery();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (delivery) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                doctorNameNotEmpty = !doctorNameEmpty;
                hasPaymentCard = paymentCard != null;
                // A payment type string is chosen even when there is no payment type; cardPayment
                // then stays false and the cash string is used, while the payment group is hidden.
                paymentTypeString = cardPayment ? paymentTypeText.getResources().getString(R.string.text_payment_type_card)
                        : paymentTypeText.getResources().getString(R.string.text_payment_type_cash);
                deliveryTypeString = delivery ? orderTypeText.getResources().getString(R.string.text_item_delivery)
                        : orderTypeText.getResources().getString(R.string.text_item_pickup_title);
                // The card number is null whenever there is no card, which matches hasPaymentCard
                // hiding that view.
                paymentCardNumber = paymentCard != null ? paymentCard.getCardNumber() : null;
                if (deliveryAddress != null) {
                    deliveryAddressTitle = deliveryAddress.getTitle();
                    deliveryAddressAddress = deliveryAddress.getAddress();
                }
            }
            // The state section runs for bits 0x2, 0x4 or 0x8 and is independent of the details
            // section, so either LiveData can change on its own.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<UiState> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.state;
                }
                // Local id 1 routes this LiveData's changes to onChangeViewModelState.
                updateLiveDataRegistration(1, viewModelState);
                if (viewModelState != null) {
                    viewModelStateGetValue = viewModelState.getValue();
                }
            }
        }

        // This uses the same mask as the computation above, so the values written here are the
        // ones just computed and not the defaults.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisible(this.deliveryGroup, delivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameText, doctorName);
            BindingAdapters.setVisible(this.doctorTitle, doctorNameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderFromAddressText, pharmacyAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderFromNameText, pharmacyAddressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderToAddressText, deliveryAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderToNameText, deliveryAddressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeText, deliveryTypeString);
            BindingAdapters.setVisible(this.paymentCardNumberText, hasPaymentCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentCardNumberText, paymentCardNumber);
            BindingAdapters.setVisible(this.paymentGroup, hasPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTypeText, paymentTypeString);
            RecyclerView recyclerView = this.prescriptionRecyclerView;
            // A new LinearLayoutManager replaces the list's previous one on each details pass, so
            // the orientation follows the latest isImageComponent value; false keeps the items in
            // normal, not reversed, order.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), listOrientation, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The progress bar and scroll view receive the same UiState value, which is null when
            // there is no view model or the LiveData has no value yet.
            BindingAdapters.bindLoadingState(this.progressBar, viewModelStateGetValue);
            BindingAdapters.bindContentState(this.scrollView, viewModelStateGetValue);
        }
    }
}
