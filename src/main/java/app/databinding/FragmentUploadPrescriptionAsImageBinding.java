/*
 * Gives typed access to the image-upload screen's views and the view model: the add-image text,
 * the additional-info input and its layout, the image list, the upload and submit buttons, the
 * upload group and a dotted background view. inflate builds it from
 * fragment_upload_prescription_as_image, and the subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the upload-prescription-as-image layout.
 */
public abstract class FragmentUploadPrescriptionAsImageBinding extends ViewDataBinding {
    public final TextView addImage;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    /**
     * Filled from the constructor's imageList argument.
     */
    public final RecyclerView imagePrescriptionsRecyclerView;

    public final MaterialButton uploadButton;

    public final Group uploadGroup;

    public final MaterialButton submitButton;

    /**
     * Filled from the viewDottedBg argument.
     */
    public final View dottedBackground;

    protected UploadPrescriptionViewModel mViewModel;

    /**
     * imageViewClipboard, imageViewVitamins, scrollView and uploadImageTextView are accepted but
     * not kept as fields.
     */
    public FragmentUploadPrescriptionAsImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView addImage, TextInputEditText inputField,
            TextInputLayout inputLayout, RecyclerView imageList, ImageView imageViewClipboard,
            ImageView imageViewVitamins, ScrollView scrollView, MaterialButton uploadButton,
            Group uploadGroup, TextView uploadImageTextView, MaterialButton submitButton,
            View viewDottedBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.imagePrescriptionsRecyclerView = imageList;
        this.uploadButton = uploadButton;
        this.uploadGroup = uploadGroup;
        this.submitButton = submitButton;
        this.dottedBackground = viewDottedBg;
    }

    public abstract void setViewModel(UploadPrescriptionViewModel viewModel);

    public UploadPrescriptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; the cast relies on the layout producing this
     * binding type.
     */
    public static FragmentUploadPrescriptionAsImageBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentUploadPrescriptionAsImageBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_upload_prescription_as_image, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
