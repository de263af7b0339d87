/*
 * Sends the profile form's values for registration and reports the outcome through the view
 * model's one-shot events and UI state.
 */
package app.ui.register

import app.result.ApiResult
import app.ui.base.Event
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.model.pojo.UserPOJO
import az.reseptron.patient.ui.fragments.register.RegisterProfileViewModel
import java.net.HttpURLConnection

suspend fun RegisterProfileViewModel.submitProfile() {
    mutableState.value = UiState.Loading

    // Full name and date of birth must be set before this is called, or the !! throws. Email and
    // gender are passed on as read, without that check.
    val fullName = fullName.value!!
    val email = email.value
    val dateOfBirth = dateOfBirth.value!!
    val gender = gender.value
    val user = UserPOJO(fullName, email, dateOfBirth, gender)

    when(val result = authRepository.registerProfile(user)) {
        is ApiResult.Success -> {
            userResultMutable.value = Event(result.data)
            mutableState.value = UiState.Empty
        }
        is ApiResult.Error -> {
            // HTTP 409 Conflict gets its own email event and an Error state with no message,
            // instead of the generic registration error.
            if (result.responseCode == HttpURLConnection.HTTP_CONFLICT) {
                emailResultMutable.value = Event(Unit)
                mutableState.value = UiState.Error(null)
            } else {
                val errorState = ErrorState.ResourceId(R.string.error_msg_user_registration)
                showError(errorState)
            }
        }
        else -> {
            showResponseError(result)
        }
    }
}
