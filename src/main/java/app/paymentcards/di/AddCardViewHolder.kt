package app.paymentcards.di

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAddCardBinding

/**
 * ViewHolder for the "add card" row, holding its binding.
 */
class AddCardViewHolder(val binding: ItemAddCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The empty companion object gives extension functions a place to attach.
     */
    companion object
}
