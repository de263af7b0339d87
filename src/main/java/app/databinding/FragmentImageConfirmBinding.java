/*
 * Abstract binding for a layout with a captured image and two image buttons, which it exposes as
 * public fields. The constructor takes five views in a fixed order and drops the guideline and the
 * options container. It keeps the layout's imageCancel and imageConfirm buttons under the names
 * cancelImageButton and confirmImageButton. inflate() inflates and binds in one call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;

public abstract class FragmentImageConfirmBinding extends ViewDataBinding {
    public final ImageView capturedImage;
    public final ImageButton cancelImageButton;
    public final ImageButton confirmImageButton;
    public FragmentImageConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView capturedImage
        , Guideline guidelineImageOptions
        , ImageButton imageCancel
        , ImageButton imageConfirm
        , View imageOptionsContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capturedImage = capturedImage;
        this.cancelImageButton = imageCancel;
        this.confirmImageButton = imageConfirm;
    }
    public static FragmentImageConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentImageConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_confirm, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
