/*
 * Holds the state for choosing how a prescription is delivered, and sends the prescription.
 * Addresses and delivery-method items are LiveData lists whose checked flags are rebuilt from
 * selectedAddress and selectedDeliveryType by the two update methods, so one of those must be
 * called after either selection changes. A picked pickup location either sends a text prescription
 * at once or hands the prescription to the screen through prescriptionEvent. Sending runs the
 * repository call on the IO dispatcher and reports through the base state and the success event,
 * and a successful delivery send stores the chosen address id in shared preferences.
 */
package az.reseptron.patient.ui.fragments.deliverymethod

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import app.repository.PrescriptionRepository
import app.repository.UserRepository
import app.result.ApiResult
import app.ui.base.Event
import app.ui.base.BaseViewModel
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.AddressItem
import az.reseptron.patient.model.entities.DeliveryMethodItem
import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.PrescriptionType
import az.reseptron.patient.model.pojo.AddressPOJO
import az.reseptron.patient.model.pojo.PrescriptionPOJO
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DeliveryMethodViewModel(
    val userRepository: UserRepository,
    private val prescriptionRepository: PrescriptionRepository
) : BaseViewModel() {
    /**
     * sendPrescription asserts this is non-null, so it must be set before any send.
     */
    var prescription: PrescriptionPOJO? = null
    /**
     * Used only as the monitor around the preferences write in sendPrescription.
     */
    val prefsLock = AppPreferences.Accessor

    // Loading state of the address list, apart from the base state used while sending.
    val mutableAddressesState = MutableLiveData<UiState>(UiState.Empty)
    val addressesState: LiveData<UiState> = mutableAddressesState

    val mutableAddresses = MutableLiveData<List<AddressPOJO>>()
    private val mutableAddressItems = MutableLiveData<List<AddressItem>?>()
    val addressItems: LiveData<List<AddressItem>?> = mutableAddressItems

    val mutableDeliveryMethodItems = MutableLiveData<List<DeliveryMethodItem>?>()
    val deliveryMethodItems: LiveData<List<DeliveryMethodItem>?> = mutableDeliveryMethodItems

    val selectedAddress = MutableLiveData<AddressPOJO>()
    val selectedDeliveryType = MutableLiveData<DeliveryType>()

    private val mutableSuccess = MutableLiveData<Event<Unit>>()
    val success: LiveData<Event<Unit>> = mutableSuccess

    val mutablePrescriptionEvent = MutableLiveData<Event<PrescriptionPOJO?>>()
    val prescriptionEvent: LiveData<Event<PrescriptionPOJO?>> = mutablePrescriptionEvent

    val mutableError = MutableLiveData<Event<Unit>>()
    val error: LiveData<Event<Unit>> = mutableError

    /**
     * A null location shows an error and puts the base state back to Empty. Otherwise Pickup with
     * the coordinates is stored on the prescription. If prescription is null, nothing is stored,
     * the type check fails and the emitted event carries null.
     */
    fun onLocationSelected(latLng: LatLng?) {
        if (latLng == null) {
            showError(ErrorState.ResourceId(R.string.error_could_not_get_location), false)
            mutableState.value = UiState.Empty
        } else {
            prescription?.deliveryType = DeliveryType.Pickup(latLng)
            if (prescription?.type == PrescriptionType.TEXT) {
                sendPrescription()
            } else {
                mutablePrescriptionEvent.value = Event(prescription)
            }
        }
    }

    fun sendPrescription() {
        viewModelScope.launch {
            mutableState.value = UiState.Loading

            // Only the repository call leaves the main thread. The coroutine resumes on
            // viewModelScope's main dispatcher, so the LiveData writes below can use value
            // directly.
            val result = withContext(Dispatchers.IO) {
                prescriptionRepository.sendPrescription(prescription!!)
            }
            when (result) {
                is ApiResult.Success -> {
                    // The id is saved only for a Delivery send with a selected address, so a
                    // pickup send leaves the stored id unchanged.
                    if (selectedDeliveryType.value is DeliveryType.Delivery && selectedAddress.value != null) {
                        // Remember the address used for this delivery
                        val addressId = selectedAddress.value?.id
                        synchronized(prefsLock) {
                            addressId?.let { id ->
                                AppPreferences.prefs.edit {
                                    putInt("lastUsedAddressId", id)
                                }
                            }
                        }
                    }
                    mutableSuccess.value = Event(Unit)
                    mutableState.value = UiState.Empty
                }
                is ApiResult.Error -> {
                    showError(ErrorState.ResourceId(R.string.error_msg_server))
                }
                else -> {
                    // Any ApiResult other than Success or Error is passed on here unchanged.
                    showResponseError(result)
                }
            }
        }
    }

    /**
     * Rebuilds the address items, checking the one whose id equals the selected address id. For
     * example, ids [3, 5] with address 5 selected give checked flags [false, true]. If no
     * addresses are loaded, the items become null.
     */
    fun updateAddressItems() {
        mutableAddressItems.value = mutableAddresses.value?.map { addressPOJO ->
            Timber.d(selectedAddress.value.toString())
            AddressItem(addressPOJO, addressPOJO.id == selectedAddress.value?.id)
        }
    }

    fun updateDeliveryMethodItems() {
        // Maps the current list onto itself, so it stays null until something else seeds it. Items
        // are matched to the selection by their type field.
        mutableDeliveryMethodItems.value = mutableDeliveryMethodItems.value?.map { deliveryMethodItem ->
            val isSelected = deliveryMethodItem.deliveryType.type == selectedDeliveryType.value?.type
            // The Delivery item carries the selected address and is checked only when Delivery is
            // the selected type and an address exists. Choosing Delivery without an address leaves
            // every item unchecked.
            if (deliveryMethodItem.deliveryType is DeliveryType.Delivery) {
                deliveryMethodItem.copy(
                    deliveryType = DeliveryType.Delivery(selectedAddress.value),
                    isChecked = isSelected && selectedAddress.value != null
                )
            } else {
                deliveryMethodItem.copy(isChecked = isSelected)
            }
        }
    }
}
