package app.paymentcards.di

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentCardItemBinding

/**
 * ViewHolder for a payment card row, holding its binding.
 */
class CardViewHolder(val binding: PaymentCardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The empty companion object gives extension functions a place to attach.
     */
    companion object
}
