/*
 * Shows a titled list inside a bottom sheet dialog, built from arguments that newInstance packs
 * into a Bundle. onViewCreated reads the title, items, current selection and click callback back
 * out of those arguments, so instances need them set before the view is created. Each entry is
 * wrapped in a BottomSheetListItem, checked when its displayed text equals the selected item's.
 * The entries are then submitted to BottomSheetListAdapter, whose item clicks go to a
 * SelectionHandler holding this fragment.
 */
package app.camera.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.BottomSheetListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import timber.log.Timber

typealias SelectableItem = DisplayableItem

class BottomSheetListFragment : BottomSheetDialogFragment() {

   private lateinit var binding: BottomSheetListBinding
   private var listTitle = ""
   private var selectedItem: SelectableItem? = null
   @JvmField
   var onItemSelected: ((DisplayableItem) -> Unit)? = null
   /**
    * The list stays nullable because a missing list argument maps to null below.
    */
   private var items: List<BottomSheetListItem>? = listOf()
   private val adapter = BottomSheetListAdapter()

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      binding = BottomSheetListBinding.inflate(inflater, container, false)
      binding.lifecycleOwner = viewLifecycleOwner
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // With no arguments this block is skipped, so the fields keep their defaults: an empty
      // title, no selection, an empty list and no callback.
      arguments?.apply {
         // The callback travels in the Bundle as a Serializable and is cast back to a function
         // here.
         onItemSelected = getSerializable(ARGS_ON_ITEM_SELECTED) as ((SelectableItem) -> Unit)?
         listTitle = getString(ARGS_LIST_TITLE) ?: ""
         selectedItem = getParcelable(ARGS_SELECTED_ITEM)
         // Selection is matched by displayed text, not by equality. With no selected item, each
         // text is compared against null, so nothing is checked unless an item's text is itself
         // null.
         items = getParcelableArrayList<SelectableItem>(ARGS_LIST_ITEMS)?.map { item ->
            BottomSheetListItem(
               item,
               (item.displayedText() == selectedItem?.displayedText())
            )
         }
      }

      binding.titleText.text = listTitle
      binding.itemsRecyclerView.setHasFixedSize(true)
      binding.itemsRecyclerView.adapter = adapter

      adapter.submitList(items)
      // The click handler is attached after the list is submitted and receives this fragment.
      adapter.onItemClick = SelectionHandler(this)
   }

   override fun onDestroyView() {
      super.onDestroyView()
   }

   companion object {
      /**
       * The keys carry a long prefix so they are unlikely to clash with other entries in the same
       * Bundle.
       */
      private const val ARGS_LIST_TITLE = "az.reseptron.patient.util.ui.bottomsheet.bottomsheetlist.ARGS_LIST_TITLE"
      private const val ARGS_LIST_ITEMS = "az.reseptron.patient.util.ui.bottomsheet.bottomsheetlist.ARGS_LIST_ITEMS"
      private const val ARGS_SELECTED_ITEM = "az.reseptron.patient.util.ui.bottomsheet.bottomsheetlist.ARGS_SELECTED_ITEM"
      private const val ARGS_ON_ITEM_SELECTED = "az.reseptron.patient.util.ui.bottomsheet.bottomsheetlist.ARGS_ON_ITEM_SELECTED"

      fun <T : DisplayableItem> newInstance(
         listTitle: String,
         itemsList: List<T>,
         selectedItem: T?,
         onItemClicked: ((item: T) -> Unit)?
      ) = BottomSheetListFragment().apply {
         Timber.d(selectedItem.toString())
         // ArrayList copies itemsList into a list type that bundleOf accepts. The items and
         // selection must be Parcelable, since onViewCreated reads them with
         // getParcelableArrayList and getParcelable.
         arguments = bundleOf(
            ARGS_LIST_TITLE to listTitle,
            ARGS_LIST_ITEMS to ArrayList(itemsList),
            ARGS_SELECTED_ITEM to selectedItem,
            ARGS_ON_ITEM_SELECTED to onItemClicked as Serializable?
         )
      }
   }
}
