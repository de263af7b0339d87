/*
 * Holds the state of an address add or edit screen: the form fields as LiveData, the chosen map
 * location, and one-time events for the map, a used title and the loaded address. Each exposed
 * LiveData is a read-only view over a mutable backing field. setLatLng always records the location
 * in latLng but posts a latLngResult event only when moveMap is true, so a caller can store a
 * position without asking the map to move.
 */
package az.reseptron.patient.ui.fragments.addeditaddress

import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import az.reseptron.patient.model.pojo.AddressPOJO
import app.repository.UserRepository
import app.ui.base.Event
import app.ui.base.BaseViewModel
import app.ui.state.UiState
import com.google.android.gms.maps.model.LatLng

class AddEditAddressViewModel(
    val userRepository: UserRepository,
    val geocoder: Geocoder,
) : BaseViewModel() {

    var addressId: Int?= null
    var address: AddressPOJO? = null

    val addressTitle = MutableLiveData<String?>()
    val addressLine = MutableLiveData<String?>()
    val comments = MutableLiveData<String?>()
    val block = MutableLiveData<String?>()
    val floor = MutableLiveData<String?>()
    val doorNumber = MutableLiveData<String?>()

    var isEditing = false

    /**
     * Uses latLng and _latLngResult, which are declared further down; this works because it can
     * only run after construction has initialized them.
     */
    fun setLatLng(latLng: LatLng, moveMap: Boolean = true) {
        this.latLng.value = latLng
        if (moveMap) {
            _latLngResult.value = Event(latLng)
        }
    }

    val mutableContentState = MutableLiveData<UiState>(UiState.Loading)
    val contentState: LiveData<UiState> = mutableContentState

        val mutableAddress = MutableLiveData<Event<AddressPOJO>>()
    val addressLiveData: LiveData<Event<AddressPOJO>> = mutableAddress

    /**
     * Stores the last location passed to [setLatLng].
     */
    val latLng = MutableLiveData<LatLng>()

    /**
     * One-time event, emitted only when [setLatLng] is called with moveMap set.
     */
    private val _latLngResult = MutableLiveData<Event<LatLng?>>()
    val latLngResult: LiveData<Event<LatLng?>> = _latLngResult

    val mutableTitleUsedEvent = MutableLiveData<Event<Unit?>>()
    val titleUsedEvent: LiveData<Event<Unit?>> = mutableTitleUsedEvent

    /**
     * Starts as Event(false) so a first observer gets a not-loaded value, not nothing.
     */
    val mapLoadedEvent = MutableLiveData<Event<Boolean>>(Event(false))
    val mapLoaded: LiveData<Event<Boolean>> = mapLoadedEvent

    /**
     * Sets the inherited state, which is separate from contentState even though both start at
     * Loading.
     */
    init {
        mutableState.value = UiState.Loading
    }
}
