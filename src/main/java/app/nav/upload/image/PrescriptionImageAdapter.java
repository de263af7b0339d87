/*
 * Shows prescription images through BaseBindingAdapter, using one item layout and a diff callback.
 * Each row's image view gets an ImageClickListener, so taps reach onImageClickListener with that
 * row's image. DiffUtil matches rows by id and rebinds a row when equals reports a change.
 */
package app.nav.upload.image;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionInputItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import app.databinding.ItemPrescriptionImageInputBinding;

import app.ui.base.BaseBindingAdapter;

public final class PrescriptionImageAdapter extends BaseBindingAdapter<PrescriptionInputItem.Image> {
    /**
     * Set by the adapter's owner; while it is null, image taps do nothing.
     */
    public Function1<? super PrescriptionInputItem.Image, Unit> onImageClickListener;

    public PrescriptionImageAdapter() {
        super(R.layout.item_prescription_image_input, new ImageItemDiffCallback());
    }

    /**
     * The binding must be an ItemPrescriptionImageInputBinding, which matches the layout passed to
     * the super constructor; each bind installs a new listener that holds this row's image.
     */
    @Override
    public void onBinding(PrescriptionInputItem.Image image, ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(image, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(image, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        ((ItemPrescriptionImageInputBinding) binding).imageView.setOnClickListener(new ImageClickListener(this, image));
    }



    public static final class ImageItemDiffCallback extends DiffUtil.ItemCallback<PrescriptionInputItem.Image> {
        @Override
        public boolean areItemsTheSame(PrescriptionInputItem.Image oldItem, PrescriptionInputItem.Image newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Equal ids mark the same row, so DiffUtil updates or moves it instead of removing one
            // row and inserting another.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(PrescriptionInputItem.Image oldItem, PrescriptionInputItem.Image newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Null-safe equals: an image with the same id but a changed field gives false, and the
            // row is rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
