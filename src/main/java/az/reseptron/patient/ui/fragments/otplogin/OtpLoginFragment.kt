/*
 * Collects a phone number and requests a one-time code. The keyboard's Done action calls sendOtp.
 * When the view model's result event carries a user id, the fragment navigates to the verification
 * screen with that id and the typed phone number. The bottom navigation is hidden while this view
 * exists and shown again when the view is destroyed. While the fragment is resumed, the status
 * text fades out when the keyboard opens and fades back in when it closes.
 */
package az.reseptron.patient.ui.fragments.otplogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import az.reseptron.patient.R
import app.databinding.FragmentOtpLoginBinding
import az.reseptron.patient.util.KeyboardEventListener
import app.otplogin.di.OtpLoginFragmentBase
import common.binding.hideNavigation
import common.binding.showNavigation

class OtpLoginFragment : OtpLoginFragmentBase() {

    private lateinit var binding: FragmentOtpLoginBinding

    private val viewModelDelegate by viewModels<OtpLoginViewModel>()

    override val viewModel: OtpLoginViewModel
        get() = viewModelDelegate

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.result.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { userId ->
                val phoneNumber = binding.phoneEditText.text.toString()
                val navDirections = bundleOf("phoneNumber" to phoneNumber, "userId" to userId)
                findNavController().navigate(
                        R.id.action_otpLoginFragment_to_verificationCodeFragment,
                        navDirections)
            }
        }
    }

    override fun setupListeners() {

        binding.phoneEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.sendOtp()
            }
            // Returning false leaves the action unconsumed, so the default Done handling still
            // runs after the request starts.
            false
        }
    }

    override fun releaseResources() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Paired with showNavigation in onDestroyView, so the navigation stays hidden only while
        // this view exists.
        activity?.hideNavigation()
        binding = FragmentOtpLoginBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@OtpLoginFragment.viewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        activity?.showNavigation()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A new listener is built on the root view on every resume.
        KeyboardEventListener(binding.root) { isKeyboardShown, _ ->
            if (isKeyboardShown) {
                binding.statusText.animate().alpha(0f)
            } else {
                binding.statusText.animate().alpha(1f)
            }

        }
    }

}
