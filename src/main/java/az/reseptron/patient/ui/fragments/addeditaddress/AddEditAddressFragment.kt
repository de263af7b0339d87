/*
 * Lets the user place an address on a Google map and save it, either as a new address or as an
 * edit of one whose id comes in the navigation arguments. onCreate picks a fallback coordinate,
 * reads the id and listens for a place chosen on the search screen. initViews starts the location
 * client and the map, and onMapReady then loads any edited address once. After that, every camera
 * stop reverse-geocodes the map centre into the view model's address line, and view-model events
 * move the camera, ask for the location permission, flag a reused title or hand the saved address
 * back to the previous screen.
 */
package az.reseptron.patient.ui.fragments.addeditaddress

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.prefs.AppPreferences
import app.databinding.FragmentAddEditAddressBinding
import addressedit.location.AddEditAddressFragmentArgs
import addressedit.location.AddEditAddressFragmentBase
import addressedit.location.AddEditAddressFragmentDirections
import addressedit.location.CurrentAddressLoader
import addressedit.location.LocationPermissionListener
import app.ui.base.Event
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.SearchedAddressItem
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import common.binding.showSnackbar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import timber.log.Timber

class AddEditAddressFragment : AddEditAddressFragmentBase(),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener {

    private val args: AddEditAddressFragmentArgs by navArgs()
    /**
     * Starts as the saved last location or a fixed fallback, and each fix from
     * requestLocationUpdates overwrites it; it is both the camera target used without a device
     * location and the value that selects the wider zoom.
     */
    lateinit var DEFAULT_LAT_LNG: LatLng
    lateinit var binding: FragmentAddEditAddressBinding
    /**
     * Null until onMapReady runs; every use goes through a safe call, so map actions requested
     * earlier do nothing.
     */
    private var googleMap: GoogleMap? = null

    override val viewModel: AddEditAddressViewModel by viewModels()

    val prefs = AppPreferences.Accessor

    /**
     * Stays null when contextWrapper is null in initViews, and then no location request or
     * last-location lookup happens.
     */
    private var locationClient: FusedLocationProviderClient? = null

    /** The callback of the last location request, removed by the next request and with the view. */
    private var lastLocationCallback: LocationCallback? = null

    /** Whether the location permission was granted; set by [LocationPermissionListener]. */
    var locationPermission: Boolean = false

    /**
     * Dexter runs the fine-location check and hands the outcome to LocationPermissionListener,
     * which holds this fragment.
     */
    fun requestLocationPermission() {
        Dexter.withContext(contextWrapper)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(LocationPermissionListener(this@AddEditAddressFragment))
            .check()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.setOnCameraIdleListener(this)
        this.googleMap = googleMap

        // Persists each my-location change under the keys onCreate reads, so a later visit starts
        // the map at the last known place.
        googleMap.setOnMyLocationChangeListener {
            prefs.saveLastLocation(it.latitude, it.longitude)
        }

        // Load the edited address only on the first map initialization
        val mapEvent = viewModel.mapLoadedEvent.value
        // The event is only peeked, so it stays unconsumed; storing Event(true) afterwards stops a
        // recreated view from loading the edited address a second time.
        if (mapEvent != null && !mapEvent.peekContent()) {
            viewModel.addressId?.let { id ->
                viewModel.isEditing = true
                viewModel.viewModelScope.launch { CurrentAddressLoader(viewModel, id).load() }
            }
            viewModel.mapLoadedEvent.value = Event(true)
        }

        // Both UI states are reset to Empty on every map callback, including after a view
        // recreation.
        viewModel.mutableState.value = UiState.Empty
        viewModel.mutableContentState.value = UiState.Empty
    }

    /**
     * Runs each time the camera stops moving. The centre is stored even when geocoding fails, so
     * latLng and addressLine can then disagree.
     */
    override fun onCameraIdle() {
        val latLng: LatLng? = googleMap?.cameraPosition?.target

        latLng?.let {
            viewModel.latLng.value = it

            try {
                // Only one result is requested, and getOrNull(0) covers an empty list. Geocoder
                // failures are caught so that a camera stop never crashes the screen; addressLine
                // then keeps its previous text.
                viewModel.geocoder.getFromLocation(it.latitude, it.longitude, 1)
                    .getOrNull(0)
                    ?.let { address ->
                        Timber.d("Returned address: $address")
                        viewModel.addressLine.value = address.getAddressLine(0)
                    }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * True when the id is null or "", meaning a new address is being added.
     */
    fun isAddressIdEmpty(): Boolean = args.addressId.isNullOrEmpty()

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.addressLiveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { address ->
                showSnackbar(getString(R.string.msg_address_saved_successfully))

                // The key serves as both the request key and the bundle key. The screen pops right
                // after, so the snackbar and the result are the last things this fragment does.
                setFragmentResult(
                    ON_NEW_ADDRESS_ADDED,
                    bundleOf(ON_NEW_ADDRESS_ADDED to address)
                )

                findNavController().popBackStack()
            }

        }

        viewModel.mapLoaded.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // getContentIfNotHandled returns true only on first delivery. toggleLocation() with
            // its default false centres a new address on DEFAULT_LAT_LNG before the permission
            // prompt appears.
            if (it.getContentIfNotHandled() == true) {
                toggleLocation()
                requestLocationPermission()
            }
        }

        viewModel.latLngResult.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { latLng ->
                val zoom = if (latLng == DEFAULT_LAT_LNG) 13f else 16f
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
            }
        }

