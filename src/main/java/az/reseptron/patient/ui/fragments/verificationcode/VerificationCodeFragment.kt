/*
 * Runs the verification-code screen. It copies the phone number and user id from its navigation
 * arguments into its ViewModel and shows the number in the description. A four-digit code triggers
 * verification, and the observed results either navigate onward or return focus to the code field.
 * The resend label shows the ViewModel's countdown. The binding is only assigned in onCreateView,
 * so the overridden setup methods rely on running after it.
 */
package az.reseptron.patient.ui.fragments.verificationcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentVerificationCodeBinding
import app.ui.verification.InjectableVerificationFragment
import app.ui.verification.VerificationCodeFragmentArgs
import app.ui.verification.VerificationCodeFragmentDirections
import common.binding.showKeyboard
import common.binding.showStatusBar
import az.reseptron.patient.R

class VerificationCodeFragment :
    InjectableVerificationFragment() {

    private lateinit var binding: FragmentVerificationCodeBinding


    private val args by navArgs<VerificationCodeFragmentArgs>()

    override val viewModel by viewModels<VerificationCodeViewModel>()

    override fun initViews() {
        val phoneNumber = args.phoneNumber

        // Storing the arguments in the ViewModel's LiveData makes them readable there and in the
        // bound layout.
        viewModel.phoneNumber.value = phoneNumber
        viewModel.userId.value = args.userId
        binding.description.text = getString(R.string.msg_code_sent_to_number, phoneNumber)
        // Focusing the PIN view and opening the keyboard lets the user type the code right away.
        binding.codePinView.requestFocus()
        showKeyboard(binding.codePinView)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.userResult.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                // A completed sign-up leads straight to the main screen; otherwise the returned
                // user is passed on to profile registration.
                val destination = if (it.isSignUpCompleted) {
                    VerificationCodeFragmentDirections.toMainFragment()
                } else
                    VerificationCodeFragmentDirections.toRegisterProfileFragment(
                        it
                    )
                findNavController().navigate(destination)
            }
        }
        viewModel.remainingSeconds.observe(viewLifecycleOwner) {
            it?.let {
                // The label is formatted with the latest remaining seconds; a null value is
                // skipped, so the text keeps its previous value.
                binding.resendCodeTextView.text = getString(R.string.text_resend_code, it)
            }
        }
        viewModel.verifyResult.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                // A verification event puts focus and the keyboard back on the code field so the
                // user can enter the code again.
                binding.codePinView.requestFocus()
                showKeyboard(binding.codePinView)
            }
        }
    }

    override fun setupListeners() {
        binding.codePinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The length must be exactly 4: typing a fifth character gives 5 and does not
                // verify again, while deleting and retyping the last digit does.
                s?.let {
                    // The code is checked as soon as all four digits are entered.
                    if (it.length == 4) {
                        viewModel.verifyCode()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.showStatusBar()
        binding = FragmentVerificationCodeBinding.inflate(inflater, container, false)
        // With a lifecycle owner set, LiveData expressions in the layout update while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
