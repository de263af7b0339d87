/*
 * Checks the entered code against the auth repository after setting the state to Loading. It is a
 * suspend function, so the caller must supply the coroutine. On success, the returned data is
 * posted once as an Event to userResultSource and the state goes to Empty. Errors are split by
 * HTTP status.
 */
package app.ui.verification

import app.result.ApiResult
import app.ui.base.Event
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.verificationcode.VerificationCodeViewModel
import java.net.HttpURLConnection

internal suspend fun VerificationCodeViewModel.verifyCode() {
  mutableState.value = UiState.Loading

  when (val result = authRepository.verifyVerificationCode(verificationCode = verificationCode.value.toString(), phoneNumber = userId.value.toString())) {
    is ApiResult.Success -> {
      userResultSource.value = Event(result.data)

      mutableState.value = UiState.Empty
    }
    is ApiResult.Error -> {
      when (result.responseCode) {
        // Wrong PIN: notify, show the error and clear the entered code
        HttpURLConnection.HTTP_UNAUTHORIZED -> {
          // Only a 401 fires verifyResultSource. Every other error status just shows the generic
          // server message.
          verifyResultSource.value = Event(Unit)
          showError(ErrorState.ResourceId(R.string.error_msg_wrong_pin_code))
          verificationCode.value = ""
        }
        else -> showError(ErrorState.ResourceId(R.string.error_msg_server))
      }
    }
    else -> showResponseError(result)
  }
}
