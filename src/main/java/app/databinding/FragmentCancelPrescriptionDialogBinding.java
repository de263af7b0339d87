/*
 * Exposes the cancel-prescription dialog's two buttons and its view model to callers, and inflates
 * the layout through the data binding library. The constructor keeps only the two button
 * references. The subclass supplies setViewModel and fills mViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the cancel-prescription dialog layout.
 */
public abstract class FragmentCancelPrescriptionDialogBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;

    /**
     * Set by the subclass's setViewModel; null until a view model is bound.
     */
    protected CancelPrescriptionViewModel mViewModel;

    /**
     * description, icon and title are accepted but not stored, so only the two buttons are
     * reachable as fields.
     */
    public FragmentCancelPrescriptionDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton cancelButton, TextView description,
            ImageView icon, MaterialButton confirmButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(CancelPrescriptionViewModel viewModel);

    public CancelPrescriptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_cancel_prescription_dialog with the default binding component. The cast
     * holds only if that layout yields a binding of this type; attachToRoot has the usual
     * LayoutInflater meaning.
     */
    public static FragmentCancelPrescriptionDialogBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentCancelPrescriptionDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_cancel_prescription_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
