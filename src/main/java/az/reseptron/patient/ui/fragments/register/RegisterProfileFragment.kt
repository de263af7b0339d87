/*
 * Shows the profile form a new user fills in during registration, with its fields bound to
 * RegisterProfileViewModel through the layout binding. Date of birth comes from a date picker and
 * gender from a bottom-sheet list, and both write into the view model's live data. The gender
 * observer then shows the chosen value in its field. Events the view model posts lead to the main
 * screen, a registration error toast, or an email-in-use error.
 */
package az.reseptron.patient.ui.fragments.register

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import app.camera.model.BottomSheetListFragment
import app.databinding.RegisterProfileFragmentBinding
import app.ui.register.RegisterProfileFragmentBase
import app.ui.register.RegisterProfileDirections
import az.reseptron.patient.R
import az.reseptron.patient.model.enums.Gender
import common.binding.hideKeyboard
import common.binding.showKeyboard
import common.binding.showToast
import java.util.Calendar
import java.util.TimeZone

class RegisterProfileFragment :
    RegisterProfileFragmentBase() {

    override val viewModel: RegisterProfileViewModel by viewModels()

    override fun releaseResources() {
    }

    override fun initViews() {
        // Focus and the keyboard start on the full-name field.
        binding.fullNameEditText.requestFocus()
        showKeyboard(binding.fullNameEditText)
    }

    override fun setupListeners() {
        binding.emailEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Pressing Next on the email field opens the date picker instead of moving focus
                // to a text field.
                binding.dateOfBirthEditText.performClick()
            }
            // Returning false tells the editor that this listener did not consume the action.
            return@setOnEditorActionListener false
        }
        binding.dateOfBirthEditText.setOnClickListener {
            // The keyboard is hidden because this field is filled from a dialog, not by typing.
            hideKeyboard()
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            // Opens on today's date in the device's default time zone. The picker's month is
            // zero-based, so it is incremented and padded, while the day is not. For example, 5
            // March 1990 gives year 1990, month 2 and day 5, which becomes "5/03/1990".
            val dpd = DatePickerDialog(
                requireContext(), { _, year, month, day ->
                    viewModel.dateOfBirth.value = "$day/" + String.format("%02d", month + 1) + "/" +
                            year
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            dpd.show()
        }
        binding.genderEditText.setOnClickListener {
            hideKeyboard()
            val title = getString(R.string.select_gender_title)
            // Receives every Gender value and the current selection, which may be null. It also
            // gets the view model's handler, which writes the picked gender back into
            // viewModel.gender.
            BottomSheetListFragment.newInstance(
                title,
                Gender.values().toList(), viewModel.gender.value,
                viewModel.genderSelectionHandler
            )
                .show(childFragmentManager, null)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.userResult.observe(viewLifecycleOwner) {
            // A null event or null content is ignored. For a returned user, isSignUpCompleted
            // decides between going to the main screen and showing a registration error toast.
            it?.contentIfNotHandled?.let { user ->
                if (user.isSignUpCompleted) {
                    findNavController().navigate(RegisterProfileDirections.actionRegisterProfileFragmentToMainFragment())
                } else {
                    requireContext().showToast(getString(R.string.error_msg_user_registration))
                }
            }
        }
        viewModel.gender.observe(viewLifecycleOwner) {
            // The value returned by displayedText() is cast to Int and passed to setText as a
            // string resource id.
            it?.let { gender ->
                binding.genderEditText.setText(gender.displayedText() as Int)
            }
        }
        viewModel.emailResult.observe(viewLifecycleOwner) {
            // Any delivered event marks the email as already in use on its input layout.
            it?.contentIfNotHandled?.let {
                binding.emailInputLayout.error = getString(R.string.error_validation_email_used)
            }
        }
    }

    private lateinit var binding: RegisterProfileFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegisterProfileFragmentBinding.inflate(inflater, container, false)
        // Binding expressions follow the view's lifecycle, so live data updates reach the layout
        // only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
