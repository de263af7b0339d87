/*
 * Shows a static about screen: once the view exists, it binds the inflated layout and fills the
 * version text by formatting the version_number string with a fixed version value.
 */
package az.reseptron.patient.ui.fragments.about

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentAboutBinding
import az.reseptron.patient.R

class AboutFragment: Fragment(R.layout.fragment_about) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAboutBinding.bind(view)

        binding.versionNumberTextView.text = getString(R.string.version_number, "1.1.5")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
