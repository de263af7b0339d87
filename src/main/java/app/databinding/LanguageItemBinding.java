package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.LanguageItem;

/**
 * Binding for a language row. Holds the check mark image and title text, and the bindable languageItem
 * that drives them.
 */
@SuppressWarnings("unchecked")
public abstract class LanguageItemBinding extends ViewDataBinding {

	@NonNull
	public final ImageView checkedImageView;

	@Bindable
	public LanguageItem languageItem;

	@NonNull
	public final TextView title;

	/**
	 * Only the check mark and title views are kept. The int is passed through to ViewDataBinding, which
	 * uses it as the count of observable fields.
	 */
	public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkedImageView, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkedImageView = checkedImageView;
		this.title = title;
	}
}
