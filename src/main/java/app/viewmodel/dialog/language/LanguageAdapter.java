/*
 * Binds LanguageItem rows to the item_language layout, treating rows with the same language code
 * as one item and rebinding a row when its item is no longer equal.
 */
package app.viewmodel.dialog.language;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.LanguageItem;

import app.ui.base.BaseBindingAdapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends BaseBindingAdapter<LanguageItem> {

    public LanguageAdapter() {
        super(R.layout.item_language, new DiffUtil.ItemCallback<LanguageItem>() {

            @Override
            public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {
                // Two items with equal codes, for example both holding the same code, map to the
                // same row even if other fields differ.
                return Intrinsics.areEqual(oldItem.getLanguage().getCode(), newItem.getLanguage().getCode());
            }

            @Override
            public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
    }

}
