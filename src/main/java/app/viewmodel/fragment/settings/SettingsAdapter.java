/*
 * Binds a list of SettingsItem to the item_settings layout, with a DiffUtil callback that relies
 * only on the items' own equality.
 */
package app.viewmodel.fragment.settings;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.SettingsItem;

import app.ui.base.BaseBindingAdapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsAdapter extends BaseBindingAdapter<SettingsItem> {

    public SettingsAdapter() {
        super(
                R.layout.item_settings,
                new DiffUtil.ItemCallback<SettingsItem>() {
                    @Override
                    public boolean areItemsTheSame(
                            SettingsItem oldItem,
                            SettingsItem newItem
                    ) {
                        // Identity is full equality, so an item whose fields change is treated as
                        // a removed row plus an inserted one rather than as a changed row.
                        return Intrinsics.areEqual(oldItem, newItem);
                    }

                    @Override
                    public boolean areContentsTheSame(
                            SettingsItem oldItem,
                            SettingsItem newItem
                    ) {
                        // DiffUtil calls this only for pairs that areItemsTheSame accepted, and
                        // both checks use the same equality, so it returns true whenever it is
                        // reached.
                        return Intrinsics.areEqual(oldItem, newItem);
                    }
                });
    }
}
