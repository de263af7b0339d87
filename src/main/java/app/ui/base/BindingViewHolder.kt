/*
 * Holds a row's data binding plus optional click and bind callbacks. The binding's root view
 * serves as the RecyclerView item view.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<T>(
    val binding: ViewDataBinding,
    val itemClickListener: ((item: T) -> Unit)? = null,
    val bindListener: ((item: T, binding: ViewDataBinding) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    companion object

}
