/*
 * Connects the add/edit address form to AddEditAddressViewModel in both directions. Seven LiveData
 * values (door number, UI state, comments, block, title, address line, floor) each own one bit in
 * mDirtyFlags; onFieldChange sets that bit, requestRebind schedules executeBindings, and
 * executeBindings copies only the flagged values into their views. Text watchers, attached on the
 * first binding pass, push each edit back into the same LiveData through the
 * InverseBindingListener fields. The save button reaches _internalCallbackOnClick through
 * mCallback1, which builds an AddressPOJO, checks it and launches the save coroutine. Every read
 * and write of mDirtyFlags is guarded by synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.listeners.OnClickListener;
import addressedit.location.SaveAddressCoroutine;
import app.ui.state.ErrorState;
import app.ui.state.UiState;
import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.pojo.AddressPOJO;
import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.binding.BindingAdapters;

import kotlin.text.StringsKt;

public class BottomSheetAddEditAddressBindingImpl extends BottomSheetAddEditAddressBinding implements OnClickListener.Listener {

    /**
     * Maps the two views that carry plain ids rather than binding tags to their slots, 15 and 16,
     * in the array that mapBindings fills; every other view is located by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor with id 1; clicks on saveButton go through it to
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback1;

    /**
     * Edit field for the door number; its text pairs with getDoorNumber() in both directions.
     */
    public final TextInputEditText mboundView10;

    /**
     * Edit field for the comments; its text pairs with getComments() in both directions.
     */
    public final TextInputEditText mboundView12;

    /**
     * Pushes addressEditText text into addressLine, so addressEditText and the address layout's
     * error state track the same value.
     */
    public InverseBindingListener addressEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inProgress = TextViewBindingAdapter.getTextString(BottomSheetAddEditAddressBindingImpl.this.addressEditText);
            AddEditAddressViewModel viewModel = BottomSheetAddEditAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAddressLine = viewModel.getAddressLine();
                if (viewModelAddressLine != null) {
                    viewModelAddressLine.setValue(inProgress);
                }
            }
        }
    };

    /**
     * Copies the title field's text into getAddressTitle(); with no view model or a null LiveData
     * the typed text is simply not stored.
     */
    public InverseBindingListener addressTitleEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inProgress = TextViewBindingAdapter.getTextString(BottomSheetAddEditAddressBindingImpl.this.addressTitleEditText);
            AddEditAddressViewModel viewModel = BottomSheetAddEditAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAddressTitle = viewModel.getAddressTitle();
                if (viewModelAddressTitle != null) {
                    viewModelAddressTitle.setValue(inProgress);
                }
            }
        }
    };

    /**
     * Copies the door number text from mboundView10 into getDoorNumber(), with the same null
     * guards as the other listeners.
     */
    public InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inProgress = TextViewBindingAdapter.getTextString(BottomSheetAddEditAddressBindingImpl.this.mboundView10);
            AddEditAddressViewModel viewModel = BottomSheetAddEditAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDoorNumber = viewModel.getDoorNumber();
                if (viewModelDoorNumber != null) {
                    viewModelDoorNumber.setValue(inProgress);
                }
            }
        }
    };

    /**
     * Copies the comment text from mboundView12 into getComments(), with the same null guards as
     * the other listeners.
     */
    public InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inProgress = TextViewBindingAdapter.getTextString(BottomSheetAddEditAddressBindingImpl.this.mboundView12);
            AddEditAddressViewModel viewModel = BottomSheetAddEditAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelComments = viewModel.getComments();
                if (viewModelComments != null) {
                    viewModelComments.setValue(inProgress);
                }
            }
        }
    };

    /**
     * mboundView6 feeds the block value; keep this mapping in sync with the one-way update in
     * executeBindings().
     */
    public InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inProgress = TextViewBindingAdapter.getTextString(BottomSheetAddEditAddressBindingImpl.this.mboundView6);
            AddEditAddressViewModel viewModel = BottomSheetAddEditAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelBlock = viewModel.getBlock();
                if (viewModelBlock != null) {
                    viewModelBlock.setValue(inProgress);
                }
            }
        }
    };

    /**
     * mboundView8 feeds the floor value; the same pairing is used when writing back in
     * executeBindings().
     */
    public InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inProgress = TextViewBindingAdapter.getTextString(BottomSheetAddEditAddressBindingImpl.this.mboundView8);
            AddEditAddressViewModel viewModel = BottomSheetAddEditAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFloor = viewModel.getFloor();
                if (viewModelFloor != null) {
                    viewModelFloor.setValue(inProgress);
                }
            }
        }
    };

    /**
     * Edit field for the block value.
     */
    public final TextInputEditText mboundView6;

    /**
     * Edit field for the floor value.
     */
    public final TextInputEditText mboundView8;

    /**
     * Shown or hidden from the UiState by bindLoadingState in executeBindings.
     */
    public final ProgressBar progressBar;

    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.centerLine, 16);
    }

    public BottomSheetAddEditAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and fills 17 slots: tagged views go in by their tag index,
        // and constraintLayout and centerLine go in through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private BottomSheetAddEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices decide which view becomes which field; slot 0 is the root ScrollView, and
        // slot 14, the progress bar, is read separately below.
        super(bindingComponent, root, 7, (TextInputLayout) bindings[5], (TextInputLayout) bindings[11], (TextInputLayout) bindings[9], (TextInputEditText) bindings[4], (TextInputLayout) bindings[7], (TextInputLayout) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (ScrollView) bindings[0], (ImageView) bindings[16], (ConstraintLayout) bindings[15], (MaterialButton) bindings[13]);
        // All bits set so the first executeBindings() call runs every branch and populates every view.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find each view.
        this.addressBlockTextInputLayout.setTag(null);
        this.addressCommentsTextInputLayout.setTag(null);
        this.addressDoorNumberTextInputLayout.setTag(null);
        this.addressEditText.setTag(null);
        this.saveButton.setTag(null);
        this.addressFloorTextInputLayout.setTag(null);
        this.scrollView.setTag(null);
        this.addressTextInputLayout.setTag(null);
        this.addressTitleEditText.setTag(null);
        this.addressTitleTextInputLayout.setTag(null);
        this.mboundView10 = (TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.progressBar = (ProgressBar) bindings[14];
        this.progressBar.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        // Registers this binding on the root view so that DataBindingUtil can find it from the
        // root later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 passed here comes back as sourceId in _internalCallbackOnClick, which ignores
        // it because the layout has only this one callback.
        this.mCallback1 = new OnClickListener(this, 1);
        // Replaces the flags with 256 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click with no view model set does nothing.
        AddEditAddressViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // The current address supplies the id to keep: null for a new address, or the stored
            // id when editing, so an edited address keeps its id.
            AddressPOJO value = viewModel.getAddress();
            Integer valueId = null;
            if (value != null) {
                valueId = value.getId();
            }
            CharSequence charSequenceAddressTitle = viewModel.getAddressTitle().getValue();
            boolean addressTitleIsEmpty = charSequenceAddressTitle == null || charSequenceAddressTitle.length() == 0;
            MutableLiveData<String> retrieveAddressLine;
            // If addressTitle is null or empty, addressLine is used as the title instead, so
            // a row with only the address line still gets a title.
            if (addressTitleIsEmpty) {
                retrieveAddressLine = viewModel.getAddressLine();
            } else {
                retrieveAddressLine = viewModel.getAddressTitle();
            }
            String addressTitleValue = retrieveAddressLine.getValue();
            // Latitude and longitude both come from the same LatLng; when no location is set, both
            // stay null.
            LatLng latLngForLatitude = viewModel.getLatLng().getValue();
            Double valueLatitude = latLngForLatitude != null ? Double.valueOf(latLngForLatitude.latitude) : null;
            LatLng latLngForLongitude = viewModel.getLatLng().getValue();
            Double valueLongitude = latLngForLongitude != null ? Double.valueOf(latLngForLongitude.longitude) : null;
            // The view model's address is replaced before validation, so even a rejected click
            // leaves the built AddressPOJO in place. For example, a title of "" and an address
            // line of "X" yield an AddressPOJO titled "X".
            viewModel.setAddress(new AddressPOJO(valueId, addressTitleValue, viewModel.getAddressLine().getValue(), valueLatitude, valueLongitude, viewModel.getBlock().getValue(), viewModel.getFloor().getValue(), viewModel.getDoorNumber().getValue(), viewModel.getComments().getValue()));
            // saving needs a non-blank address line and a chosen location
            String addressLineValue = viewModel.getAddressLine().getValue();
            // isBlank also rejects whitespace, so an address line of "   " shows the error just as
            // null does.
            if (addressLineValue == null || StringsKt.isBlank(addressLineValue) || viewModel.getLatLng().getValue() == null) {
                viewModel.showError(new ErrorState.ResourceId(R.string.error_empty_fields));
            } else {
                // The address is read back from the view model rather than taken from the object
                // built above, so the coroutine receives whatever setAddress stored.
                AddressPOJO address = viewModel.getAddress();
                if (address != null) {
                    // The save runs in the view model's own coroutine scope, so it is tied to the
                    // view model's lifetime, not to the click or the view.
                    BindingAdapters.launch(ViewModelKt.getViewModelScope(viewModel), c -> new SaveAddressCoroutine(address, viewModel).save(c));
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means that a change arriving
        // mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // A local copy, so the whole pass works against one view model even if setViewModel runs
        // in the meantime.
        AddEditAddressViewModel mViewModel = this.mViewModel;
        String doorNumberValue = null;
        UiState uiState = null;
        String commentsValue = null;
        String blockValue = null;
        String addressTitleValue = null;
        String addressLineValue = null;
        String floorValue = null;
        // 0x1ff covers every bit, so this only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Each mask combines one field bit with 0x80 and 0x100. For example, 0x181 runs for a
            // door number change, a new view model or the initial pass.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<String> mViewModelDoorNumber = mViewModel != null ? mViewModel.getDoorNumber() : null;
                // Re-registering under local id 0 moves observation to the current view model's
                // LiveData, and passing null drops the old observer. The id must match the case
                // number in onFieldChange.
                updateLiveDataRegistration(0, mViewModelDoorNumber);
                doorNumberValue = mViewModelDoorNumber != null ? mViewModelDoorNumber.getValue() : null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                // The UiState comes from the public state field, not from a getter.
                LiveData<UiState> mViewModelState = mViewModel != null ? mViewModel.state : null;
                updateLiveDataRegistration(1, mViewModelState);
                uiState = mViewModelState != null ? mViewModelState.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<String> mViewModelComments = mViewModel != null ? mViewModel.getComments() : null;
                updateLiveDataRegistration(2, mViewModelComments);
                commentsValue = mViewModelComments != null ? mViewModelComments.getValue() : null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<String> mViewModelBlock = mViewModel != null ? mViewModel.getBlock() : null;
                updateLiveDataRegistration(3, mViewModelBlock);
                blockValue = mViewModelBlock != null ? mViewModelBlock.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<String> mViewModelAddressTitle = mViewModel != null ? mViewModel.getAddressTitle() : null;
                updateLiveDataRegistration(4, mViewModelAddressTitle);
                addressTitleValue = mViewModelAddressTitle != null ? mViewModelAddressTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<String> mViewModelAddressLine = mViewModel != null ? mViewModel.getAddressLine() : null;
                updateLiveDataRegistration(5, mViewModelAddressLine);
                addressLineValue = mViewModelAddressLine != null ? mViewModelAddressLine.getValue() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData<String> mViewModelFloor = mViewModel != null ? mViewModel.getFloor() : null;
                updateLiveDataRegistration(6, mViewModelFloor);
                floorValue = mViewModelFloor != null ? mViewModelFloor.getValue() : null;
            }
        }
        // One UiState value drives every input layout, the save button and the progress bar, so
        // all of them follow the same state in one pass.
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingAdapters.bindButtonState(this.addressBlockTextInputLayout, uiState);
            BindingAdapters.bindButtonState(this.addressCommentsTextInputLayout, uiState);
            BindingAdapters.bindButtonState(this.addressDoorNumberTextInputLayout, uiState);
            BindingAdapters.bindButtonState(this.addressFloorTextInputLayout, uiState);
            BindingAdapters.bindButtonState(this.addressTextInputLayout, uiState);
            BindingAdapters.bindButtonState(this.addressTitleTextInputLayout, uiState);
            BindingAdapters.bindButtonState(this.saveButton, uiState);
            BindingAdapters.bindLoadingState(this.progressBar, uiState);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when its content already
            // matches, so a value that came from this field's own watcher does not reset the
            // cursor or retrigger the watcher.
            TextViewBindingAdapter.setText(this.addressEditText, addressLineValue);
            // an empty value shows an error on the address layout
            TextInputLayout addressTextInputLayout = this.addressTextInputLayout;
            // A null value leaves the error as it was; only a non-null value decides it. For
            // example, "" enables the empty-input error and "A" clears it.
            if (addressLineValue != null) {
                if (addressLineValue.length() == 0) {
                    addressTextInputLayout.setErrorEnabled(true);
                    addressTextInputLayout.setError(addressTextInputLayout.getResources().getString(R.string.error_validation_input_empty));
                } else {
                    addressTextInputLayout.setErrorEnabled(false);
                }
            }
            BindingAdapters.setTextInputLayoutText(this.addressTextInputLayout, addressLineValue, false);
        }
        // Listeners and text watchers are attached only on the initial pass, bit 0x100, which is
        // set only by invalidateAll().
        if ((dirtyFlags & 0x100L) != 0L) {
            // Each watcher passes nulls for the before, on and after callbacks and supplies only
            // the InverseBindingListener, which runs after each text change.
            TextViewBindingAdapter.setTextWatcher(this.addressEditText, null, null, null, this.addressEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressTitleEditText, null, null, null, this.addressTitleEditTextandroidTextAttrChanged);
            // mCallback1 is attached only here, so a later setViewModel does not reattach it; the
            // click reads whichever view model is current at that moment.
            this.saveButton.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, this.mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, this.mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, this.mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, this.mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.addressTitleEditText, addressTitleValue);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, doorNumberValue);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, commentsValue);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, blockValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, floorValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bits set after the last pass started.
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The setup bit is in every mask, so this also reruns every branch.
            this.mDirtyFlags = 256L;
        }
        // requestRebind schedules the pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that the change was not handled here.
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                MutableLiveData doorNumberLiveData = (MutableLiveData) object;
                // Only fieldId 0 counts as a change to the whole value; any other fieldId leaves
                // the flags untouched and returns false.
                if (fieldId != 0) break;
                synchronized (this) {
                    // Bit 1 matches mask 0x181 in executeBindings, so only the door number field
                    // is rewritten.
                    this.mDirtyFlags = this.mDirtyFlags | 1L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 1:
                LiveData stateLiveData = (LiveData) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    // Bit 2 reruns the UiState branch (0x182), which updates every layout, the
                    // button and the progress bar.
                    this.mDirtyFlags = this.mDirtyFlags | 2L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 2:
                MutableLiveData commentsLiveData = (MutableLiveData) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 4L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 3:
                MutableLiveData blockLiveData = (MutableLiveData) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 8L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 4:
                MutableLiveData addressTitleLiveData = (MutableLiveData) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 16L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 5:
                MutableLiveData addressLineLiveData = (MutableLiveData) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    // Bit 32 reruns the address line branch (0x1a0), which also re-evaluates the
                    // empty-input error.
                    this.mDirtyFlags = this.mDirtyFlags | 32L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 6:
                MutableLiveData floorLiveData = (MutableLiveData) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 64L;
                }  // end synchronized (this)

                handled = true;
                break;
            default:
                break;
        }
        return handled;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((AddEditAddressViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddEditAddressViewModel viewModel) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 128 (0x80) forces every LiveData branch in executeBindings() to run, since each mask includes it.
            this.mDirtyFlags = this.mDirtyFlags | 128L;
        }
        // Notifies observers of this binding that its viewModel variable changed, then requests
        // the pass that rebinds every LiveData to the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
