/*
 * Shows a bottom sheet for choosing an image source. Its layout is bound to the view model shared
 * across the upload-prescription navigation graph, so actions from the layout change the same
 * state that the upload screens use.
 */
package az.reseptron.patient.ui.dialog.selectimagesource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel
import app.databinding.FragmentChooseImageBottomSheetBinding
import app.ui.base.BaseBottomSheetFragment

class SelectImageSourceBottomSheet : BaseBottomSheetFragment() {
    lateinit var binding: FragmentChooseImageBottomSheetBinding
    override val viewModel: UploadPrescriptionViewModel by navGraphViewModels(R.id.nav_graph_upload_prescription) {
        defaultViewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseImageBottomSheetBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update while this fragment is alive.
        binding.lifecycleOwner = this
        binding.run {
            viewModel = this@SelectImageSourceBottomSheet.viewModel
        }
        return binding.root
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        // The empty releaseResources hook runs before the base teardown.
        releaseResources()
        super.onDestroyView()
    }
}
