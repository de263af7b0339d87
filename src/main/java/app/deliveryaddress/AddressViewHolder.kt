/*
 * Wraps one inflated address row binding. The private constructor forces creation through the
 * factory, which inflates against the parent without attaching so RecyclerView attaches it.
 */
package app.deliveryaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAddressBinding

class AddressViewHolder private constructor(
    val binding: ItemAddressBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): AddressViewHolder {
            return AddressViewHolder(
                ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
