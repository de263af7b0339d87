/*
 * Holds one inflated order row for a RecyclerView. create inflates the data-binding layout into a
 * new holder. bind fills it with an OrderItem and wires the row click and the track button.
 */
package app.di.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPrescriptionOrderBinding
import az.reseptron.patient.model.entities.PrescriptionBaseItem

/**
 * Contains widget bindings to any views,
 * used in RecyclerView
 */
class OrderViewHolder private constructor(
    val binding: ItemPrescriptionOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: PrescriptionBaseItem.OrderItem,
        onItemClick: ((PrescriptionBaseItem) -> Unit)?,
        onOrderAction: ((Int) -> Unit)?
    ) {
        binding.orderItem = item
        // Applies the new item immediately so a recycled row does not show the previous order for
        // a frame.
        binding.executePendingBindings()
        binding.root.setOnClickListener { onItemClick?.invoke(item) }
        // The track button passes only the order's id, while a row click passes the whole item.
        binding.prescriptionOrderTrackButton.setOnClickListener { onOrderAction?.invoke(item.id) }
    }

    companion object{

        fun create(parent: ViewGroup): OrderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return OrderViewHolder(ItemPrescriptionOrderBinding.inflate(inflater, parent, false))
        }
    }
}
