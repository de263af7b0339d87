/*
 * Keeps the binding of a prescription image row reachable; it is built through its public
 * constructor.
 */
package app.hilt.orderdetails

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPrescriptionImageBinding

class PrescriptionImageHolder(val binding: ItemPrescriptionImageBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object

}
