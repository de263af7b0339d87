package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the upload-prescription-as-text layout.
 */
public abstract class FragmentUploadPrescriptionAsTextBinding extends ViewDataBinding {
    public final TextView addMedicine;

    public final RecyclerView textPrescriptionsRecyclerView;

    public final MaterialButton uploadButton;

    protected UploadPrescriptionViewModel mViewModel;

    public FragmentUploadPrescriptionAsTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView addMedicine, RecyclerView prescriptionList,
            MaterialButton uploadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMedicine = addMedicine;
        this.textPrescriptionsRecyclerView = prescriptionList;
        this.uploadButton = uploadButton;
    }

    public abstract void setViewModel(UploadPrescriptionViewModel viewModel);

    public UploadPrescriptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_upload_prescription_as_text with the default binding component.
     */
    public static FragmentUploadPrescriptionAsTextBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentUploadPrescriptionAsTextBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_upload_prescription_as_text, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
