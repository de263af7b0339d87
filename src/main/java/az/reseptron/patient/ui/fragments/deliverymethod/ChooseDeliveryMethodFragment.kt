/*
 * Lets the user choose delivery or pickup for a prescription and then sends it. onCreate copies
 * the prescription argument into a view model shared across the delivery-method graph and listens
 * for a newly added address. observeViewModel loads addresses, fills the two-item list and reacts
 * to the prescription, error and success LiveData. Picking Delivery opens the address bottom
 * sheet; picking Pickup starts a Dexter fine-location check whose grant fires a single
 * high-accuracy location request, and an error event runs the same check while also reading the
 * last known location. On success a fragment result goes to home before popping back to it.
 */
package az.reseptron.patient.ui.fragments.deliverymethod

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import az.reseptron.patient.R
import app.databinding.FragmentChooseDeliveryMethodBinding
import app.deliverymethod.ChooseDeliveryMethodFragmentArgs
import app.deliverymethod.DeliveryMethodAdapter
import app.deliverymethod.GetDeliveryAddressesCoroutine
import app.deliverymethod.HiltChooseDeliveryMethodFragment
import app.deliverymethod.LastLocationListener
import app.deliverymethod.LocationUpdateCallback
import app.deliverymethod.SendPrescriptionCoroutine
import az.reseptron.patient.model.entities.DeliveryMethodItem
import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.pojo.AddressPOJO
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import common.binding.hideKeyboard
import common.binding.openAppSettings
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ChooseDeliveryMethodFragment : HiltChooseDeliveryMethodFragment() {
    private val args by navArgs<ChooseDeliveryMethodFragmentArgs>()

    /**
     * Lazy, so the RecyclerView and setupListeners work with the same adapter instance.
     */
    private val adapter by lazy {
        DeliveryMethodAdapter()
    }

    private lateinit var binding: FragmentChooseDeliveryMethodBinding

    /**
     * Stays null when no context was attached in initViews; every use goes through ?., so with no
     * client the location steps are skipped silently.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    @JvmField
    var currentLocation: LatLng? = null

    // Shared across the delivery method navigation graph
    override val viewModel: DeliveryMethodViewModel by navGraphViewModels(R.id.deliveryMethodGraph) {
        defaultViewModelProviderFactory
    }

    override fun initViews() {
        binding.deliveryMethodsRecyclerView.apply {
            setHasFixedSize(true)
            adapter = this@ChooseDeliveryMethodFragment.adapter
        }

        fusedLocationClient = context?.let {
            LocationServices.getFusedLocationProviderClient(it)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.apply {
            // Runs in the view model's scope, not the fragment's, so loading continues even if the
            // view goes away; a new load starts each time this method runs.
            viewModelScope.launch {
                GetDeliveryAddressesCoroutine(this@apply)()
            }

            // Replaces the list with fresh Delivery and Pickup items, in that order, every time
            // observeViewModel runs.
            mutableDeliveryMethodItems.value = arrayListOf(
                DeliveryMethodItem(DeliveryType.Delivery()),
                DeliveryMethodItem(DeliveryType.Pickup())
            )

            deliveryMethodItems.observe(viewLifecycleOwner) { deliveryItems ->
                deliveryItems?.let { adapter.submitList(it) }
            }

            prescriptionEvent.observe(viewLifecycleOwner) {
                // LiveData hands its latest value to every new observer, so the content is read
                // through getContentIfNotHandled and only a non-null result launches the send.
                it?.getContentIfNotHandled()?.let { prescriptionPOJO ->
                    lifecycleScope.launch {
                        // lifecycleScope is cancelled when the fragment is destroyed, which also
                        // stops a send still in progress.
                        SendPrescriptionCoroutine(prescriptionPOJO, this@ChooseDeliveryMethodFragment)()
                    }
                }
            }

            error.observe(viewLifecycleOwner) {
                if (it?.getContentIfNotHandled() != null) {
                    // On error the permission flow runs with moveToLastLocation set, so after the
                    // grant the last known position is handed to the view model as the pickup
                    // location.
                    requestLocationPermission(true)
                }
            }

            success.observe(viewLifecycleOwner) {
                if (it?.getContentIfNotHandled() != null) {
                    // The outer string is the request key a listener on home must register; the
                    // bundle carries a true flag under the inner key.
                    setFragmentResult(
                        "az.reseptron.patient.ui.fragments.home.ON_PRESCRIPTION_LIST_UPDATE",
                        bundleOf("az.reseptron.patient.ui.fragments.deliverymethod.ON_PRESCRIPTION_SENT" to true)
                    )

                    // inclusive = false pops every destination above homeFragment and keeps home
                    // itself on top.
                    findNavController().popBackStack(R.id.homeFragment, false)
                }
            }
        }
    }

    /**
     * Nothing to free; the location request ends by itself after its single update.
     */
    override fun releaseResources() {

    }

    override fun setupListeners() {
        adapter.onItemClick = {
            viewModel.apply {
                // The selection is stored before navigating, so the item list shows the choice
                // even while the bottom sheet covers it.
                selectedDeliveryType.value = it.deliveryType
                updateDeliveryMethodItems()
            }

            when (it.deliveryType) {
                is DeliveryType.Delivery -> {
                    findNavController()
                        .navigate(R.id.action_chooseDeliveryMethodFragment_to_deliveryAddressBottomSheet, Bundle())
                }

                is DeliveryType.Pickup -> {
                    // Passing false means only a fresh location update is requested; the
                    // last-known-location step is left out.
                    requestLocationPermission(false)
                }

                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // copy() gives the view model its own top-level object, so reassigning its properties here
        // leaves the navigation argument object as it was.
        viewModel.prescription = args.prescription.copy()

        // Registered in onCreate rather than with the view, so a result sent while this fragment's
        // view is gone is still delivered once it is started.
        setFragmentResultListener(
            "az.reseptron.patient.ui.fragments.addeditaddress.ON_NEW_ADDRESS_ADDED"
        ) { _, bundle ->
            val address = bundle.get("az.reseptron.patient.ui.fragments.addeditaddress.ON_NEW_ADDRESS_ADDED") as? AddressPOJO

            viewModel.apply {
                selectedAddress.value = address
                selectedDeliveryType.value = DeliveryType.Delivery(address)
                updateAddressItems()
                updateDeliveryMethodItems()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseDeliveryMethodBinding.inflate(inflater, container, false)

        binding.apply {
            // Data binding needs a lifecycle owner to observe the view model's LiveData in the
            // layout.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChooseDeliveryMethodFragment.viewModel

            // This return leaves onCreateView itself from inside apply, handing back the inflated
            // root.
            return root
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationPermission(moveToLastLocation: Boolean = false) {
        hideKeyboard()

        Dexter
            .withContext(context)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    Timber.d("Location Permission is granted")

                    updateLocation()

                    if (moveToLastLocation) {
                        // lastLocation may be null with no fix cached. In that case the location
                        // from the updates callback is used, which may still be null.
                        fusedLocationClient?.lastLocation?.addOnCompleteListener(
                            LastLocationListener(this@ChooseDeliveryMethodFragment)
                        )
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    Timber.d("Location Permission is denied")

                    // A plain denial does nothing; only a permanent one offers a way to the app
                    // settings.
                    if (response?.isPermanentlyDenied == true) {
                        showPositiveDialog(
                            getString(R.string.permission_location_denied_explanation),
                            0,
                            getString(R.string.settings)
                        ) {
                            context?.openAppSettings()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // The system prompt continues at once, and the dialog's OK starts a new check
                    // with the default moveToLastLocation of false.
                    token?.continuePermissionRequest()

                    showPositiveDialog(
                        getString(R.string.permission_location_rationale),
                        0,
                        getString(android.R.string.ok)
                    ) {
                        requestLocationPermission()
                    }
                }
            }).check()
    }

    @SuppressLint("MissingPermission")
    private fun updateLocation() {
        // With numUpdates = 1 the request stops after its first location, so interval and
        // fastestInterval (60 s and 5 s) only bound how soon that one fix may come; maxWaitTime of
        // one minute lets it be batched for up to that long.
        val locationRequest = LocationRequest().apply {
            interval = 60_000
            fastestInterval = 5_000

            maxWaitTime = TimeUnit.MINUTES.toMillis(1)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            numUpdates = 1
        }

        val locationCallback = LocationUpdateCallback(this)

        try {
            // A null Looper delivers callbacks on the calling thread's looper, here the main
            // thread of the Dexter listener.
            fusedLocationClient?.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )
        } catch (e: SecurityException) {
            Timber.e("Could not update location. Location Permission is required $e")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * An alert with [message] and one button that runs [onPositive]; a [title] of 0 shows no title.
 */
private fun Fragment.showPositiveDialog(
    message: String,
    @StringRes title: Int,
    positiveText: String,
    onPositive: () -> Unit
) {
    // requireContext throws if the fragment is no longer attached when a Dexter callback arrives.
    AlertDialog.Builder(requireContext()).apply {
        if (title != 0) setTitle(title)
        setMessage(message)
        setPositiveButton(positiveText) { _, _ -> onPositive() }
    }.show()
}
