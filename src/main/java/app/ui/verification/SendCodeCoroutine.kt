/*
 * Requests a one-time code for the phone number in a coroutine on the view model's scope. Success
 * sets the state to Empty, an Error shows its message, and any other result goes to
 * showResponseError.
 */
package app.ui.verification

import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.ui.fragments.verificationcode.VerificationCodeViewModel
import kotlinx.coroutines.launch

internal fun VerificationCodeViewModel.sendCode(phoneNumber: String) = viewModelScope.launch {
  when (val result = authRepository.otpLogin(phoneNumber = phoneNumber)) {
    is ApiResult.Success -> {
      mutableState.value = UiState.Empty
    }
    is ApiResult.Error -> {
      showError(ErrorState.Message(result.message))
    }
    else -> showResponseError(result)
  }
}
