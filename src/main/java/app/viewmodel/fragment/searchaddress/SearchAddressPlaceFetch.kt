package app.viewmodel.fragment.searchaddress

import app.ui.base.Event
import app.ui.state.UiState
import az.reseptron.patient.model.entities.SearchedAddressItem
import az.reseptron.patient.ui.fragments.searchaddress.SearchAddressViewModel
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.ktx.api.net.awaitFetchPlace
import timber.log.Timber

class SearchAddressPlaceFetch(private val viewModel: SearchAddressViewModel, private val item: SearchedAddressItem) {
    suspend fun fetch() {
        // Specify the fields to return.
        val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS)

        // Construct a request object, passing the place ID and fields list.
        val request = FetchPlaceRequest.builder(item.placeId ?: "", placeFields)
            .build()

        // Get the Place object from the fetch place response.
        val response = viewModel.placesClient.awaitFetchPlace(request)
        Timber.d(response.place.toString())
        val place = response.place

        // Without coordinates the item is not published and the screen shows the empty state.
        if (place.latLng != null) {
            // Copies the searched item, replacing only address and coordinates with the fetched
            // values.
            viewModel.mutableSelectedAddress.value = Event(
                item.copy(
                    address = place.address,
                    latitude = place.latLng!!.latitude,
                    longitude = place.latLng!!.longitude
                )
            )
            // Empty (the list shown) is set after the result event is posted.
            viewModel.mutableState.value = UiState.Empty
        } else viewModel.mutableState.value = UiState.Idle

    }
}
