/*
 * Shows the settings screen as a fixed list of four rows and routes taps on them. initViews builds
 * the rows, giving each an icon resource and, for all rows except logout, navigation directions.
 * setupListeners later dispatches on that icon id, so the icon also serves as the row's identity.
 * Logout goes through SettingsViewModel, and observeViewModel waits for its result event before
 * clearing the stored session through AppPreferences. The language row shows the current locale's
 * title, read once when the list is built.
 */
package az.reseptron.patient.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SettingsBinding
import app.prefs.AppPreferences
import app.viewmodel.fragment.settings.SettingsAdapter
import app.viewmodel.fragment.settings.SettingsFragmentBase
import app.viewmodel.fragment.settings.SettingsFragmentDirections
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.SettingsItem
import az.reseptron.patient.model.enums.Language

class SettingsFragment : SettingsFragmentBase() {

    override val viewModel: SettingsViewModel by viewModels()

    private val settingsAdapter = SettingsAdapter()
    private lateinit var binding: SettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Using the view's lifecycle owner ties the layout's LiveData bindings to the view, not to
        // the longer-lived fragment.
        binding = SettingsBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SettingsFragment.viewModel)
        }
        return binding.root
    }

    override fun initViews() {
        binding.itemsRecyclerView.apply {
            this.setHasFixedSize(true)
            this.adapter = settingsAdapter
        }

        // The subtitle is the title of the Language whose code matches the saved locale; if no
        // Language matches, the subtitle is null.
        val langItem = SettingsItem(
            getString(R.string.text_item_language),
            R.drawable.ic_language,
            Language.getLanguageByCode(AppPreferences.Accessor.getAppLocale().language)?.title,
            SettingsFragmentDirections.actionSettingsFragmentToLanguageBottomSheet()
        )

        val aboutItem = SettingsItem(
            getString(R.string.text_item_about),
            R.drawable.ic_about,
            navDirections = SettingsFragmentDirections.actionSettingsFragmentToAboutFragment()
        )

        val terms = SettingsItem(
            getString(R.string.text_item_terms_and_conditions),
            R.drawable.ic_terms,
            navDirections = SettingsFragmentDirections.actionSettingsFragmentToWebViewFragment(getString(R.string.text_item_terms_and_conditions),"https://app.example/language/az/terms-of-use/")
        )

        // This row has no directions because the click listener handles logout directly instead of
        // navigating.
        val logout = SettingsItem(getString(R.string.text_item_logout), R.drawable.ic_log_out)
        settingsAdapter.submitList(
            listOf(
                langItem, aboutItem,terms, logout,
            )
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Preferences are cleared only when getContentIfNotHandled returns content; a null event,
        // or one already handled, does nothing.
        viewModel.result.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { AppPreferences.Accessor.logout(requireContext()) }
        }
    }

    override fun setupListeners() {
        settingsAdapter.onItemClick = {
            when (it.iconId) {
                R.drawable.ic_language -> {
                    it.navDirections?.let { directions ->
                        findNavController().navigate(directions)
                    }
                }
                R.drawable.ic_log_out -> {
                    viewModel.logout()
                }
                R.drawable.ic_about -> {
                    it.navDirections?.let { directions ->
                        findNavController().navigate(directions)
                    }
                }
                R.drawable.ic_terms -> {
                    it.navDirections?.let { directions ->
                        findNavController().navigate(directions)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
