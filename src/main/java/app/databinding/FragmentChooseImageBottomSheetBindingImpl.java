/*
 * Connects the image-source bottom sheet views to an UploadPrescriptionViewModel. The constructor
 * maps the inflated views, builds two OnClickListener wrappers and calls invalidateAll. The first
 * executeBindings pass then attaches those wrappers to the two option views. A tap comes back
 * through _internalCallbackOnClick, which reads the view model at tap time and posts TRUE for the
 * camera option or FALSE for the gallery option. mDirtyFlags, guarded by synchronizing on the
 * binding, records what still needs a binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel;

import app.ui.base.Event;
import app.ui.listeners.OnClickListener;

/**
 * Binds the image source bottom sheet; each option posts a one-shot Event to imageSourceChosen.
 */
public class FragmentChooseImageBottomSheetBindingImpl extends FragmentChooseImageBottomSheetBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the bindings array. These four ids fill slots 3 to 6, and
     * slots 0 to 2 are left for the root and the two option views.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener cameraCallback;
    public final View.OnClickListener galleryCallback;

    static {
        sViewIds.put(R.id.centerLine, 3);
        sViewIds.put(az.reseptron.patient.R.id.title, 4);
        sViewIds.put(R.id.iconCamera, 5);
        sViewIds.put(R.id.iconGallery, 6);
    }

    public FragmentChooseImageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the size of the bindings array, one slot for each index from 0 to 6 that the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private FragmentChooseImageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[4]);
        this.cameraOption.setTag(null);
        this.galleryOption.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the binding can be found
        // again from the root view.
        root.setTag(az.reseptron.patient.R.id.dataBinding, this);
        // Id 1 is camera and 2 is gallery, matching the _internalCallbackOnClick cases.
        this.cameraCallback = new OnClickListener(this, 1);
        this.galleryCallback = new OnClickListener(this, 2);
        // The field initializer has already set mDirtyFlags to all ones before this body runs.
        // invalidateAll replaces that value with the initial-bind bit alone.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceView, View view) {
        // Ids other than 1 and 2 match no case and do nothing. A null view model also drops the
        // tap.
        switch (sourceView) {
            case 1: {
                // The view model is read when the tap happens, so a model set later is used
                // without reattaching the listeners.
                UploadPrescriptionViewModel viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    viewModel.getImageSourceChosen().setValue(new Event<>(Boolean.TRUE));
                }
                break;
            }
            case 2: {
                UploadPrescriptionViewModel viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    viewModel.getImageSourceChosen().setValue(new Event<>(Boolean.FALSE));
                }

                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A flag set while the views are being
        // updated then stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial-bind bit attaches listeners. The view-model bit 0x1 needs no work here,
        // because the callbacks look up the view model when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cameraOption.setOnClickListener(cameraCallback);
            this.galleryOption.setOnClickListener(galleryCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the initial-bind bit remains set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation (local field count 0), so no change is ever
        // reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and its value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((UploadPrescriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UploadPrescriptionViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind that follows sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // bit 0: view model, bit 1: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
