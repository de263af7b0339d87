/*
 * Holds the add-new-address footer row. With the constructor private, the factory is the only way
 * to build one, and it inflates without attaching so RecyclerView attaches the row.
 */
package app.deliveryaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAddAddressBinding

class AddAddressViewHolder private constructor(
    val binding: ItemAddAddressBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): AddAddressViewHolder {
            return AddAddressViewHolder(
                ItemAddAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
