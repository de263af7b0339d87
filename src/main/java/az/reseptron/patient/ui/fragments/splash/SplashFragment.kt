/*
 * Shows the splash layout and, once its view exists, hands each login-check result from the view
 * model to a SplashObserver built around this fragment.
 */
package az.reseptron.patient.ui.fragments.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.nav.order.SplashHiltFragment
import app.nav.order.SplashObserver
import az.reseptron.patient.R

class SplashFragment : SplashHiltFragment(R.layout.fragment_splash) {

    private val viewModelDelegate by viewModels<SplashViewModel>()

    private fun observeViewModel() {
        with(viewModelDelegate) {
            // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
            userLoggedIn.observe(viewLifecycleOwner, SplashObserver(this@SplashFragment))
        }
    }

    // region ==== override fun ====

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion
}
