/*
 * Runs the camera step of the prescription upload flow, sharing UploadPrescriptionViewModel with
 * the other screens scoped to nav_graph_upload_prescription. initViews enables the capture button
 * and asks Dexter for the CAMERA permission, and CameraPermissionListener receives the result. A
 * tap on the button creates an image file, disables the button and hands the file to
 * CameraController. The success callback then opens the image confirm screen with the photo's Uri.
 * The binding is lateinit and is set in onCreateView, so nothing may touch it before that call.
 */
package az.reseptron.patient.ui.fragments.camera

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.databinding.FragmentCameraBinding
import app.camera.CameraFragmentDirections
import app.camera.CameraPermissionListener
import app.camera.HiltCameraFragment
import common.binding.getImageFile
import app.camera.capture.CameraController
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel
import com.karumi.dexter.Dexter
import timber.log.Timber

class CameraFragment : HiltCameraFragment() {

    override val viewModel: UploadPrescriptionViewModel by (this).navGraphViewModels(R.id.nav_graph_upload_prescription) {
        defaultViewModelProviderFactory
    }
    override fun releaseResources() {
    }
    /**
     * Points at the CameraController.INSTANCE object rather than creating a controller for each
     * fragment.
     */
    val captureHelper: CameraController = CameraController.INSTANCE

    override fun initViews() {
       binding.cameraCaptureButton.isEnabled = true
        Dexter.withContext(componentContext)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(CameraPermissionListener(this@CameraFragment))
            .check()

    }

    override fun setupListeners() {
        binding.cameraCaptureButton.setOnClickListener {
            val context = requireContext()
            val photoFile = context.getImageFile()
            // Disabling the button before capturing stops a second tap from starting another
            // capture while one is still running.
            binding.cameraCaptureButton.isEnabled = false
            photoFile?.let {
                captureHelper.captureImage(
                    it,
                    { uri ->
                        Timber.d("Photo capture succeeded: $uri")
                        // The button is turned back on after navigating, so the camera can be used
                        // again when the user comes back to this screen.
                        navigateToImageConfirm(uri)
                        binding.cameraCaptureButton.isEnabled = true
                    },
                    view
                )
            }
        }
    }

    private fun navigateToImageConfirm(uri: Uri) {
        val action = CameraFragmentDirections.actionCameraFragmentToImageConfirmFragment(uri)
        findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var binding: FragmentCameraBinding

}
