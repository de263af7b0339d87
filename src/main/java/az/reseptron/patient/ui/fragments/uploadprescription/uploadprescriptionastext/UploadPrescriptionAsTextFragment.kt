package az.reseptron.patient.ui.fragments.uploadprescription.uploadprescriptionastext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.databinding.FragmentUploadPrescriptionAsTextBinding
import app.ui.prescription.text.InjectableTextFragment
import app.ui.prescription.text.PrescriptionTextInputAdapter
import app.ui.prescription.text.UploadPrescriptionAsTextFragmentDirections
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel

/**
 * Screen for entering a prescription as text inputs; the list lives in the upload view model so it
 * survives moving between upload screens.
 */
class UploadPrescriptionAsTextFragment : InjectableTextFragment() {
    private lateinit var binding: FragmentUploadPrescriptionAsTextBinding

    // Shared with the other upload screens through the upload navigation graph.
    override val viewModel by navGraphViewModels<UploadPrescriptionViewModel>(R.id.nav_graph_upload_prescription) {
        defaultViewModelProviderFactory
    }
    private val textAdapter = PrescriptionTextInputAdapter()

    override fun initViews() {
        binding.textPrescriptionsRecyclerView.adapter = textAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.textInputsLive.observe(viewLifecycleOwner) {
            if (it != null) {
                textAdapter.submitList(it)
                // Scrolling to the last index moves the view to the end, so a newly added input is
                // visible.
                binding.textPrescriptionsRecyclerView.scrollToPosition(it.size - 1)
            }
        }
        viewModel.resultLive.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                findNavController().navigate(
                    UploadPrescriptionAsTextFragmentDirections.toDeliveryMethodGraph(
                        it
                    )
                )
            }
        }
    }


    override fun setupListeners() {
        binding.addMedicine.setOnClickListener {
            viewModel.addTextInput()
        }
        // Removes the tapped input and renumbers the remaining ones starting from 1.
        textAdapter.onRemoveClick = { item ->
            viewModel.run {
                // A null list stays null, so removing from an empty state leaves nothing to
                // renumber; removing the second of three items yields ids 1 and 2.
                textInputs.value = textInputs.value?.toMutableList()?.apply {
                    remove(item)
                }?.mapIndexed { index, prescriptionInputItem ->
                    prescriptionInputItem.copy(textId = index + 1)
                }
                // Submit state is recomputed after the list changes, since removing an input can
                // change whether submission is allowed.
                updateSubmitState()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created before the view lifecycle owner and view model are attached,
        // because those are set on the binding itself.
        binding =
            FragmentUploadPrescriptionAsTextBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
