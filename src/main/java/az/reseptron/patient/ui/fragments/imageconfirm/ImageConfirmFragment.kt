package az.reseptron.patient.ui.fragments.imageconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.camera.capture.BarcodeAnalyzer
import app.databinding.FragmentImageConfirmBinding
import app.di.imageconfirm.ImageConfirmFragmentArgs
import app.di.imageconfirm.ImageConfirmFragmentHilt
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionInputItem
import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel
import com.google.android.gms.tasks.TaskExecutors
import common.binding.loadImage
import common.binding.showToast
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.common.InputImage
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ImageConfirmFragment : ImageConfirmFragmentHilt() {

    private lateinit var binding: FragmentImageConfirmBinding

    private val navArgs by navArgs<ImageConfirmFragmentArgs>()

    // region [ViewModel]
    override val viewModel by navGraphViewModels<UploadPrescriptionViewModel>(R.id.nav_graph_upload_prescription) {
        // The default factory builds the view model, scoped to nav_graph_upload_prescription, so
        // the other fragments in that graph share the same imageInputs and note.
        defaultViewModelProviderFactory
    }
    // endregion

    override fun initViews() {
        val imageUri = navArgs.imageUri

        binding.capturedImage.loadImage(imageUri)

        // With no image URI, neither the scan nor the confirm action does anything.
        imageUri?.let {
            // Only the first barcode found is used, and its raw value overwrites any earlier note;
            // an empty result list changes nothing.
            val listener: (List<Barcode>) -> Unit = { qrCodeList ->
                qrCodeList.getOrNull(0)?.let { qr ->
                    Timber.d("QrCode: ${qr.rawValue}")
                    componentContext.showToast(getString(R.string.msg_qrcode_read))
                    viewModel.note = qr.rawValue
                }
            }

            val image = InputImage.fromFilePath(requireContext(), it)
            val detector = BarcodeAnalyzer.clientFactory

            // The success callback runs on the main thread, so the toast and the write to the view
            // model happen on the UI thread.
            detector.process(image)
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener)
        }
    }

    override fun setupListeners() {
        binding.cancelImageButton.setOnClickListener {
            // Cancel leaves only this screen and adds nothing to the view model.
            findNavController().popBackStack()
        }

        binding.confirmImageButton.setOnClickListener {
            with(viewModel) {
                navArgs.imageUri?.let { imageUri ->
                    imageInputs.value = imageInputs.value?.toMutableList()?.apply {
                        add(
                            PrescriptionInputItem.Image(
                                imageUri = imageUri
                            )
                        )
                    }
                    // Runs after the list changes so the submit state reflects the new image
                    // count.
                    updateSubmitState()
                }
            }

            // Returns to uploadPrescriptionAsImageFragment, keeping it on the stack and dropping
            // every screen above it.
            findNavController().popBackStack(R.id.uploadPrescriptionAsImageFragment, false)
        }
    }

    override fun releaseResources() {
    }

    // region [LifecycleMethods]
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageConfirmBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Lets the binding's observed data update with this fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // endregion
}
