/*
 * Entry screen of the upload prescription graph. On creation it resets the graph-scoped view model
 * for the prescription type passed in the navigation arguments, then immediately navigates to the
 * text or image sub-graph. Because the view model is scoped to the navigation graph, the screens
 * reached afterwards share the state set here. The reset must come before navigating so the next
 * screen starts with empty lists, an invalid image count and, for text, one blank input.
 */
package az.reseptron.patient.ui.fragments.uploadprescription

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import az.reseptron.patient.R
import az.reseptron.patient.model.enums.PrescriptionType
import app.nav.upload.UploadPrescriptionFragmentArgs
import app.nav.upload.UploadPrescriptionHiltFragment
import app.ui.base.BaseViewModel
import app.ui.state.UiState
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class UploadPrescriptionFragment : UploadPrescriptionHiltFragment() {

    override val viewModel: BaseViewModel
        get() = viewModelLazy

    // Shared with the other screens of the upload prescription graph
    private val viewModelLazy: UploadPrescriptionViewModel by navGraphViewModels(R.id.nav_graph_upload_prescription) {
        // In an AndroidEntryPoint fragment this default factory is the Hilt one, so the injected
        // view model is created for the graph.
        defaultViewModelProviderFactory
    }
    private val args: UploadPrescriptionFragmentArgs by navArgs()

    override fun releaseResources() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewModelLazy.also {
            this.args.prescriptionType.also { type ->
                it.prescriptionType = type
            }
            // Both lists are cleared before addTextInput runs, so the first text input gets id 1
            // (size 0 plus 1).
            it.textInputs.value = emptyList()
            it.imageInputs.value = emptyList()
            it.isValidImageCount.value = false

            if (it.prescriptionType == PrescriptionType.TEXT) {
                it.addTextInput()
            }
            // Idle is set last so the state reflects the freshly reset inputs rather than anything
            // left from an earlier upload.
            it.mutableState.value = UiState.Idle
        }
        Timber.d("Set Input type is called")
        when (args.prescriptionType) {
            PrescriptionType.TEXT -> {
                // An empty Bundle is passed, so the sub-graph gets no arguments here; the type and
                // inputs set above reach it only through the shared view model.
                findNavController().navigate(
                    R.id.action_uploadPrescriptionFragment_to_nav_graph_upload_prescription_as_text,
                    Bundle(), null
                )
            }

            PrescriptionType.IMAGE -> {
                findNavController().navigate(
                    R.id.action_uploadPrescriptionFragment_to_nav_graph_upload_prescription_as_image,
                    Bundle(), null
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