        viewModel.titleUsedEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                binding.addressBottomSheet.addressTitleTextInputLayout.error = getString(R.string.error_validation_address_title_used)
            }
        }
    }

    override fun setupListeners() {
        // The Next key on the title opens the address search. Returning false lets the keyboard's
        // default handling go on as well.
        binding.addressBottomSheet.addressTitleEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.addressBottomSheet.addressEditText.performClick()
            }
            false
        }

        // The address field opens the search; the save button's click belongs to the binding.
        binding.addressBottomSheet.addressEditText.setOnClickListener {
            // Sends "" when no address line has been resolved yet.
            val fullAddress = viewModel.addressLine.value.orEmpty()
            findNavController().navigate(
                AddEditAddressFragmentDirections
                    .actionAddEditAddressFragmentToSearchAddressFragment(fullAddress)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both strings must parse as doubles. If the latitude reads "40.1" but the longitude is
        // missing or "abc", the pair becomes null and the fixed coordinate is used.
        DEFAULT_LAT_LNG = synchronized(prefs) {
            val lat = prefs.readString("lastLocationLatitude")?.toDoubleOrNull()
            val lng = prefs.readString("lastLocationLongitude")?.toDoubleOrNull()
            if (lat != null && lng != null) LatLng(lat, lng) else null
        } ?: LatLng(40.3853403, 49.8264882)

        if (!isAddressIdEmpty()) {
            // The id must be numeric; toInt throws NumberFormatException otherwise.
            viewModel.addressId = args.addressId!!.toInt()
        }

        // A search result is applied only when both coordinates are present. The line is set
        // first, and the later camera stop then replaces it with the geocoded text.
        setFragmentResultListener("az.reseptron.patient.ui.fragments.searchaddress.SELECTED_ADDRESS") { requestKey, bundle ->
            (bundle.getParcelable<Parcelable>("az.reseptron.patient.ui.fragments.searchaddress.SELECTED_ADDRESS") as? SearchedAddressItem)?.let {
                val latitude = it.latitude
                val longitude = it.longitude

                if (latitude != null && longitude != null) {
                    viewModel.addressLine.value = it.address

                    viewModel.setLatLng(LatLng(latitude, longitude))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddEditAddressBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun initViews() {
        // If the permission is already granted, a fresh fix is requested here without waiting for
        // the Dexter prompt.
        locationClient = contextWrapper?.let { LocationServices.getFusedLocationProviderClient(it) }
        contextWrapper?.takeIf { ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED }?.let {
            requestLocationUpdates()
        }

        (childFragmentManager.findFragmentById(R.id.fragment_map) as? SupportMapFragment)?.getMapAsync(this)

        // The sheet is forced open each time the view is built.
        BottomSheetBehavior.from(binding.addressBottomSheet.root).state = BottomSheetBehavior.STATE_EXPANDED

        binding.addressBottomSheet.addressTitleTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(et: Editable?) {
                // Any edit clears the error, including the "title already used" error set by
                // titleUsedEvent.
                binding.addressBottomSheet.addressTitleTextInputLayout.isErrorEnabled = false
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * With enable true, the my-location layer is turned on and, for a new address only, the camera
     * moves to the last known device location; a null location is skipped. With false, a new
     * address is centred on DEFAULT_LAT_LNG. When editing, the camera is left to the loaded
     * address.
     */
    @SuppressLint("MissingPermission")
    fun toggleLocation(enable: Boolean = false) {
        googleMap?.let {
            if (enable) {
                it.isMyLocationEnabled = true

                if (isAddressIdEmpty()) {
                    locationClient?.lastLocation?.addOnSuccessListener { location ->
                        location ?: return@addOnSuccessListener

                        viewModel.setLatLng(LatLng(location.latitude, location.longitude))
                    }
                }
            } else if (isAddressIdEmpty()) {
                viewModel.setLatLng(DEFAULT_LAT_LNG)
            }
        }
    }

    /** On a granted permission: the my-location layer, the device position and fresh fixes. */
    fun fetchLocation() {
        toggleLocation(true)
        requestLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // One high-accuracy update is wanted (numUpdates 1). The intervals of 60 s and 5 s and the
        // one-minute maximum wait only bound how soon it can arrive.
        val locationRequest = LocationRequest().apply {
            interval = 60000
            fastestInterval = 5000
            maxWaitTime = TimeUnit.MINUTES.toMillis(1)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            numUpdates = 1
        }
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                locationResult?.locations?.forEach { location ->
                    if (location != null) {
                        // Only the fallback changes, not the camera. When a result has several
                        // locations, the last non-null one wins.
                        DEFAULT_LAT_LNG = LatLng(location.latitude, location.longitude)
                    }
                }
            }
        }
        try {
            // Dropping the previous callback first keeps at most one pending request. A missing
            // permission surfaces as a SecurityException and is only logged.
            lastLocationCallback?.let { locationClient?.removeLocationUpdates(it) }
            lastLocationCallback = locationCallback
            locationClient?.requestLocationUpdates(locationRequest, locationCallback, null)
        } catch (se: SecurityException) {
            Timber.e("Could not update location. Location Permission is required $se")
        }
    }

    override fun onDestroyView() {
        // Removing the pending callback stops a late fix from writing DEFAULT_LAT_LNG after the
        // view is gone.
        lastLocationCallback?.let { locationClient?.removeLocationUpdates(it) }
        super.onDestroyView()
    }

    companion object {
        /**
         * The key under which the saved address is returned, used both as the request key and the
         * bundle key.
         */
        const val ON_NEW_ADDRESS_ADDED = "az.reseptron.patient.ui.fragments.addeditaddress.ON_NEW_ADDRESS_ADDED"
    }
}
