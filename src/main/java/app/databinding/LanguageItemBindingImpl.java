/*
 * Binds one language row: a LanguageItem decides whether the check mark shows and which title
 * appears. setVariable stores the item, sets bit 1 and requests a rebind, and invalidateAll sets
 * bit 2. executeBindings takes and clears the bits under the lock. If either bit is set, it reads
 * the item's checked flag and its language title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.LanguageItem;
import az.reseptron.patient.model.enums.Language;
import androidx.databinding.adapters.TextViewBindingAdapter;
import common.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;


public class LanguageItemBindingImpl extends LanguageItemBinding {
	public long dirtyFlags;
	/**
	 * Root layout from slot 0. The shown code only clears its tag.
	 */
	public final ConstraintLayout rootLayout;
	public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View view) {
		// Three slots: the root, the title and the check mark. There are no extra id mappings.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
	}
	private LanguageItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[1]);
		// invalidateAll below replaces this with bit 2.
		this.dirtyFlags = -1L;
		this.checkedImageView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.title.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void executeBindings() {
		long flags;
		// A null item gives a hidden check mark and null title text.
		boolean languageItemChecked = false;
		String languageTitle = null;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LanguageItem languageItem = this.languageItem;
		// A null language on a present item leaves the title null, while the check flag still
		// comes from the item.
		if ((flags & 3) != 0) {
			Language language;
			if (languageItem != null) {
				languageItemChecked = languageItem.isChecked();
				language = languageItem.getLanguage();
			} else {
				language = null;
			}
			if (language != null) {
				languageTitle = language.getTitle();
			}
		}
		if ((3 & flags) != 0) {
			// The check mark view marks the checked row. It shows only when isChecked is true.
			BindingAdapters.setVisible(this.checkedImageView, languageItemChecked);
			TextViewBindingAdapter.setText(this.title, languageTitle);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 2 is accepted, and notifyPropertyChanged below reports the same id for
		// the stored languageItem.
		if (2 != variableId) {
			return false;
		}
		this.languageItem = (LanguageItem) variable;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
		return true;
	}
}
