/*
 * Loads the picture of a PrescriptionInputItem.Image into the row's single image view. setImage
 * stores the image and sets bit 0x1, invalidateAll sets 0x2, and executeBindings, run when either
 * bit is set, picks the source and hands it to Glide.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.model.entities.PrescriptionInputItem;

import com.bumptech.glide.Glide;

/**
 * Binding for item_prescription_image_input: the root is the image view, which shows the input's
 * picture, from its uri or else from its bitmap.
 */
public class ItemPrescriptionImageInputBindingImpl extends ItemPrescriptionImageInputBinding  {

    // holds the values of flags
    public long dirtyFlags = -1L;

    public ItemPrescriptionImageInputBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View view) {
        // One entry: the root, which is also the image view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ItemPrescriptionImageInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots, so a change inside the image object is not seen until setImage runs
        // again.
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
        );
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets the first-pass bit so the picture is loaded once the binding is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the image variable
        if (2 == variableId) {
            setImage((PrescriptionInputItem.Image) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable PrescriptionInputItem.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable matches.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local has the field's name, so the field is reached through this; it is read and
            // cleared under the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrescriptionInputItem.Image image = mImage;
        Object imageSource = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (image != null) {
                // read image.imageUri ?: image.bitmap
                imageSource = image.getImageUri() != null ? image.getImageUri() : image.getBitmap();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Glide.with is given the view itself, and the request loads the chosen source into
            // that same view.
            Glide.with(this.imageView).load(imageSource).into(this.imageView);
        }
    }
}
