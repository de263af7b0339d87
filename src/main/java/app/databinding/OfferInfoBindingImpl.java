/*
 * Binds an OfferInfoViewModel to the offer-info views. The offer LiveData fills the title, date
 * and price texts, and the state LiveData drives the content group and the progress bar. Setting
 * the view model, or a change in either LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views they
 * affect. Each pass that reads a LiveData registers its observer again, so replacing the view
 * model moves observation to the new model's LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.state.UiState;

import az.reseptron.patient.BR;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;
import az.reseptron.patient.ui.fragments.offerinfo.OfferInfoViewModel;

import common.binding.BindingAdapters;

public class OfferInfoBindingImpl extends OfferInfoBinding  {

    /**
     * IDs of views with no binding expression, mapped to bindings-array slots 8 to 16. The bound
     * views take slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(az.reseptron.patient.R.id.nestedScrollView, 8);
        sViewsWithIds.put(az.reseptron.patient.R.id.prescriptionIcon, 9);
        sViewsWithIds.put(az.reseptron.patient.R.id.prescriptionMedicineRecyclerView, 10);
        sViewsWithIds.put(az.reseptron.patient.R.id.divider, 11);
        sViewsWithIds.put(az.reseptron.patient.R.id.subTotalTitle, 12);
        sViewsWithIds.put(az.reseptron.patient.R.id.deliveryFeeTitle, 13);
        sViewsWithIds.put(az.reseptron.patient.R.id.totalTitle, 14);
        sViewsWithIds.put(az.reseptron.patient.R.id.offerAcceptButton, 15);
        sViewsWithIds.put(az.reseptron.patient.R.id.offerDeclineButton, 16);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 6. It exists only in this class, since the base class has no field for it, and it is
     * bound to the loading state.
     */
    public final android.widget.ProgressBar progressBar;

    public OfferInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 17 slots, covering indexes 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private OfferInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is viewModel.state and 1 is the offer LiveData. onFieldChange
        // receives these same ids.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that the layout used to locate bound views during mapping.
        this.deliveryFeeText.setTag(null);
        this.contentGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.subTotalText.setTag(null);
        this.totalText.setTag(null);
        // Registers this binding on the root so it can be retrieved from the view. invalidateAll
        // then schedules the first full bind.
        root.setTag(az.reseptron.patient.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit. It is in both masks 0xd and 0xe, so the next
                // executeBindings runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after any
        // setter call or LiveData change.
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
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // the variable was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((OfferInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OfferInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced. It is in both masks, so state and offer are
            // both read again from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing this binding's viewModel property, then asks for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0
        // for state, 1 for the offer.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<UiState>) object, fieldId);
            case 1 :
                return onChangeViewModelOfferItem((androidx.lifecycle.LiveData<PrescriptionBaseItem.OfferItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<UiState> ViewModelState, int fieldId) {
        // LiveData changes arrive with BR._all, and returning true asks the base class to rebind.
        // Example: state emits and flag 0x1 is set. On the next pass, 0x1 & 0xd = 0x1 and 0x1 &
        // 0xe = 0, so only the content group and progress bar update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfferItem(androidx.lifecycle.LiveData<PrescriptionBaseItem.OfferItem> ViewModelOfferItem, int fieldId) {
        // Example: the offer emits and flag 0x2 is set. On the next pass, 0x2 & 0xd = 0 and 0x2 &
        // 0xe = 0x2, so only the five texts are recomputed and set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValueDeliveryFeeText = null;
        androidx.lifecycle.LiveData<UiState> viewModelState = null;
        androidx.lifecycle.LiveData<PrescriptionBaseItem.OfferItem> viewModelOfferItem = null;
        PrescriptionBaseItem.OfferItem offerItemGetValue = null;
        UiState viewModelStateGetValue = null;
        java.lang.Float offerItemPriceTotal = null;
        int offerItemPrescriptionId = 0;
        java.lang.Float offerItemPriceSubTotal = null;
        java.lang.Float offerItemDeliveryFee = null;
        java.lang.String offerItemDate = null;
        java.lang.String textValueDateText = null;
        java.lang.String textValueTitleText = null;
        java.lang.String textValueSubTotalText = null;
        java.lang.String textValueTotalText = null;

        OfferInfoViewModel viewModel = mViewModel;
        // 0xd is 0x8 | 0x4 | 0x1: a full bind, a new view model, or a state change.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // Observes the given LiveData in slot 0, replacing any earlier one. A null view
                // model makes this null and removes the observer.
                updateLiveDataRegistration(0, viewModelState);


                // read viewModel.state.getValue()
                viewModelStateGetValue = ((viewModelState != null) ? viewModelState.getValue() : null);
        }
        // 0xe is 0x8 | 0x4 | 0x2: a full bind, a new view model, or an offer change.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.offerItem
                    viewModelOfferItem = viewModel.getOffer();
                }
                updateLiveDataRegistration(1, viewModelOfferItem);


                // read viewModel.offerItem.getValue()
                offerItemGetValue = ((viewModelOfferItem != null) ? viewModelOfferItem.getValue() : null);


                // With no offer value, the prices and date stay null and the prescription id stays
                // 0. Those defaults are still formatted and shown below. For example, prescription
                // id 42 fills prescription_title's format argument with 42, while no offer fills
                // it with 0.
                if(offerItemGetValue != null) {
                        // read viewModel.offerItem.getValue().priceTotal
                        offerItemPriceTotal = offerItemGetValue.getPriceTotal();
                        // read viewModel.offerItem.getValue().prescriptionId
                        offerItemPrescriptionId = offerItemGetValue.getPrescriptionId();
                        // read viewModel.offerItem.getValue().priceSubTotal
                        offerItemPriceSubTotal = offerItemGetValue.getPriceSubTotal();
                        // read viewModel.offerItem.getValue().deliveryFee
                        offerItemDeliveryFee = offerItemGetValue.getDeliveryFee();
                        // read viewModel.offerItem.getValue().date
                        offerItemDate = offerItemGetValue.getDate();
                }


                // read BindingAdapters.formatPrice(viewModel.offerItem.getValue().priceTotal)
                textValueTotalText = BindingAdapters.formatPrice(offerItemPriceTotal);
                // read titleText.getResources().getString(R.string.prescription_title, viewModel.offerItem.getValue().prescriptionId)
                textValueTitleText = titleText.getResources().getString(az.reseptron.patient.R.string.prescription_title, offerItemPrescriptionId);
                // read BindingAdapters.formatPrice(viewModel.offerItem.getValue().priceSubTotal)
                textValueSubTotalText = BindingAdapters.formatPrice(offerItemPriceSubTotal);
                // read BindingAdapters.formatPrice(viewModel.offerItem.getValue().deliveryFee)
                textValueDeliveryFeeText = BindingAdapters.formatPrice(offerItemDeliveryFee);
                // read BindingAdapters.formatDate(viewModel.offerItem.getValue().date)
                textValueDateText = BindingAdapters.formatDate(offerItemDate);
        }
        // Uses the same mask as the read branch above, so every text set here was computed in this
        // pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryFeeText, textValueDeliveryFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, textValueDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textValueTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalText, textValueSubTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, textValueTotalText);
        }
        // The content group and the progress bar get the same UiState value. It is null when there
        // is no view model or the state has no value yet.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindContentState(this.contentGroup, viewModelStateGetValue);
            BindingAdapters.bindLoadingState(this.progressBar, viewModelStateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.offerItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
