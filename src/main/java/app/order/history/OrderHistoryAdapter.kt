/*
 * Shows order history through a ListAdapter in which a null entry stands for a loading row and any
 * other entry for an order. getItemViewType maps each entry to a view type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills only order rows. Diffing first matches
 * rows by id, then compares them by equality.
 */
package app.order.history

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import az.reseptron.patient.model.entities.PrescriptionBaseItem.OrderItem

class OrderHistoryAdapter : ListAdapter<OrderItem?, RecyclerView.ViewHolder>(OrderItemDiffCallback()) {

    var onItemClickListener: ((OrderItem) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // For example, the list [a, b, null] gives the types data, data, loading.
        return if (getItem(position) == null) OrderHistoryViewTypes.loading else OrderHistoryViewTypes.data
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderItemHolder) {
            val item = getItem(position)
            // The listener is read when the row is bound, so a later change to onItemClickListener
            // reaches only rows bound after that change.
            val clickListener = onItemClickListener
            holder.binding.setOrderItem(item)
            // The new item is applied at once rather than on the next frame, so a recycled row
            // never shows the previous order.
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener(
                OrderItemClickListener(
                    clickListener,
                    item
                )
            )
        } else if (holder is LoadingHolder) {
            // the loading row has nothing to bind
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Every type other than data, loading included, gets a loading row.
            OrderHistoryViewTypes.data -> OrderItemHolder.inflate(parent)
            else -> LoadingHolder.inflate(parent)
        }
    }

    class OrderItemDiffCallback : DiffUtil.ItemCallback<OrderItem?>() {
        /**
         * Two entries with the same id count as the same row even if their other fields differ.
         * areContentsTheSame then decides whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
            return oldItem == newItem
        }
    }

    companion object
}
