/*
 * Turns typed address text into Google Places autocomplete suggestions for an address search
 * screen. Each onSearchQueryChanged call cancels the previous search job, so with the 300 ms delay
 * only the last query typed within that window reaches PlacesClient. Predictions flow into
 * searchResults as SearchedAddressItem rows built from the place id, primary text and secondary
 * text. Meanwhile the inherited state moves from Loading to Empty or Idle, or to Error through
 * ExceptionHandler when the request throws. selectedAddress exposes a one-shot Event for a chosen
 * address.
 */
package az.reseptron.patient.ui.fragments.searchaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.Event
import app.ui.state.ErrorState
import app.ui.state.UiState
import app.ui.base.BaseViewModel
import az.reseptron.patient.model.entities.SearchedAddressItem
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.ktx.api.net.awaitFindAutocompletePredictions
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class SearchAddressViewModel constructor(
    val placesClient: PlacesClient
) :
    BaseViewModel() {

    private val mutableSearchResults: MutableLiveData<List<SearchedAddressItem>> =
        MutableLiveData()
    val searchResults: LiveData<List<SearchedAddressItem>> = mutableSearchResults

    /**
     * Nothing in this class sets this holder, so a chosen address is posted from outside and read
     * through selectedAddress wrapped in an Event.
     */
    val mutableSelectedAddress: MutableLiveData<Event<SearchedAddressItem>> = MutableLiveData()
    val selectedAddress: LiveData<Event<SearchedAddressItem>> = mutableSelectedAddress

    /**
     * Keeps the running search so the next query can cancel it; it stays null until the first
     * non-empty query.
     */
    var searchJob: Job? = null

    fun onSearchQueryChanged(query: String) {

        // Cancelling also stops a job still sleeping in delay, which is how fast typing is
        // debounced: typing "ba" and then "bak" within 300 ms sends only "bak".
        searchJob?.cancel()
        mutableState.value = UiState.Loading
        // An empty query clears the list without calling Places; the state is Empty, so the empty
        // list shows and "not found" does not.
        if (query.isEmpty()) {
            mutableState.value = UiState.Empty
            mutableSearchResults.value = emptyList()
            return
        }
        // Cancellation caused by a newer query is not passed to the exception handler, so a
        // superseded search ends quietly instead of setting an Error state.
        searchJob = viewModelScope.launch(ExceptionHandler(this)) {
            delay(300)

            // LatLng takes latitude first, then longitude
            val bounds =
                RectangularBounds.newInstance(LatLngBounds(LatLng(38.2703775091, 44.7939896991), LatLng(41.8606751572, 50.3928210793)))

            val request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setSessionToken(AutocompleteSessionToken.newInstance())
                .setQuery(query)
                .setCountries(listOf("az"))
                .build()

            // Suspends until Places answers; if it throws, none of the updates below run and
            // ExceptionHandler sets the Error state.
            val response = placesClient.awaitFindAutocompletePredictions(request)
            Timber.d(response.autocompletePredictions.toString())

            val suggestions = response.autocompletePredictions.map {
                // Passing null as the style gives plain text without match-highlight spans.
                SearchedAddressItem(
                    it.placeId,
                    it.getPrimaryText(null).toString(),
                    it.getSecondaryText(null).toString()
                )
            }
            mutableSearchResults.value = suggestions
            // Results are published first, then the state says whether the list came back empty.
            // Idle means nothing was found; Empty means the results are shown.
            mutableState.value = if (response.autocompletePredictions.isEmpty()) {
                UiState.Idle
            } else {
                UiState.Empty
            }
        }
    }

    /**
     * A [CoroutineExceptionHandler] that reports a failed search as an error state.
     */
    private class ExceptionHandler(private val model: SearchAddressViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.mutableState.value = UiState.Error(ErrorState.Message(exception.localizedMessage))
            Timber.e(exception)
        }
    }

}
