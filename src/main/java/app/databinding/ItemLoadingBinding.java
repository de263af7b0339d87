/*
 * Binding for the loading row layout, which has no views or variables to bind. inflate builds it
 * with the default binding component and returns it typed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;

@SuppressWarnings("unchecked")
public abstract class ItemLoadingBinding extends ViewDataBinding {

	public ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return (ItemLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
