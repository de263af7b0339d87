/*
 * Holds a text row's binding. The private constructor means holders come only from create, which
 * inflates the layout.
 */
package app.ui.prescription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPrescriptionTextBinding

class PrescriptionTextViewHolder private constructor(val binding: ItemPrescriptionTextBinding)
    : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): PrescriptionTextViewHolder {
                // Passing false for attachToParent leaves attaching the view to the RecyclerView.
                val binding = ItemPrescriptionTextBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                return PrescriptionTextViewHolder(binding)
            }
        }
}
