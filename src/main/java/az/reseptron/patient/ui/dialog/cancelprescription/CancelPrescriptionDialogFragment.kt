/*
 * A dialog that confirms cancelling a prescription. onCreate copies the prescription from the
 * navigation arguments into the ViewModel, and the inflated layout is bound to that ViewModel.
 * observeViewModel reacts to the ViewModel's state and one-off result. On success it shows a
 * snackbar, posts a fragment result so the home screen can refresh its list, and pops back to
 * home.
 */
package az.reseptron.patient.ui.dialog.cancelprescription

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import az.reseptron.patient.R

import app.databinding.FragmentCancelPrescriptionDialogBinding
import app.ui.dialog.cancelprescription.BaseHiltCancelPrescriptionDialogFragment
import app.ui.dialog.cancelprescription.CancelPrescriptionDialogFragmentArgs
import app.ui.state.UiState
import common.binding.showSnackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelPrescriptionDialogFragment :
    BaseHiltCancelPrescriptionDialogFragment() {

    // Public Objects
    lateinit var binding: FragmentCancelPrescriptionDialogBinding
    val viewModel: CancelPrescriptionViewModel by viewModels()

    // Private Objects
    private val navArgs: CancelPrescriptionDialogFragmentArgs by navArgs()

    // Functions
    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.state.observe(viewLifecycleOwner) {
            // While the state is Loading, back presses and outside taps cannot dismiss the dialog;
            // a null state leaves cancelability as it was.
            if (it != null) isCancelable = it !is UiState.Loading
        }

        // Success handling depends on getContentIfNotHandled: whenever it yields null, nothing
        // inside this block runs.
        viewModel.result.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                showSnackbar(getString(R.string.msg_prescription_cancelled_successfully))

                // The request key must match what the home screen listens for, or the list will
                // not refresh.
                setFragmentResult(
                    "az.reseptron.patient.ui.fragments.home.ON_PRESCRIPTION_LIST_UPDATE",
                    bundleOf(ON_PRESCRIPTION_CANCELLED to true)
                )
                // Pops every destination above homeFragment but keeps home itself, so this dialog
                // and the screens opened after home all close.
                findNavController().popBackStack(R.id.homeFragment, false)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog)
        // The ViewModel's lateinit prescription is set here, before the view is created, so the
        // bound layout never sees it unset.
        viewModel.prescription = navArgs.prescription
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentCancelPrescriptionDialogBinding.inflate(inflater, container, false)
        // The lifecycle owner is needed for the layout's LiveData bindings to update by
        // themselves.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        return binding.root
    }

    companion object {
        /**
         * Bundle key, set to true, inside the fragment result sent after a successful cancel.
         */
        const val ON_PRESCRIPTION_CANCELLED =
            "az.reseptron.patient.ui.dialog.cancelprescription.ON_PRESCRIPTION_CANCELLED"
    }


}
