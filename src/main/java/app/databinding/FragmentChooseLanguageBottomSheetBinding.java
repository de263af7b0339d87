/*
 * Exposes the language bottom sheet's RecyclerView through a data binding, and inflates the
 * fragment_choose_language_bottom_sheet layout to create that binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentChooseLanguageBottomSheetBinding extends ViewDataBinding {

    public final RecyclerView languageRecyclerView;

    /**
     * image and text only fill their argument positions and are not kept. languageRecyclerView is
     * the one view stored.
     */
    public FragmentChooseLanguageBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, RecyclerView languageRecyclerView, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.languageRecyclerView = languageRecyclerView;
    }

    public static FragmentChooseLanguageBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the bottom sheet layout with DataBindingUtil.getDefaultComponent() and returns its binding.
        return (FragmentChooseLanguageBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_language_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
