/*
 * Loads the home list from the prescription repository and publishes it with a matching UI state,
 * and keeps the timer that the home screen restarts on every new list. On creation it starts the
 * first load and, if a Firebase token is stored in preferences, sends it to the user repository on
 * the IO dispatcher. Each load runs the repository call on the IO dispatcher and switches back to
 * the view model scope's main dispatcher before setting LiveData values. Clearing the view model
 * cancels the timer.
 */
package az.reseptron.patient.ui.fragments.home

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.state.ErrorState
import app.ui.state.UiState
import app.ui.base.BaseViewModel
import app.prefs.AppPreferences
import app.repository.PrescriptionRepository
import app.repository.UserRepository
import app.result.ApiResult
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val prescriptionRepository: PrescriptionRepository,
    val userRepository: UserRepository
) : BaseViewModel() {
    private val mutablePrescriptionItems = MutableLiveData<List<PrescriptionBaseItem>>()
    val prescriptionItems: LiveData<List<PrescriptionBaseItem>> = mutablePrescriptionItems

    // Timer that is restarted each time the list is updated
    var refreshTimer: CountDownTimer? = null

    /**
     * Runs once per view model, and since the home screen scopes it to the navigation graph, the
     * first load is not repeated each time that screen's view is recreated.
     */
    init {
        //Load Prescription items
        loadPrescriptionItems()

        // Send the stored Firebase token, if any
        val token = AppPreferences.readString("firebaseToken")
        // With no stored token nothing is sent; the launched call's result is not read.
        token?.let {
            viewModelScope.launch(Dispatchers.IO) {
                userRepository.saveFirebaseToken(it)
            }
        }
    }

    fun loadPrescriptionItems() {
        Timber.d("Get Prescription items is called")

        // Each call starts its own coroutine, so a refresh during a running load can finish in
        // either order, and the last result set wins.
        viewModelScope.launch {
            // Show loading state
            mutableState.value = UiState.Loading

            val result = withContext(Dispatchers.IO) {
                prescriptionRepository.getAllPrescriptions()
            }

            when (result) {
                is ApiResult.Success -> {
                    val prescriptions = result.data
                    // A null or empty list both publish emptyList() with Idle, while a non-empty
                    // list publishes the list with UiState.Empty.
                    if (prescriptions.isNullOrEmpty()) {
                        // Empty state
                        Timber.d("Prescription List is empty")

                        mutablePrescriptionItems.value = emptyList()
                        mutableState.value = UiState.Idle
                    } else {
                        // Set prescription items
                        mutablePrescriptionItems.value = prescriptions
                        mutableState.value = UiState.Empty
                    }
                }

                is ApiResult.Error -> {
                    // Server error
                    showError(
                        ErrorState.ResourceId(R.string.error_msg_server)
                    )
                }

                else -> showResponseError(result)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it does not keep ticking and calling into a view model that has been
        // cleared.
        refreshTimer?.cancel()
    }
}
