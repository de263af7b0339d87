/*
 * Lists saved addresses in a RecyclerView with an add-address row, marked by a null entry.
 * getItemViewType gives 0 or 1, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder picks its work by holder class, binding the item and wiring click handlers from
 * the two listener fields.
 */
package app.deliveryaddress

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.AddressItem

class DeliveryAddressAdapter : ListAdapter<AddressItem?, RecyclerView.ViewHolder>(DiffCallback()) {
    var onItemClickListener: ((AddressItem) -> Unit)? = null
    var onAddClickListener: (() -> Unit)? = null

    // A null item stands for the "add new address" footer
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddressViewHolder -> {
                // The !! holds because only a non-null item gets view type 1, and only view type 1
                // creates an AddressViewHolder.
                val item: AddressItem = getItem(position)!!
                // The listener is read now, so later changes to it reach only rows bound
                // afterwards.
                val listener = onItemClickListener
                holder.binding.apply {
                    this.item = item
                    executePendingBindings()
                    root.setOnClickListener(AddressClickListener(listener, item))
                }
            }
            is AddAddressViewHolder -> {
                val listener = onAddClickListener
                holder.binding.apply {
                    // The add row has no item to set, so the binding is only flushed before its
                    // addNewAddress text view gets the click handler.
                    executePendingBindings()
                    root.findViewById<TextView>(R.id.addNewAddress)
                        .setOnClickListener(ActionClickListener(listener))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
             1 -> AddressViewHolder.from(parent)
            else -> AddAddressViewHolder.from(parent)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<AddressItem?>() {
        override fun areItemsTheSame(oldItem: AddressItem, newItem: AddressItem): Boolean {
            // Rows count as the same item when their address titles match, so two entries with
            // null titles or null addresses also match.
            return oldItem.address?.title == newItem.address?.title
        }

        override fun areContentsTheSame(oldItem: AddressItem, newItem: AddressItem): Boolean {
            return oldItem == newItem
        }
    }

    companion object
}
