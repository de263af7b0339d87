/*
 * Logs the user out by deleting the Firebase token on the IO dispatcher and reporting the outcome
 * through the settings view model.
 */
package app.viewmodel.fragment.settings

import app.result.ApiResult
import app.ui.base.Event
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.settings.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsLogOutFetch(private val viewModel: SettingsViewModel) {
    suspend fun logOut() {
        viewModel.mutableState.value = UiState.Loading
        // Success posts the returned data as a logout Event and then goes Idle; an ApiResult.Error
        // shows a generic server message; any other result goes to showResponseError.
        when (val result = withContext(Dispatchers.IO) { viewModel.userRepository.deleteFirebaseToken() }) {
            is ApiResult.Success -> {
                viewModel.logOutEvent.value = Event(result.data)
                viewModel.mutableState.value = UiState.Idle
            }
            is ApiResult.Error -> viewModel.showError(
                ErrorState.ResourceId(
                    R.string.error_msg_server
                )
            )
            else -> viewModel.showResponseError(result)
        }
    }
}
