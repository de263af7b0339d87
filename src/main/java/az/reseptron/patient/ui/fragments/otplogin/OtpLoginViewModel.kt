/*
 * Sends a phone number for one-time-code login. sendOtp validates the bound phone value, runs the
 * repository call on the IO dispatcher and maps the ApiResult to UI state. On success it publishes
 * the returned user id, wrapped in an Event, for the fragment to consume.
 */
package az.reseptron.patient.ui.fragments.otplogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import az.reseptron.patient.R
import app.ui.base.Event
import app.ui.state.ErrorState
import app.ui.state.UiState
import app.ui.base.BaseViewModel
import app.result.ApiResult
import app.repository.AuthRepository
import common.binding.validatePhone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OtpLoginViewModel(
        private val authRepository: AuthRepository
) : BaseViewModel() {

    /**
     * Exposed as a Java field rather than through a getter. sendOtp reads the number from here,
     * not from the view.
     */
    @JvmField
    val mutablePhone = MutableLiveData<String>()

    private val _result = MutableLiveData<Event<String>>()
    val result: LiveData<Event<String>> get() = _result

    fun sendOtp() {

        // When validatePhone fails, nothing is launched and the UI state is left unchanged.
        if (!mutablePhone.value.validatePhone()) {
            return
        }

        mutablePhone.value?.let { phoneNumber ->
            viewModelScope.launch {
                mutableState.value = UiState.Loading
                when (val result = otpLogin(phoneNumber)) {
                    is ApiResult.Success -> {
                        _result.value = Event(result.data)
                        // Empty is set after the event, which ends the Loading state set before
                        // the call.
                        mutableState.value = UiState.Empty
                    }
                    is ApiResult.Error -> showError(ErrorState.ResourceId(R.string.error_msg_server))
                    else -> showResponseError(result)
                }
            }
        }
    }

    private suspend fun otpLogin(phone: String): ApiResult<String?> {
        return withContext(Dispatchers.IO) {
            authRepository.otpLogin(phone)
        }
    }


}
