package app.nav.upload.image;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionInputItem;

import i.o_2;
import i.v.b.l_2;
import i.v.c.i_2;

import m.w.e.h;

import app.databinding.PrescriptionImageBinding;

import app.ui.base.BaseBindingAdapter;

/**
 * Lists the prescription images; clicks go to onImageClickListener, which may be null.
 */
public final class PrescriptionImageAdapter extends BaseBindingAdapter {
    public l_2<? super PrescriptionInputItem.Image, o_2> onImageClickListener;

    public PrescriptionImageAdapter() {
        super(R.layout.item_prescription_image_input, new ImageItemDiffCallback());
    }

    @Override
    public void bindItem(Object item, ViewDataBinding binding) {
        PrescriptionInputItem.Image image = (PrescriptionInputItem.Image) item;
        i_2.f(image, "item");
        i_2.f(binding, "binding");
        i_2.f(image, "item");
        i_2.f(binding, "binding");
        ((PrescriptionImageBinding) binding).imageView.setOnClickListener(new ImageClickListener(this, image));
    }



    /**
     * Items match by id; their contents match by equality of the whole item.
     */
    public static final class ImageItemDiffCallback extends h.d {
        @Override
        public boolean areItemsTheSame(Object p1, Object p2) {
            PrescriptionInputItem.Image oldItem = (PrescriptionInputItem.Image) p1;
            PrescriptionInputItem.Image newItem = (PrescriptionInputItem.Image) p2;
            i_2.f(oldItem, "oldItem");
            i_2.f(newItem, "newItem");
            // Same id means the same row, so it is updated in place rather than removed and
            // re-added.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Object p1, Object p2) {
            PrescriptionInputItem.Image oldItem = (PrescriptionInputItem.Image) p1;
            PrescriptionInputItem.Image newItem = (PrescriptionInputItem.Image) p2;
            i_2.f(oldItem, "oldItem");
            i_2.f(newItem, "newItem");
            return i_2.a(oldItem, newItem);
        }
    }
}
