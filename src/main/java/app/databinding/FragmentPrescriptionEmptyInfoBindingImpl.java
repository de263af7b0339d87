/*
 * Binds a prescription detail screen to a PrescriptionInfoViewModel. It watches two LiveData
 * values, the UI state and the prescription item, and writes them into the title, date, order
 * type, delivery address, medicine list layout, content group and loading indicator. Setting the
 * view model, a change in either LiveData, or invalidateAll each sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the LiveData whose bits are set, and updates only the views that depend on them. The item
 * value must be a PrescriptionEmptyItem or null, because it is cast to that type.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.state.UiState;
import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;
import az.reseptron.patient.model.enums.DeliveryType;
import az.reseptron.patient.model.pojo.AddressPOJO;
import az.reseptron.patient.ui.fragments.prescriptioninfo.PrescriptionInfoViewModel;

import com.google.android.material.button.MaterialButton;

import kotlin.NoWhenBranchMatchedException;

import common.binding.BindingAdapters;

public class FragmentPrescriptionEmptyInfoBindingImpl extends FragmentPrescriptionEmptyInfoBinding  {

    /**
     * Maps views that no expression binds to fixed slots 10 to 16 of the 17-slot bindings array.
     * Slots 0 to 9 hold the bound views; slot 16, the cancel button, is still handed to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.prescriptionIcon, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.orderTypeTitle, 13);
        sViewsWithIds.put(R.id.deliveryAddressTitle, 14);
        sViewsWithIds.put(R.id.waitingPriceTextView, 15);
        sViewsWithIds.put(R.id.prescriptionCancelButton, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingIndicator;
    // holds the values of flags
    // to observe whether or not the value is stored in it
    public long dirtyFlags = -1L;

    public FragmentPrescriptionEmptyInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, sViewsWithIds));

    }

    private FragmentPrescriptionEmptyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed LiveData slots, local field ids 0 and 1, that
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 2,
                (TextView) bindings[4],
                (Group) bindings[7],
                (TextView) bindings[1],
                (Group) bindings[9],
                (TextView) bindings[2],
                (MaterialButton) bindings[16],
                (RecyclerView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6]
        );

        this.loadingIndicator = (ProgressBar) bindings[8];
        this.loadingIndicator.setTag(null);

        // Each bound view has its layout tag cleared once it has been located.
        this.orderTypeText.setTag(null);
        this.deliveryGroup.setTag(null);
        this.prescriptionTitle.setTag(null);
        this.group.setTag(null);
        this.prescriptionMedicineRecyclerView.setTag(null);
        this.prescriptionDate.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deliveryAddressTitleText.setTag(null);
        this.deliveryAddressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x8, which lies in both masks 0xd and 0xe.
                // The next executeBindings therefore recomputes the state views and the item
                // views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
            // 3 is the id of the viewModel variable
            if (BR.viewModel == variableId) {
                setViewModel((PrescriptionInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrescriptionInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new view model re-reads both of its
            // LiveData values.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the state LiveData and id 1 is the item LiveData, matching the slots
        // registered in executeBindings. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
            case 1 :
                return onChangeViewModelPrescriptionItemLiveData((LiveData<PrescriptionBaseItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        // Only a BR._all notification, which is a whole-value change, marks bit 0x1. Other field
        // ids return false and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrescriptionItemLiveData(LiveData<PrescriptionBaseItem> ViewModelPrescriptionItemLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while binding
        // runs then sets bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isDelivery = false;
        DeliveryType viewModelPrescriptionItemLiveDataDeliveryType = null;
        PrescriptionBaseItem.PrescriptionEmptyItem viewModelPrescriptionItemLiveDataValue = null;
        String resourcesGetStringTextItemDeliveryViewModelPrescription = null;
        UiState viewModelStateValue = null;
        // mViewModel is read once, so the whole pass uses one view model even if setViewModel is
        // called meanwhile.
        PrescriptionInfoViewModel viewModel = mViewModel;
        int viewModelPrescriptionItemLiveDataId = 0;
        String viewModelPrescriptionItemLiveDataDate = null;
        boolean viewModelPrescriptionItemLiveDataItemsIsImageComponent = false;
        int orientation = 0;
        AddressPOJO viewModelPrescriptionItemLiveDataDeliveryTypeDeliveryAddress = null;
        String viewModelPrescriptionItemLiveDateFormattedDate = null;
        String viewModelPrescriptionItemLiveDataDeliveryTypeDeliveryAddressAddress = null;
        String stringResPrescriptionTitleViewModelPrescriptionItemLiveDataId = null;
        String viewModelPrescriptionItemLiveDataDeliveryTypeDeliveryAddressTitle = null;
        LiveData<UiState> viewModelState = null;
        LiveData<PrescriptionBaseItem> viewModelPrescriptionItemLiveData = null;
        Context rootContext = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // Runs even when the value is null, so slot 0 follows whichever state LiveData the
                // current view model holds, or none at all.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrescriptionItemLiveData()
                    viewModelPrescriptionItemLiveData = viewModel.getPrescriptionItemLiveData();
                }
                updateLiveDataRegistration(1, viewModelPrescriptionItemLiveData);


                if (viewModelPrescriptionItemLiveData != null) {
                    // read viewModel.getPrescriptionItemLiveData().getValue()
                    viewModelPrescriptionItemLiveDataValue = (PrescriptionBaseItem.PrescriptionEmptyItem) viewModelPrescriptionItemLiveData.getValue();
                }


                // With a null item, the id stays 0, the date stays null and isImageComponent stays
                // false. The title is then formatted with 0 and the list is laid out vertically.
                if (viewModelPrescriptionItemLiveDataValue != null) {
                    // read viewModel.getPrescriptionItemLiveData().getValue().getDeliveryType()
                    viewModelPrescriptionItemLiveDataDeliveryType = viewModelPrescriptionItemLiveDataValue.getDeliveryType();
                    // read viewModel.getPrescriptionItemLiveData().getValue().isImageComponent()
                    viewModelPrescriptionItemLiveDataItemsIsImageComponent = viewModelPrescriptionItemLiveDataValue.isImageComponent();
                    // read viewModel.getPrescriptionItemLiveData().getValue().getId()
                    viewModelPrescriptionItemLiveDataId = viewModelPrescriptionItemLiveDataValue.getId();
                    // read viewModel.getPrescriptionItemLiveData().getValue().getDate()
                    viewModelPrescriptionItemLiveDataDate = viewModelPrescriptionItemLiveDataValue.getDate();
                }


                if (viewModelPrescriptionItemLiveDataDeliveryType != null) {
                    // read viewModel.getPrescriptionItemLiveData().getValue().getDeliveryType().getDeliveryAddress()
                    viewModelPrescriptionItemLiveDataDeliveryTypeDeliveryAddress = viewModelPrescriptionItemLiveDataDeliveryType.getDeliveryAddress();
                    // read viewModel.getPrescriptionItemLiveData().getValue().getDeliveryType().isDelivery()
                    isDelivery = viewModelPrescriptionItemLiveDataDeliveryType.isDelivery();
                }
                // read root.getContext()
                rootContext = getRoot().getContext();


                if (viewModelPrescriptionItemLiveDataDeliveryType != null) {

                    // Pickup selects text_item_pickup_title and Delivery selects
                    // text_item_delivery. Any other DeliveryType throws
                    // NoWhenBranchMatchedException.
                    if ((viewModelPrescriptionItemLiveDataDeliveryType instanceof DeliveryType.Pickup)) {
                        if (rootContext != null) {
                            // read rootContext.getString(R.string.text_item_pickup_title)
                            resourcesGetStringTextItemDeliveryViewModelPrescription = rootContext.getString(R.string.text_item_pickup_title);
                        }
                    }
                    else {
                        if (!(viewModelPrescriptionItemLiveDataDeliveryType instanceof DeliveryType.Delivery)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        if (rootContext != null) {
                            // read rootContext.getString(R.string.text_item_delivery)
                            resourcesGetStringTextItemDeliveryViewModelPrescription = rootContext.getString(R.string.text_item_delivery);
                        }
                    }
                }
                else {
                    // With no delivery type, the order type text is emptied rather than left
                    // showing a previous prescription.
                    resourcesGetStringTextItemDeliveryViewModelPrescription = "";
                }

                // image components are listed horizontally, other items vertically
                orientation = viewModelPrescriptionItemLiveDataItemsIsImageComponent ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
                // read prescriptionTitle.getResources().getString(R.string.prescription_title, viewModel.getPrescriptionItemLiveData().getValue().getId())
                stringResPrescriptionTitleViewModelPrescriptionItemLiveDataId = prescriptionTitle.getResources().getString(R.string.prescription_title, viewModelPrescriptionItemLiveDataId);
                // read viewModel.getPrescriptionItemLiveData().getValue().getDate(), formatted
                viewModelPrescriptionItemLiveDateFormattedDate = BindingAdapters.formatDate(viewModelPrescriptionItemLiveDataDate);


                if (viewModelPrescriptionItemLiveDataDeliveryTypeDeliveryAddress != null) {
                    // read viewModel.getPrescriptionItemLiveData().getValue().getDeliveryType().getDeliveryAddress().getAddress()
                    viewModelPrescriptionItemLiveDataDeliveryTypeDeliveryAddressAddress = viewModelPrescriptionItemLiveDataDeliveryTypeDeliveryAddress.getAddress();
                    // read viewModel.getPrescriptionItemLiveData().getValue().getDeliveryType().getDeliveryAddress().getTitle()
                    viewModelPrescriptionItemLiveDataDeliveryTypeDeliveryAddressTitle = viewModelPrescriptionItemLiveDataDeliveryTypeDeliveryAddress.getTitle();
                }
            }
        }
        // Runs for bits 0x2, 0x4 or 0x8. A state-only change (0x1) skips these views.
        if ((dirtyFlags & 0xeL) != 0) {

            // The address texts are null when there is no item, no delivery type, or no delivery
            // address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddressText, viewModelPrescriptionItemLiveDataDeliveryTypeDeliveryAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddressTitleText, viewModelPrescriptionItemLiveDataDeliveryTypeDeliveryAddressTitle);
            // The delivery group is shown only when isDelivery is true. isDelivery stays false
            // when the delivery type is null.
            BindingAdapters.setVisible(this.deliveryGroup, isDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeText, resourcesGetStringTextItemDeliveryViewModelPrescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prescriptionDate, viewModelPrescriptionItemLiveDateFormattedDate);
            // Each item rebind installs a new LinearLayoutManager with reverseLayout false. This
            // replaces the previous manager, so a change in orientation takes effect.
            this.prescriptionMedicineRecyclerView.setLayoutManager(new LinearLayoutManager(this.prescriptionMedicineRecyclerView.getContext(), orientation, false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prescriptionTitle, stringResPrescriptionTitleViewModelPrescriptionItemLiveDataId);
        }
        // Runs for bits 0x1, 0x4 or 0x8. An item-only change (0x2) skips these views.
        if ((dirtyFlags & 0xdL) != 0) {

            // The content group and the loading indicator both follow the same UiState, which is
            // null when there is no view model or no value.
            BindingAdapters.bindContentState(this.group, viewModelStateValue);
            BindingAdapters.bindLoadingState(this.loadingIndicator, viewModelStateValue);
        }
    }

}
