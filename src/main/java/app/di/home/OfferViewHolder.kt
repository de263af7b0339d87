/*
 * Holds one inflated offer row for a RecyclerView. create inflates the data-binding layout into a
 * new holder. bind then fills it with an OfferItem and wires its two click callbacks.
 */
package app.di.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPrescriptionOfferBinding
import az.reseptron.patient.model.entities.PrescriptionBaseItem

/**
 * The constructor is private, so instances come from the companion's [create].
 */
class OfferViewHolder private constructor(
    val binding: ItemPrescriptionOfferBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: PrescriptionBaseItem.OfferItem,
        onItemClick: ((PrescriptionBaseItem) -> Unit)?,
        onOfferAction: ((Int) -> Unit)?
    ) {
        binding.offerItem = item
        // Forces the binding to apply the new item now rather than on the next frame, so a
        // recycled row does not briefly show old data.
        binding.executePendingBindings()
        binding.root.setOnClickListener { onItemClick?.invoke(item) }
        // Both callbacks are optional, and a null one ignores the click. The action button passes
        // only the item's id.
        binding.actionButton.setOnClickListener { onOfferAction?.invoke(item.id) }
    }

    companion object {

        fun create(parent: ViewGroup): OfferViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because the RecyclerView adds the row itself.
            return OfferViewHolder(ItemPrescriptionOfferBinding.inflate(inflater, parent, false))
        }
    }

}
