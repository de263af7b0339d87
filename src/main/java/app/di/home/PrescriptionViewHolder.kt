/*
 * Holds one inflated prescription row for a RecyclerView. The companion's inflate builds the
 * holder from its data-binding layout. bind shows a PrescriptionEmptyItem and attaches an
 * EmptyItemClickListener built from the callback and the item.
 */
package app.di.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPrescriptionBinding
import az.reseptron.patient.model.entities.PrescriptionBaseItem

/**
 * Contains widget bindings to any views,
 * used in RecyclerView for prescriptions
 */
class PrescriptionViewHolder private constructor(
    val binding: ItemPrescriptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: PrescriptionBaseItem.PrescriptionEmptyItem,
        onItemClick: ((PrescriptionBaseItem) -> Unit)?
    ) {
        binding.item = item
        // Applies the item now so a recycled row does not show stale data for a frame.
        binding.executePendingBindings()
        binding.root.setOnClickListener(EmptyItemClickListener(onItemClick, item))
    }


    companion object{

         fun inflate(parent: ViewGroup): PrescriptionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because the RecyclerView attaches the row itself.
            val binding = ItemPrescriptionBinding.inflate(inflater, parent, false)
            return PrescriptionViewHolder(binding)
        }
    }
}
