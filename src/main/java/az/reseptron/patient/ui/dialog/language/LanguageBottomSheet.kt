/*
 * Bottom sheet for choosing the app language. It gets a LanguageViewModel scoped to itself and
 * shows its language items in a RecyclerView. List updates, recreate events and item clicks go to
 * helper objects that each receive this sheet. The sheet's own job is to inflate the layout and
 * wire the adapter and observers.
 */
package az.reseptron.patient.ui.dialog.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentChooseLanguageBottomSheetBinding
import app.viewmodel.dialog.language.BaseHiltLanguageBottomSheet
import app.viewmodel.dialog.language.LanguageAdapter
import app.viewmodel.dialog.language.LanguageListObserver
import app.viewmodel.dialog.language.LanguageRecreateObserver
import app.viewmodel.dialog.language.LanguageSelectionHandler
import az.reseptron.patient.model.entities.LanguageItem

class LanguageBottomSheet : BaseHiltLanguageBottomSheet() {

    private lateinit var binding: FragmentChooseLanguageBottomSheetBinding

    val viewModel: LanguageViewModel by viewModels()
    @JvmField
    val adapter: LanguageAdapter = LanguageAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseLanguageBottomSheetBinding.inflate(inflater, container, false)
        // Using the view lifecycle ties binding-driven observation to the view, not to the
        // fragment instance.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.languageRecyclerView.setHasFixedSize(true)
        binding.languageRecyclerView.adapter = adapter

        // Both observers use viewLifecycleOwner, so LiveData removes them when the view is
        // destroyed and they are registered afresh if the view is recreated.
        viewModel.languageItemsLive.observe(viewLifecycleOwner, LanguageListObserver<List<LanguageItem>>(this))
        viewModel.eventsLive.observe(viewLifecycleOwner, LanguageRecreateObserver(this))
        adapter.onItemClick = LanguageSelectionHandler(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
