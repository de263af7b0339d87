/*
 * Binds BottomSheetListItem rows through BaseBindingAdapter. It uses the item_bottom_sheet_list
 * layout and a DiffUtil callback that decides row identity and content equality.
 */
package app.camera.model

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ItemIconTitleBinding
import app.ui.base.BaseBindingAdapter
import az.reseptron.patient.R

class BottomSheetListAdapter : BaseBindingAdapter<BottomSheetListItem>(
    R.layout.item_bottom_sheet_list,
    object : DiffUtil.ItemCallback<BottomSheetListItem>() {
        /**
         * Rows count as the same item when their displayed text matches, so two entries with equal
         * text share one identity during diffing.
         */
        override fun areItemsTheSame(oldItem: BottomSheetListItem, newItem: BottomSheetListItem): Boolean {
            return oldItem.item.displayedText() == newItem.item.displayedText()
        }

        /**
         * Data-class equality means a change in isChecked alone marks the row as changed.
         */
        override fun areContentsTheSame(oldItem: BottomSheetListItem, newItem: BottomSheetListItem): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onBinding(item: BottomSheetListItem, binding: ViewDataBinding) {
        // This smart-casts the binding so title is reachable, and it throws ClassCastException if
        // the binding is another type.
        binding as ItemIconTitleBinding
        val context = binding.root.context

        // displayedText() is either a string resource id or a plain value
        binding.title.text = when (item.item.displayedText()) {
            is Int -> context.getString(item.item.displayedText() as Int)
            else -> item.item.displayedText().toString()
        }
    }

}
