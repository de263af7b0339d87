package app.paymentcards.di

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAddCardBinding
import app.databinding.PaymentCardItemBinding
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PaymentCardItem

/**
 * PaymentCardsAdapter displays the payment cards in a RecyclerView; a null item
 * stands for the "add card" row.
 * onCreateViewHolder() -> Called when our RecyclerView needs a new ViewHolder of the
 * specified type to represent an item.
 * onBindViewHolder() -> Called by RecyclerView to display the data at the specified
 * position.
 */
class PaymentCardsAdapter :
    ListAdapter<PaymentCardItem?, RecyclerView.ViewHolder>(PaymentCardDiffCallback()) {

    var addCardClickListener: (() -> Unit)? = null

    var onItemClick: ((PaymentCardItem) -> Unit)? = null

    /**
     * A null item is view type 0, the "add card" row; a real card is view type 1. These numbers
     * must match the check in onCreateViewHolder().
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) 0 else 1
    }

    /**
     * Inflates a payment card row for view type 1 and an "add card" row for any
     * other view type, each through its generated binding object.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any type other than 1 falls through to the "add card" row.
        return if (viewType == 1) {
            val binding = PaymentCardItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            CardViewHolder(binding)
        } else {
            val binding = ItemAddCardBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            AddCardViewHolder(binding)
        }
    }

    /**
     * Applies the item binding to the holder and sets the click listeners.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardViewHolder) {
            val paymentCardItem = getItem(position)
            holder.binding.run {
                setItem(paymentCardItem)
                // Bindings are applied now, not on the next frame, so a recycled row never shows
                // the previous card's data.
                executePendingBindings()
            }
            holder.itemView.apply {
                // A new listener is set on every bind, so a recycled row never keeps another
                // card's click target.
                setOnClickListener(
                    PaymentCardItemClickListener(onItemClick, paymentCardItem)
                )
            }
        } else if (holder is AddCardViewHolder) {
            holder.binding.apply {
                executePendingBindings()
            }
            holder.itemView.apply {
                findViewById<TextView>(R.id.addNewCard).apply {
                    // The listener's value is read at bind time, so assigning addCardClickListener
                    // later does not reach rows already bound.
                    setOnClickListener(ButtonClickListener(addCardClickListener))
                }
            }
        }
    }

    /**
     * Compares payment card items for the ListAdapter.
     */
    class PaymentCardDiffCallback :
        DiffUtil.ItemCallback<PaymentCardItem?>() {
        /**
         * Called to check whether two objects represent the same item,
         * compared by the id of each paymentCard.
         */
        override fun areItemsTheSame(
            oldItem: PaymentCardItem,
            newItem: PaymentCardItem
        ): Boolean {
            // Rows are matched by cardId, so a card whose other fields change is updated in place
            // rather than replaced.
            return oldItem.paymentCard.cardId == newItem.paymentCard.cardId
        }

        /**
         * Called to check whether two items have the same data.
         */
        override fun areContentsTheSame(
            oldItem: PaymentCardItem,
            newItem: PaymentCardItem
        ): Boolean {
            // This relies on PaymentCardItem's equals().
            return oldItem == newItem
        }
    }

    /**
     * The empty companion object gives extension functions a place to attach.
     */
    companion object
}
