/*
 * Abstract view binding that keeps one text view, versionNumberTextView, as a public field; the
 * image view and second text view passed to the constructor are not stored. bind() attaches a
 * binding to a view that is already inflated and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    public final TextView versionNumberTextView;
    public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView textView2
        , TextView versionNumberTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionNumberTextView = versionNumberTextView;
    }
    public static FragmentAboutBinding bind(View view) {
        return (FragmentAboutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about);
    }
}
