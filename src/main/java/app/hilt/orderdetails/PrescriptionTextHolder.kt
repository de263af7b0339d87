/*
 * Wraps the binding of a prescription text row. The private constructor leaves inflate as the only
 * way to create one.
 */
package app.hilt.orderdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPrescriptionTextBinding

class PrescriptionTextHolder private constructor(val binding: ItemPrescriptionTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun inflate(parent: ViewGroup): PrescriptionTextHolder {
            // The parent is passed so its layout params apply, and attachToRoot is false because
            // the RecyclerView attaches the row itself.
            val binding = ItemPrescriptionTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PrescriptionTextHolder(binding)
        }
    }

}
