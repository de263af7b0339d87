/*
 * Tracks one order on a map with a status bottom sheet. onCreate hands the order id from the
 * navigation arguments to the view model and requests the order, onCreateView inflates the
 * binding, and initViews prepares the sheet's steps and requests the map. Only onMapReady starts
 * observing the order, and each update redraws the pharmacy, delivery and courier markers, sets
 * the step progress and replaces the view model's timer.
 */
package az.reseptron.patient.ui.fragments.trackorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentTrackOrderBinding
import app.nav.trackorder.TrackOrderFragmentArgs
import app.nav.trackorder.TrackOrderFragmentDirections
import app.nav.trackorder.TrackOrderHiltFragment
import app.nav.trackorder.TrackOrderTimer
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.binding.hideKeyboardFromToolbar
import common.binding.showKeyboardFromToolbar
import common.extensions.showCourier
import common.extensions.showPin

class TrackOrderFragment : TrackOrderHiltFragment(), OnMapReadyCallback {

    private val viewModelDelegate by viewModels<TrackOrderViewModel>()

    private val argsDelegate by navArgs<TrackOrderFragmentArgs>()

    lateinit var binding: FragmentTrackOrderBinding
    /**
     * Null until onMapReady; marker calls use a safe call, so they are skipped without a map.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Each marker field keeps the marker returned by the last update and passes it back as
     * oldMarker on the next one.
     */
    private var courierMarker: Marker? = null
    private var deliveryMarker: Marker? = null
    private var pharmacyMarker: Marker? = null

    override val viewModel: TrackOrderViewModel
        get() = viewModelDelegate

    override fun setupListeners() {
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        // Passes the order details the view model currently holds, which are null if no order has
        // arrived yet.
        binding.orderInfoIcon.setOnClickListener {
            findNavController().navigate(
                TrackOrderFragmentDirections.actionToOrderDetailsInfo(
                    viewModel.order.value?.orderDetailsInfoPOJO
                )
            )
        }
        // The cancel dialog gets only the order id from the navigation arguments, wrapped as an
        // OrderItem.
        binding.statusBottomSheet.trackOrderCancelButton.setOnClickListener {
            findNavController().navigate(
                TrackOrderFragmentDirections.actionToCancelPrescriptionDialog(
                    prescription = PrescriptionBaseItem.OrderItem(argsDelegate.orderId)
                )
            )
        }
    }

    /**
     * Hides the toolbar keyboard, which onDestroyView shows again. If the child fragment with the
     * map id is not a SupportMapFragment, the map request is skipped, so onMapReady never runs and
     * the order is never observed.
     */
    override fun initViews() {
        activity?.hideKeyboardFromToolbar()

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.statusBottomSheet.root)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The four steps are added in status order; observeOrder later sets the progress from the
        // order's status.
        val stepView = binding.statusBottomSheet.statusStepView
        stepView.addStep(getString(R.string.order_status_in_process))
        stepView.addStep(getString(R.string.order_status_preparing))
        stepView.addStep(getString(R.string.order_status_on_the_way))
        stepView.addStep(getString(R.string.order_status_delivered))

        (childFragmentManager.findFragmentById(R.id.fragment_map) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentTrackOrderBinding.bind(inflater.inflate(R.layout.fragment_track_order, container, false)).apply {
                lifecycleOwner = viewLifecycleOwner
                // The binding gets the view's lifecycle owner so LiveData used in the layout
                // updates only while the view is active.
                viewModel = this@TrackOrderFragment.viewModel
            }

        return binding.root
    }

    /**
     * Runs before any view exists, so the order is requested once per fragment instance, not on
     * each view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            orderId = argsDelegate.orderId
            fetchOrder(isManualControl = true)
        }
    }

    private fun observeOrder() {
        // Bound to the view lifecycle; a null order is ignored.
        viewModel.order.observe(viewLifecycleOwner) { order ->
            order?.let {
                // Coordinates come through a chain where any link may be null, and the returned
                // marker replaces the stored one.
                pharmacyMarker = googleMap?.showPin(
                    order.orderDetailsInfoPOJO?.pharmacyAddress?.latitude,
                    order.orderDetailsInfoPOJO?.pharmacyAddress?.longitude,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_pharmacy_location),
                    oldMarker = pharmacyMarker
                )
                deliveryMarker = googleMap?.showPin(
                    order.orderDetailsInfoPOJO?.deliveryType?.deliveryAddress?.latitude,
                    order.orderDetailsInfoPOJO?.deliveryType?.deliveryAddress?.longitude,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_location_pin_on_map),
                    oldMarker = deliveryMarker
                )
                // The courier marker also takes a bearing and reuses the previous marker the same
                // way.
                courierMarker = googleMap?.showCourier(
                    order.courier?.latitude,
                    order.courier?.longitude,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_courier),
                    order.courier?.bearing,
                    oldMarker = courierMarker
                )
                // A missing status sets progress 0.
                binding.statusBottomSheet.statusStepView.setProgress(order.status?.statusPosition ?: 0)

                with(viewModel) {
                    // Cancelling first keeps at most one timer per view model; every order update
                    // restarts it.
                    timer?.cancel()
                    timer = TrackOrderTimer(this, 10000L, 1000L)
                    timer?.start()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Restores the keyboard hidden in initViews before the base teardown runs.
        activity?.showKeyboardFromToolbar()
        super.onDestroyView()
    }

    /*
        Map functions
     */
    private val defaultLocation: LatLng = LatLng(40.3853403, 49.8264882)

    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.isZoomControlsEnabled = true

        // Set padding to logo
        map.setPadding(
            resources.getDimensionPixelSize(R.dimen.google_map_logo_padding),
            resources.getDimensionPixelSize(R.dimen.google_map_logo_padding),
            resources.getDimensionPixelSize(R.dimen.google_map_logo_padding),
            resources.getDimensionPixelSize(R.dimen.google_map_logo_padding)
        )
        googleMap = map

        val currentLatLng = defaultLocation
        // currentLatLng is always defaultLocation here, so zoom is 13 and the else branch moves
        // the camera without animation; zoom 16 with animation applies only to a different
        // location.
        val zoom = if (currentLatLng == defaultLocation) 13f else 16f

        if (currentLatLng != defaultLocation) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, zoom))
        } else {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, zoom))
        }

        // The order is observed from here rather than from onViewCreated, so the first order update
        // already has a map to draw markers on.
        observeOrder()
    }

    override fun releaseResources() {}
}
