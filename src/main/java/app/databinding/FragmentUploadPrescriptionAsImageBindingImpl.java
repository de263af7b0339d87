/*
 * Binds the image-upload screen to three LiveData values of its view model. state toggles the
 * input, image list, progress bar and upload group; isValidImageCountLive decides the add-image
 * text's visibility; additionalInfo is bound both ways with the input field. Each LiveData has its
 * own dirty bit, and executeBindings re-reads and re-binds only the groups whose mask matches, so
 * one value changing leaves the others untouched. The text watcher and submit click listener are
 * attached only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import app.ui.listeners.OnClickListener;
import common.binding.BindingAdapters;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;

/**
 * Binding implementation for the upload-prescription-as-image layout.
 */
public class FragmentUploadPrescriptionAsImageBindingImpl extends FragmentUploadPrescriptionAsImageBinding implements OnClickListener.Listener  {

    /**
     * Slots 8 to 13 hold views without expressions; the layout's uploadImageButton lands in slot
     * 13 and becomes uploadButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(az.reseptron.patient.R.id.viewDottedBg, 9);
        sViewsWithIds.put(az.reseptron.patient.R.id.imageViewClipboard, 10);
        sViewsWithIds.put(az.reseptron.patient.R.id.imageViewVitamins, 11);
        sViewsWithIds.put(az.reseptron.patient.R.id.uploadImageTextView, 12);
        sViewsWithIds.put(az.reseptron.patient.R.id.uploadImageButton, 13);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ProgressBar mboundView7;
    public final View.OnClickListener mCallback21;
    /**
     * Inverse-binding listener for the input's text: on each edit it pushes the current text into
     * viewModel.additionalInfo. If the view model or that LiveData is null, the edit is dropped.
     */
    public InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.additionalInfo
            String inputDataBindingExtKtOptStringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
                // viewModel.additionalInfo
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAdditionalInfo = null;
                // viewModel
                az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel viewModel = FragmentUploadPrescriptionAsImageBindingImpl.this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAdditionalInfo = viewModel.getAdditionalInfo();

                    if (viewModelAdditionalInfo != null) {
                        // Setting the value fires the slot-2 observer, which schedules setText on
                        // this same field; TextViewBindingAdapter.setText returns early when the
                        // text is unchanged, so the round trip ends there.
                        viewModelAdditionalInfo.setValue(inputDataBindingExtKtOptStringValue);
                    }
                }
        }
    };

    public FragmentUploadPrescriptionAsImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, 0 to 13; the ids above cover 8 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentUploadPrescriptionAsImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: state in slot 0, isValidImageCountLive in 1, additionalInfo in 2.
        // The bound views are root 0, image list 1, addImage 2, inputLayout 3, inputField 4,
        // uploadGroup 5, submitButton 6 and progress bar 7.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ScrollView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.imagePrescriptionsRecyclerView.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.addImage.setTag(null);
        this.submitButton.setTag(null);
        this.uploadGroup.setTag(null);
        setRootTag(root);
        // The flag 1 is passed back to _internalCallbackOnClick; this binding has a single callback, so the
        // flag is ignored there.
        mCallback21 = new OnClickListener(this, 1);
        // Runs after mCallback21 exists, because the first pass attaches it to submitButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is contained in every mask in executeBindings (0x19, 0x1a, 0x1c and
                // 0x10), so this one bit makes the pass re-read all three LiveData and attach the
                // listeners.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateLiveDataRegistration in executeBindings;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<app.ui.state.UiState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsValidImageCountLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAdditionalInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<app.ui.state.UiState> ViewModelState, int fieldId) {
        // 0 is BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidImageCountLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsValidImageCountLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: isValidImageCountLive emits and bit 0x2 is set, so only the 0x1a
                    // blocks run and just addImage's visibility is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAdditionalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only the 0x1c blocks, which re-read additionalInfo and set
                    // the input text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than the view model's are rejected with false.
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // LiveData. It is not in 0x10, so the text watcher and click listener are not
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; bits set by callbacks during this pass
            // trigger the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<app.ui.state.UiState> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValidImageCountLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAdditionalInfo = null;
        java.lang.Boolean viewModelIsValidImageCountLiveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidImageCountLiveGetValue = false;
        az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel viewModel = this.mViewModel;
        java.lang.String viewModelAdditionalInfoGetValue = null;
        app.ui.state.UiState viewModelStateGetValue = null;

        // 0x1f is the union of all five bits, so any set bit enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = state 0x1 + view model 0x8 + full invalidation 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                // Moves the slot-0 observer to the current state LiveData, or to null when there
                // is none.
                updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            // 0x1a = isValidImageCountLive 0x2 + view model 0x8 + full invalidation 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidImageCountLive
                        viewModelIsValidImageCountLive = viewModel.isValidImageCountLive();
                    }
                updateLiveDataRegistration(1, viewModelIsValidImageCountLive);


                    // safeUnbox below turns a missing or null Boolean into false, so setVisible
                    // receives false when there is no view model or no value yet.
                    if (viewModelIsValidImageCountLive != null) {
                        // read viewModel.isValidImageCountLive.getValue()
                        viewModelIsValidImageCountLiveGetValue = viewModelIsValidImageCountLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidImageCountLive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidImageCountLiveGetValue = safeUnbox(viewModelIsValidImageCountLiveGetValue);
            }
            // 0x1c = additionalInfo 0x4 + view model 0x8 + full invalidation 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalInfo
                        viewModelAdditionalInfo = viewModel.getAdditionalInfo();
                    }
                updateLiveDataRegistration(2, viewModelAdditionalInfo);


                    if (viewModelAdditionalInfo != null) {
                        // read viewModel.additionalInfo.getValue()
                        viewModelAdditionalInfoGetValue = viewModelAdditionalInfo.getValue();
                    }
            }
        }
        // Each output block uses the same mask as the read that feeds it, so only views whose
        // inputs changed are touched.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisible(this.addImage, androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidImageCountLiveGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Writes additionalInfo's value into the field; with no view model or no value this
            // passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelAdditionalInfoGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attaches inputFieldandroidTextAttrChanged as the after-text-changed callback, with
            // no before or on-change callbacks. The 0x10 guard means it is set once per full
            // invalidation, not on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldandroidTextAttrChanged);
            this.submitButton.setOnClickListener(this.mCallback21);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The same UiState drives the input layout, image list, progress bar and upload group,
            // so they switch together.
            BindingAdapters.bindContentState(this.inputLayout, viewModelStateGetValue);
            BindingAdapters.bindContentState(this.imagePrescriptionsRecyclerView, viewModelStateGetValue);
            BindingAdapters.bindLoadingState(this.mboundView7, viewModelStateGetValue);
            BindingAdapters.bindEmptyState(this.uploadGroup, viewModelStateGetValue);
        }
    }
    /**
     * The click is ignored when no view model is bound; otherwise it calls submit().
     */
    @Override
    public final void _internalCallbackOnClick(int flag,View view) {
        // viewModel
        az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.isValidImageCountLive
        flag 2 (0x4L): viewModel.additionalInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
