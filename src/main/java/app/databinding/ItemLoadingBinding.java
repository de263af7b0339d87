package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;

/**
 * Binding for the loading list item. It has no variables or view fields, so it only inflates the
 * layout.
 */
@SuppressWarnings("unchecked")
public abstract class ItemLoadingBinding extends ViewDataBinding {

	public ItemLoadingBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

	@NonNull
	public static ItemLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// The cast relies on item_loading mapping to a subclass of this binding.
		return (ItemLoadingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_loading, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
