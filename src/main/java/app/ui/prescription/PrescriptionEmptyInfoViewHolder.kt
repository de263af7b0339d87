package app.ui.prescription

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPrescriptionImageBinding

/**
 * Only a private constructor and an empty companion, so instances can only be made from extensions
 * on the companion.
 */
class PrescriptionEmptyInfoViewHolder private constructor(
    val binding: ItemPrescriptionImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
