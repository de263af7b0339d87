/*
 * Binds one image item to a ShapeableImageView. setImage or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then loads the item's URL through Glide, attaching the stored
 * user token as an Authorization header, or clears the view when there is no URL.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.prefs.AppPreferences;
import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.material.imageview.ShapeableImageView;

import common.binding.BindingAdapters;

public class ItemPrescriptionImageBindingImpl extends ItemPrescriptionImageBinding  {

    // views
    @NonNull
    public final ShapeableImageView imageView;
    // holds the values of flags
    // to observe whether or not the value is stored in it
    public long dirtyFlags = -1L;

    public ItemPrescriptionImageBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));

    }

    private ItemPrescriptionImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.imageView = (ShapeableImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and 0x1 a new image. Both are inside mask 0x3,
                // so either one triggers a reload.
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
        // Only variable id 2 is accepted; any other id returns false.
        boolean variableSet = true;
            // 2 is the id of the image variable
            if (2 == variableId) {
                setImage((PrescriptionComponentItem.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable PrescriptionComponentItem.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so an image set during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = null;
        PrescriptionComponentItem.Image image = mImage;

        if ((dirtyFlags & 0x3L) != 0) {

                if (image != null) {
                    // read image.imageUrl
                    imageUrl = image.getImageUrl();
                }
        }
        // Uses the same 0x3 mask as the read above, so the URL read and the image load always run
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // the stored user token is sent as Authorization header with the image request
            LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
            // The token is read at every bind. A token saved or removed later affects the next
            // load of this item.
            String token = AppPreferences.Accessor.readString("userToken");
            if (token != null) {
                headersBuilder.addHeader("Authorization", token);
            }
            // With a null image or a null URL, nothing is loaded, and the picture and load of the
            // item the view showed before are cleared.
            if (imageUrl != null) {
                // Glide.with(view) ties the request to the view's lifecycle. into(imageView)
                // replaces any earlier request on that view, and the placeholder color comes from
                // the theme attribute colorInActive.
                Glide.with(this.imageView)
                        .load(new GlideUrl(imageUrl, headersBuilder.build()))
                        .placeholder(new ColorDrawable(BindingAdapters.resolveColorAttr(this.imageView.getContext(), R.attr.colorInActive)))
                        .into(this.imageView);
            } else {
                Glide.with(this.imageView).clear(this.imageView);
            }
        }
    }

}
