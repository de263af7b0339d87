package app.ui.prescription

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPrescriptionImageBinding

/**
 * Holds an image row's binding; the adapter inflates the binding and builds the holder.
 */
class PrescriptionImageViewHolder(
    val binding: ItemPrescriptionImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Declared empty, so extension functions can be attached to the companion.
     */
    companion object
}
