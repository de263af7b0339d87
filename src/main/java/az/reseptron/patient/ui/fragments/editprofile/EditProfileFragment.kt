/*
 * Edit-profile screen whose form is bound through data binding to EditProfileViewModel. Gender and
 * blood type are picked from bottom sheets that receive the view model's current value and
 * callback. Observers write each result back into its text field. The birth date comes from a date
 * dialog as a day/month/year string. A success event shows a toast and leaves the screen, and an
 * error event flags the email field. observeViewModel and setupListeners touch the lateinit
 * binding, so they rely on onCreateView having run first.
 */
package az.reseptron.patient.ui.fragments.editprofile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentEditProfileBinding
import app.di.editprofile.EditProfileFragmentHilt
import app.camera.model.BottomSheetListFragment
import az.reseptron.patient.R
import az.reseptron.patient.model.enums.BloodType
import az.reseptron.patient.model.enums.Gender
import common.binding.hideKeyboard
import common.binding.showToast
import java.util.Calendar
import java.util.TimeZone

class EditProfileFragment : EditProfileFragmentHilt() {
    lateinit var binding: FragmentEditProfileBinding
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not leaving the screen.
     */
    override val viewModel: EditProfileViewModel by viewModels()

    override fun initViews() {

    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            successEvent.observe(viewLifecycleOwner) {
                it?.getContentIfNotHandled()?.let {
                    context?.showToast(getString(R.string.msg_profile_edited_successfully))
                    findNavController().navigateUp()
                }
            }
            mutableGender.observe(viewLifecycleOwner) { gender ->
                gender?.let {
                    // displayedText() is cast to Int and passed to setText as a string resource
                    // id.
                    binding.genderEditText.setText(gender.displayedText() as Int)
                }
            }
            mutableBloodType.observe(viewLifecycleOwner) { bloodType ->
                bloodType?.let {
                    binding.bloodTypeEditText.setText(bloodType.displayedText() as Int)
                }
            }

            // Every error event is shown as the email-already-used message, whatever its content.
            errorEvent.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let {
                    binding.emailInputLayout.error =
                        getString(R.string.error_validation_email_used)
                }
            }
        }
    }

    override fun setupListeners() {
        // The Next action on the email field opens the date dialog by simulating a click on the
        // date field. Returning false leaves the action unconsumed, so the default handling still
        // runs.
        binding.emailEditText.setOnEditorActionListener { view, actionId, keyEvent ->
            when {
                actionId == IME_ACTION_NEXT -> {
                    binding.dateOfBirthEditText.performClick()

                }
            }
            false
        }

        binding.genderEditText.setOnClickListener {
            hideKeyboard()
            // The sheet lists every Gender value, preselects the current one and reports the
            // choice through the view model's callback, which updates mutableGender and through it
            // the observer above.
            val bs = BottomSheetListFragment.newInstance(
                getString(R.string.select_gender_title),
                Gender.values().toList(),
                viewModel.mutableGender.value,
                viewModel.onGenderSelected
            )
            bs.show(childFragmentManager, null)
        }

        binding.bloodTypeEditText.setOnClickListener {
            hideKeyboard()
            val bs = BottomSheetListFragment.newInstance(
                getString(R.string.select_blood_type_title),
                BloodType.values().toList(),
                viewModel.mutableBloodType.value,
                viewModel.onBloodTypeSelected
            )
            bs.show(childFragmentManager, null)
        }

        binding.dateOfBirthEditText.setOnClickListener {
            hideKeyboard()
            // The dialog always opens on today's date in the default time zone, not on the stored
            // birth date.
            val c = Calendar.getInstance(TimeZone.getDefault())
            val dateDialog = DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    val mm = String.format("%02d", month + 1)
                    // DatePickerDialog months are zero-based, hence the +1. Only the month is
                    // zero-padded, so day 5 of the third month gives "5/03/" followed by the year.
                    viewModel.dateOfBirth.value = "$day/$mm/$year"
                },
                c[Calendar.YEAR],
                c[Calendar.MONTH],
                c[Calendar.DAY_OF_MONTH]
            )
            dateDialog.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        // The view lifecycle owner lets LiveData used in the layout's binding expressions update
        // the views.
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
