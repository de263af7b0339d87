package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.listeners.ItemClickListener;
import addressedit.location.SaveAddressCoroutine;
import app.ui.state.ErrorState;
import app.ui.state.UiState;
import app.ui.base2.BaseViewModel;
import az.reseptron.patient.R;
import az.reseptron.patient.model.pojo.AddressPOJO;
import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import m.s.b0;

/**
 * Concrete address form binding: two-way text sync between the edit fields and the view model,
 * plus the save click handler.
 */
public class AddEditAddressDataBinding extends AddEditAddressBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Views with ids but no binding expressions, mapped to slots 15 and 16 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener mCallback1;

    public final TextInputEditText mboundView10;

    public final TextInputEditText mboundView12;

    /**
     * Pushes cityEdit text into addressLine2, so cityEdit and the street layout's error state
     * track the same value.
     */
    public m.m.g cityEditandroidTextAttrChanged = new m.m.g() {
        @Override
        public void a() {
            String inProgress = l.a.a.a.j.C0(AddEditAddressDataBinding.this.cityEdit);
            AddEditAddressViewModel viewModel = AddEditAddressDataBinding.this.mViewModel;
            if (viewModel != null) {
                b0<String> viewModelAddressLine2 = viewModel.addressLine2;
                if (viewModelAddressLine2 != null) {
                    viewModelAddressLine2.j(inProgress);
                }
            }
        }
    };

    public m.m.g streetEditandroidTextAttrChanged = new m.m.g() {
        @Override
        public void a() {
            String inProgress = l.a.a.a.j.C0(AddEditAddressDataBinding.this.streetEdit);
            AddEditAddressViewModel viewModel = AddEditAddressDataBinding.this.mViewModel;
            if (viewModel != null) {
                b0<String> viewModelAddressLine1 = viewModel.addressLine1;
                if (viewModelAddressLine1 != null) {
                    viewModelAddressLine1.j(inProgress);
                }
            }
        }
    };

    public m.m.g mboundView10androidTextAttrChanged = new m.m.g() {
        @Override
        public void a() {
            String inProgress = l.a.a.a.j.C0(AddEditAddressDataBinding.this.mboundView10);
            AddEditAddressViewModel viewModel = AddEditAddressDataBinding.this.mViewModel;
            if (viewModel != null) {
                b0<String> viewModelCountry = viewModel.country;
                if (viewModelCountry != null) {
                    viewModelCountry.j(inProgress);
                }
            }
        }
    };

    public m.m.g mboundView12androidTextAttrChanged = new m.m.g() {
        @Override
        public void a() {
            String inProgress = l.a.a.a.j.C0(AddEditAddressDataBinding.this.mboundView12);
            AddEditAddressViewModel viewModel = AddEditAddressDataBinding.this.mViewModel;
            if (viewModel != null) {
                b0<String> viewModelZipCode = viewModel.zipCode;
                if (viewModelZipCode != null) {
                    viewModelZipCode.j(inProgress);
                }
            }
        }
    };

    /**
     * noteEdit feeds the city value, not a note field; keep this mapping in sync with the one-way
     * update in e().
     */
    public m.m.g noteEditandroidTextAttrChanged = new m.m.g() {
        @Override
        public void a() {
            String inProgress = l.a.a.a.j.C0(AddEditAddressDataBinding.this.noteEdit);
            AddEditAddressViewModel viewModel = AddEditAddressDataBinding.this.mViewModel;
            if (viewModel != null) {
                b0<String> viewModelCity = viewModel.city;
                if (viewModelCity != null) {
                    viewModelCity.j(inProgress);
                }
            }
        }
    };

    /**
     * phoneEdit feeds the region value; the same pairing is used when writing back in e().
     */
    public m.m.g phoneEditandroidTextAttrChanged = new m.m.g() {
        @Override
        public void a() {
            String inProgress = l.a.a.a.j.C0(AddEditAddressDataBinding.this.phoneEdit);
            AddEditAddressViewModel viewModel = AddEditAddressDataBinding.this.mViewModel;
            if (viewModel != null) {
                b0<String> viewModelRegion = viewModel.region;
                if (viewModelRegion != null) {
                    viewModelRegion.j(inProgress);
                }
            }
        }
    };

    public final TextInputEditText noteEdit;

    public final TextInputEditText phoneEdit;

    public final ProgressBar progressBar;

    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.centerLine, 16);
    }

    /**
     * 17 is the total number of view slots, indices 0 through 16, including the two id-only views.
     */
    public AddEditAddressDataBinding(m.m.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private AddEditAddressDataBinding(m.m.e bindingComponent, View root, Object[] bindings) {
        // Seven observed LiveData fields, local ids 0 through 6; array indices must match the
        // layout's tag numbering.
        super(bindingComponent, root, 7, (TextInputLayout) bindings[5], (TextInputLayout) bindings[11], (TextInputLayout) bindings[9], (TextInputEditText) bindings[4], (TextInputLayout) bindings[7], (TextInputLayout) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (ScrollView) bindings[0], (ImageView) bindings[16], (ConstraintLayout) bindings[15], (MaterialButton) bindings[13]);
        // All bits set so the first e() call runs every branch and populates every view.
        this.mDirtyFlags = -1L;
        this.apartmentLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.houseLayout.setTag(null);
        this.cityEdit.setTag(null);
        this.saveButton.setTag(null);
        this.phoneLayout.setTag(null);
        this.scrollView.setTag(null);
        this.streetLayout.setTag(null);
        this.streetEdit.setTag(null);
        this.zipLayout.setTag(null);
        this.mboundView10 = (TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.progressBar = (ProgressBar) bindings[14];
        this.progressBar.setTag(null);
        this.noteEdit = (TextInputEditText) bindings[6];
        this.noteEdit.setTag(null);
        this.phoneEdit = (TextInputEditText) bindings[8];
        this.phoneEdit.setTag(null);
        // Registers this binding on the root so later lookups on that view return this instance.
        root.setTag(m.m.k.a.dataBinding, this);
        // Click id 1 routes the save button to _internalCallbackOnClick.
        this.mCallback1 = new ItemClickListener(this, 1);
        j();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddEditAddressViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            AddressPOJO value = viewModel.address;
            Integer valueId = null;
            if (value != null) {
                valueId = value.getId();
            }
            CharSequence charSequenceAddressLine1 = viewModel.addressLine1.d();
            boolean addressLine1IsEmpty = charSequenceAddressLine1 == null || charSequenceAddressLine1.length() == 0;
            b0<String> retrieveAddressLine;
            // If addressLine1 is null or empty, addressLine2 is used as the first line instead, so
            // a row with only the second line still gets a first line.
            if (addressLine1IsEmpty) {
                retrieveAddressLine = viewModel.addressLine2;
            } else {
                retrieveAddressLine = viewModel.addressLine1;
            }
            String addressLine1Value = retrieveAddressLine.d();
            LatLng latLngForLatitude = viewModel.latLng.d();
            Double valueLatitude = latLngForLatitude != null ? Double.valueOf(latLngForLatitude.f) : null;
            LatLng latLngForLongitude = viewModel.latLng.d();
            Double valueLongitude = latLngForLongitude != null ? Double.valueOf(latLngForLongitude.g) : null;
            // The previous address is replaced even when validation fails below; only its id is
            // carried over, which keeps an edit tied to the same record.
            viewModel.address = new AddressPOJO(valueId, addressLine1Value, viewModel.addressLine2.d(), valueLatitude, valueLongitude, viewModel.city.d(), viewModel.region.d(), viewModel.country.d(), viewModel.zipCode.d());
            // saving needs a non-blank address line and a chosen location
            if (!l.a.a.a.j.W0(viewModel.addressLine2.d()) || viewModel.latLng.d() == null) {
                BaseViewModel.showError(viewModel, new ErrorState.ResourceId(R.string.error_empty_fields), false, 2, null);
            } else {
                AddressPOJO address = viewModel.address;
                // Guards against a null address even though one was just assigned; the coroutine
                // runs in the view model's scope.
                if (address != null) {
                    i.a.a.a.w0.m.j1.a.a0(l.a.a.a.j.G0(viewModel), null, null, new SaveAddressCoroutine(address, null, viewModel), 3, null);
                }
            }
        }
    }

    @Override
    public void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AddEditAddressViewModel mViewModel = this.mViewModel;
        String countryValue = null;
        UiState uiState = null;
        String zipCodeValue = null;
        String cityValue = null;
        String addressLine1Value = null;
        String addressLine2Value = null;
        String regionValue = null;
        // 0x1ff covers bits 0 through 8: the seven LiveData bits, the view-model bit 0x80 and the
        // initial-setup bit 0x100. Each sub-mask adds 0x180, so changing the view model or the
        // first run reloads every value.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<String> mViewModelCountry = mViewModel != null ? mViewModel.country : null;
                // Re-registers the observer for slot 0 so a new view model's LiveData is watched
                // and the old one is dropped.
                u(0, mViewModelCountry);
                countryValue = mViewModelCountry != null ? mViewModelCountry.d() : null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<UiState> mViewModelState = mViewModel != null ? mViewModel.state : null;
                u(1, mViewModelState);
                uiState = mViewModelState != null ? mViewModelState.d() : null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<String> mViewModelZipCode = mViewModel != null ? mViewModel.zipCode : null;
                u(2, mViewModelZipCode);
                zipCodeValue = mViewModelZipCode != null ? mViewModelZipCode.d() : null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<String> mViewModelCity = mViewModel != null ? mViewModel.city : null;
                u(3, mViewModelCity);
                cityValue = mViewModelCity != null ? mViewModelCity.d() : null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<String> mViewModelAddressLine1 = mViewModel != null ? mViewModel.addressLine1 : null;
                u(4, mViewModelAddressLine1);
                addressLine1Value = mViewModelAddressLine1 != null ? mViewModelAddressLine1.d() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<String> mViewModelAddressLine2 = mViewModel != null ? mViewModel.addressLine2 : null;
                u(5, mViewModelAddressLine2);
                addressLine2Value = mViewModelAddressLine2 != null ? mViewModelAddressLine2.d() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData<String> mViewModelRegion = mViewModel != null ? mViewModel.region : null;
                u(6, mViewModelRegion);
                regionValue = mViewModelRegion != null ? mViewModelRegion.d() : null;
            }
        }
        // The state updates enabled state on all layouts and the button and toggles the progress
        // bar together, so they can never disagree.
        if ((dirtyFlags & 0x182L) != 0L) {
            l.a.a.a.j.E1(this.apartmentLayout, uiState);
            l.a.a.a.j.E1(this.cityLayout, uiState);
            l.a.a.a.j.E1(this.houseLayout, uiState);
            l.a.a.a.j.E1(this.phoneLayout, uiState);
            l.a.a.a.j.E1(this.streetLayout, uiState);
            l.a.a.a.j.E1(this.zipLayout, uiState);
            l.a.a.a.j.E1(this.saveButton, uiState);
            l.a.a.a.j.X1(this.progressBar, uiState);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            l.a.a.a.j.N1(this.cityEdit, addressLine2Value);
            // an empty value shows an error on the street layout
            TextInputLayout streetLayout = this.streetLayout;
            // A null value leaves the current error display as is; only an empty string sets the
            // error.
            if (addressLine2Value != null) {
                if (addressLine2Value.length() == 0) {
                    streetLayout.setErrorEnabled(true);
                    streetLayout.setError(streetLayout.getResources().getString(R.string.error_validation_input_empty));
                } else {
                    streetLayout.setErrorEnabled(false);
                }
            }
            l.a.a.a.j.k2(this.streetLayout, addressLine2Value, false);
        }
        // Listeners and text watchers are attached only on the initial pass, bit 0x100, which is
        // set only by j().
        if ((dirtyFlags & 0x100L) != 0L) {
            l.a.a.a.j.O1(this.cityEdit, null, null, null, this.cityEditandroidTextAttrChanged);
            l.a.a.a.j.O1(this.streetEdit, null, null, null, this.streetEditandroidTextAttrChanged);
            this.saveButton.setOnClickListener(this.mCallback1);
            l.a.a.a.j.O1(this.mboundView10, null, null, null, this.mboundView10androidTextAttrChanged);
            l.a.a.a.j.O1(this.mboundView12, null, null, null, this.mboundView12androidTextAttrChanged);
            l.a.a.a.j.O1(this.noteEdit, null, null, null, this.noteEditandroidTextAttrChanged);
            l.a.a.a.j.O1(this.phoneEdit, null, null, null, this.phoneEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            l.a.a.a.j.N1(this.streetEdit, addressLine1Value);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            l.a.a.a.j.N1(this.mboundView10, countryValue);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            l.a.a.a.j.N1(this.mboundView12, zipCodeValue);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            l.a.a.a.j.N1(this.noteEdit, cityValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            l.a.a.a.j.N1(this.phoneEdit, regionValue);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            // Sets only the setup bit; the first full pass comes from the all-ones flag set in the
            // constructor.
            this.mDirtyFlags = 256L;
        }
        q();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                b0 countryLiveData = (b0) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 1L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 1:
                LiveData stateLiveData = (LiveData) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 2L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 2:
                b0 zipCodeLiveData = (b0) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 4L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 3:
                b0 cityLiveData = (b0) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 8L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 4:
                b0 addressLine1LiveData = (b0) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 16L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 5:
                b0 addressLine2LiveData = (b0) object;
                if (fieldId != 0) break;
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 32L;
                }  // end synchronized (this)

                handled = true;
                break;
            case 6:
                b0 regionLiveData = (b0) object;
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
    public boolean t(int variableId, Object value) {
        // Variable id 3 is the viewModel variable; any other id is rejected.
        if (3 == variableId) {
            setViewModel((AddEditAddressViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddEditAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 128 (0x80) forces every LiveData branch in e() to run, since each mask includes it.
            this.mDirtyFlags = this.mDirtyFlags | 128L;
        }
        b(3);
        super.q();
    }
}
