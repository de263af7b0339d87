/*
 * Holds the loading row of the order history list. It keeps no binding field, since nothing is
 * bound to that row.
 */
package app.order.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLoadingBinding

class LoadingHolder private constructor(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object Holder {

        fun inflate(parent: ViewGroup): LoadingHolder {
            val binding =
                ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LoadingHolder(binding)
        }

    }

}
