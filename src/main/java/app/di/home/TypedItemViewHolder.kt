package app.di.home

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfferItemBinding

/**
 * The constructor is private, so instances can only come from inside this class or its companion.
 */
class TypedItemViewHolder private constructor(
    val binding: OfferItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {}

}
