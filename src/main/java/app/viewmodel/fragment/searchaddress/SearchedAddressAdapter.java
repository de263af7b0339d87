package app.viewmodel.fragment.searchaddress;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.SearchedAddressItem;

import app.ui.base.BaseBindingAdapter;

import i.v.c.i_2;

import m.w.e.h;

/**
 * Diffing treats rows with equal place ids as the same item, then compares whole items for
 * content.
 */
public final class SearchedAddressAdapter extends BaseBindingAdapter<SearchedAddressItem> {

    public SearchedAddressAdapter() {
        super(
                R.layout.item_address_search,
                new h.d<SearchedAddressItem>() {
                    @Override
                    public boolean areItemsTheSame(
                            SearchedAddressItem oldItem,
                            SearchedAddressItem newItem
                    ) {
                        // Items with equal place ids count as the same row, so a changed row
                        // updates in place instead of being removed and re-added.
                        return i_2.a(oldItem.getPlaceId(), newItem.getPlaceId());
                    }

                    @Override
                    public boolean areContentsTheSame(
                            SearchedAddressItem oldItem,
                            SearchedAddressItem newItem
                    ) {
                        // Any difference in the full item rebinds the row.
                        return i_2.a(oldItem, newItem);
                    }
                });
    }
}
