/*
 * Declares the view handles and the view-model slot for the image-source bottom sheet, which
 * offers a camera option and a gallery option. inflate builds the layout through ViewDataBinding.
 * A generated subclass implements setViewModel, and getViewModel returns whatever is in
 * mViewModel.
 */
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

@SuppressWarnings("unchecked")
public abstract class FragmentChooseImageBottomSheetBinding extends ViewDataBinding {

	@NonNull
	public final TextView cameraOption;

	@NonNull
	public final TextView galleryOption;

	/**
	 * Same view-model type as the text upload binding. It is null until setViewModel runs.
	 */
	@Bindable
	protected UploadPrescriptionViewModel mViewModel;

	/**
	 * The image views and the third text view are accepted but not stored. Only fromCameraTextView and
	 * fromGalleryTextView become fields.
	 */
	public FragmentChooseImageBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView centerLine, TextView fromCameraTextView, TextView fromGalleryTextView, ImageView iconCamera, ImageView iconGallery, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cameraOption = fromCameraTextView;
		this.galleryOption = fromGalleryTextView;
	}

	@NonNull
	public static FragmentChooseImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return (FragmentChooseImageBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_image_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@Nullable UploadPrescriptionViewModel uploadPrescriptionViewModel);

	@Nullable
	public UploadPrescriptionViewModel getViewModel() {
		// Returns null until a model has been set.
		return mViewModel;
	}
}
