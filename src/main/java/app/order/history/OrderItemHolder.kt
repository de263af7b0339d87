/*
 * Wraps the binding of an order history row, which OrderHistoryAdapter fills with an order. The
 * private constructor leaves inflate as the only way to build one.
 */
package app.order.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOrderHistoryBinding

class OrderItemHolder private constructor(val binding: ItemOrderHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object Holder {

        fun inflate(parent: ViewGroup): OrderItemHolder {
            // attachToRoot is false so that the RecyclerView can attach the row itself.
            val binding =
                ItemOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OrderItemHolder(binding)
        }

    }

}
