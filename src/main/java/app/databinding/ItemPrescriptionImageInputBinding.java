/*
 * Abstract binding for an image entry in a prescription input list: it exposes the single
 * ImageView and holds the bound PrescriptionInputItem.Image in mImage, which the subclass's
 * setImage assigns and getImage returns, null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.PrescriptionInputItem;

public abstract class ItemPrescriptionImageInputBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected PrescriptionInputItem.Image mImage;

    public ItemPrescriptionImageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImage(PrescriptionInputItem.Image image);

    public PrescriptionInputItem.Image getImage() {
        return mImage;
    }

}
