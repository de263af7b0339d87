/*
 * Lets the user collect prescription images on a screen whose state lives in a view model shared
 * across the upload navigation graph. Every add control, and any empty image list, opens an
 * image-source bottom sheet. The sheet's choice returns through imageSourceChosenLive and leads
 * either to a camera screen or to a storage permission check. A picked image's uri goes to a
 * preview screen, and a result from the view model moves on to the delivery method graph. binding
 * is lateinit and set in onCreateView, so anything that touches it must run after that.
 */
package az.reseptron.patient.ui.fragments.uploadprescription.uploadprescriptionasimage

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel
import app.databinding.FragmentUploadPrescriptionAsImageBinding
import app.nav.upload.image.PrescriptionImageAdapter
import app.nav.upload.image.ReadFilePermissionListener
import app.nav.upload.image.UploadPrescriptionAsImageFragmentDirections
import app.nav.upload.image.UploadPrescriptionAsImageHiltFragment
import com.karumi.dexter.Dexter
import timber.log.Timber

class UploadPrescriptionAsImageFragment : UploadPrescriptionAsImageHiltFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUploadPrescriptionAsImageBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout bindings update only while this fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    // Shared with the other upload screens through the upload navigation graph.
    override val viewModel: UploadPrescriptionViewModel by navGraphViewModels(R.id.nav_graph_upload_prescription) {
        defaultViewModelProviderFactory
    }

    override fun initViews() {
        binding.imagePrescriptionsRecyclerView.adapter = adapter
    }

    override fun setupListeners() {
        binding.addImage.setOnClickListener {
            navigateToImageSourceSheet()
        }

        binding.uploadButton.setOnClickListener {
            navigateToImageSourceSheet()
        }

        binding.dottedBackground.setOnClickListener {
            navigateToImageSourceSheet()
        }

        // Removes the tapped item from a copy of the list and assigns that copy, so observers get
        // a new value. If imageInputs holds null, null is assigned again.
        adapter.onImageClickListener = { inputItem ->
            with(viewModel) {
                val newList = imageInputs.value?.toMutableList()
                newList?.remove(inputItem)
                imageInputs.value = newList
                updateSubmitState()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.imageInputsLive.observe(viewLifecycleOwner) { uriList ->
            if (uriList != null) {
                adapter.submitList(uriList)
                // An empty list reopens the source sheet. For example, removing the only image
                // asks for a new one right away.
                if(uriList.isEmpty()) {
                    navigateToImageSourceSheet()
                }
            }
        }

        viewModel.imageSourceChosenLive.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { isCamera ->
                findNavController().popBackStack()
                if(isCamera) {
                    Timber.d("Select image from camera")
                    findNavController().navigate(R.id.action_uploadPrescriptionAsImageFragment_to_cameraFragment, Bundle())
                } else {
                    Timber.d("Select image from gallery")
                    requestGalleryPermission()
                }
            }
        }

        viewModel.resultLive.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { prescriptionPOJO ->
                findNavController().navigate(UploadPrescriptionAsImageFragmentDirections.actionToDeliveryMethodGraph(prescriptionPOJO))
            }
        }
    }

    private lateinit var binding: FragmentUploadPrescriptionAsImageBinding

    private val adapter by lazy { PrescriptionImageAdapter() }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. Only
     * RESULT_OK navigates, and the uri is passed even if the result carried no data.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            findNavController().navigate(UploadPrescriptionAsImageFragmentDirections.actionToImagePreview(uri))
        }
    }

    private fun navigateToImageSourceSheet() {
        findNavController().navigate(
            R.id.action_uploadPrescriptionAsImageFragment_to_selectImageSourceBottomSheet,
            Bundle()
        )
    }

    private fun requestGalleryPermission() {
        // The permission outcome is handled by ReadFilePermissionListener, which is given this
        // fragment.
        Dexter.withContext(componentContext)
            .withPermission(READ_EXTERNAL_STORAGE)
            .withListener(ReadFilePermissionListener(
                this,
            ))
            .check()
    }

    override fun releaseResources() {

    }
}
