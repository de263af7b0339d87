/*
 * Shows the medicine components of an empty prescription and lets the user cancel it. The
 * prescription id from the navigation arguments is given to the view model in onCreate. Observing
 * the item live data then triggers the view model's one-time lazy fetch, and the component items
 * it delivers fill the list adapter. The cancel button opens a cancellation dialog with an item
 * built from the same id.
 */
package az.reseptron.patient.ui.fragments.prescriptioninfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentPrescriptionEmptyInfoBinding
import app.ui.prescription.PrescriptionAdapter
import app.ui.prescription.PrescriptionEmptyInfoFragmentArgs
import app.ui.prescription.PrescriptionEmptyInfoFragmentDirections
import app.ui.prescription.PrescriptionInfoFragmentBase
import az.reseptron.patient.model.entities.PrescriptionBaseItem

/**
 * Fragment to display information of an empty prescription.
 *
 */
@Suppress("UnusedPrivateMember")
class PrescriptionEmptyInfoFragment :
    PrescriptionInfoFragmentBase() {

    override val viewModel: PrescriptionInfoViewModel by viewModels()

    /**
     * Created on first use and kept for the fragment's lifetime, so every view the fragment
     * creates reuses the same adapter instance.
     */
    private val medicineAdapter by lazy { PrescriptionAdapter() }

    private val navArgs: PrescriptionEmptyInfoFragmentArgs by navArgs()

    override fun releaseResources() {
    }

    override fun initViews() {
        // The list's own size does not change when its content changes, so the RecyclerView can
        // skip a layout pass on each submitted list.
        binding.prescriptionMedicineRecyclerView.setHasFixedSize(true)
        binding.prescriptionMedicineRecyclerView.adapter = medicineAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.prescriptionItemLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The screen expects only the empty-prescription subtype here; any other subtype makes
            // this cast throw ClassCastException.
            val item = it as PrescriptionBaseItem.PrescriptionEmptyItem
            medicineAdapter.submitList(item.componentItems)

        }
    }

    override fun setupListeners() {
        binding.prescriptionCancelButton.setOnClickListener {
            // Built from the navigation id alone, so cancelling does not depend on the fetched
            // item having arrived.
            val item = PrescriptionBaseItem.PrescriptionEmptyItem(navArgs.prescriptionId)
            findNavController().navigate(PrescriptionEmptyInfoFragmentDirections.actionToCancelPrescriptionDialog(item))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before prescriptionItemLiveData is first read, because its lazy initializer
        // reads prescriptionId once; if it is still null, an error is logged and nothing is
        // fetched.
        viewModel.prescriptionId = navArgs.prescriptionId
    }

    /**
     * Assigned in onCreateView; the other overrides read it, so reading it before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPrescriptionEmptyInfoBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrescriptionEmptyInfoBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
