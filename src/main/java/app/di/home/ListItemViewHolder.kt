package app.di.home

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPrescriptionOrderBinding

/**
 * Contains widget bindings to any views,
 * used in RecyclerView
 */
class ListItemViewHolder private constructor(
    val binding: ItemPrescriptionOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {


    /**
     * The constructor is private, and the empty companion gives no way to create an instance.
     */
    companion object{
    }
}
