/*
 * Binds a list of SearchedAddressItem to the item_address_search layout and gives DiffUtil a
 * callback that matches rows by place id, then compares them in full.
 */
package app.viewmodel.fragment.searchaddress;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.SearchedAddressItem;

import app.ui.base.BaseBindingAdapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SearchedAddressAdapter extends BaseBindingAdapter<SearchedAddressItem> {

    public SearchedAddressAdapter() {
        super(
                R.layout.item_address_search,
                new DiffUtil.ItemCallback<SearchedAddressItem>() {
                    @Override
                    public boolean areItemsTheSame(
                            SearchedAddressItem oldItem,
                            SearchedAddressItem newItem
                    ) {
                        // Rows match on placeId alone, so an item with the same id but new text
                        // counts as the same row and is rebound in place. areEqual is null-safe,
                        // so two null ids also match.
                        return Intrinsics.areEqual(oldItem.getPlaceId(), newItem.getPlaceId());
                    }

                    @Override
                    public boolean areContentsTheSame(
                            SearchedAddressItem oldItem,
                            SearchedAddressItem newItem
                    ) {
                        // Uses the item's own equality, so any differing field makes DiffUtil
                        // rebind the row.
                        return Intrinsics.areEqual(oldItem, newItem);
                    }
                });
    }
}
