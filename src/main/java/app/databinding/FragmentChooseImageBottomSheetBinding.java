package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel;

/**
 * Binding for the image source sheet. It keeps only the camera and gallery options and shares the
 * upload prescription view model type.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentChooseImageBottomSheetBinding extends ViewDataBinding {

	@NonNull
	public final TextView cameraOption;

	@NonNull
	public final TextView galleryOption;

	@Bindable
	protected UploadPrescriptionViewModel mViewModel;

	/**
	 * The image views and the third text view are accepted but not stored. Only textView and
	 * textView2 become fields.
	 */
	public FragmentChooseImageBottomSheetBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, ImageView imageView3, TextView textView3) {
		super(obj, view, i);
		this.cameraOption = textView;
		this.galleryOption = textView2;
	}

	@NonNull
	public static FragmentChooseImageBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		return (FragmentChooseImageBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_choose_image_bottom_sheet, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@Nullable UploadPrescriptionViewModel uploadPrescriptionViewModel);

	@Nullable
	public UploadPrescriptionViewModel getViewModel() {
		return mViewModel;
	}
}
