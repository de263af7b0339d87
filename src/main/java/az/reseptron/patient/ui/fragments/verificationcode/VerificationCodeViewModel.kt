/*
 * Holds the state of the verification screen: the phone number, the user id, the entered code, a
 * 30-second resend countdown, and one-shot Event streams for the user and verification results.
 * The countdown starts when the ViewModel is created and again on each resend click, and it is
 * cancelled in onCleared. verifyCode runs the imported verification routine in viewModelScope.
 */
package az.reseptron.patient.ui.fragments.verificationcode

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.ui.base.Event
import app.ui.base.BaseViewModel
import app.ui.verification.verifyCode as runVerifyCode
import az.reseptron.patient.model.pojo.UserPOJO
import kotlinx.coroutines.launch

class VerificationCodeViewModel(
    val authRepository: AuthRepository
) :
    BaseViewModel() {


    @JvmField
    val phoneNumber = MutableLiveData<String>()
    val userId = MutableLiveData<String>()
    @JvmField
    val verificationCode = MutableLiveData<String>()


    val userResultSource = MutableLiveData<Event<UserPOJO>>()
    var userResult: LiveData<Event<UserPOJO>> = userResultSource


    private val _resendEnabled = MutableLiveData(false)

    @JvmField
    val resendEnabled: LiveData<Boolean> = _resendEnabled


    private val _remainingSeconds = MutableLiveData<Long>()

    val remainingSeconds: LiveData<Long> = _remainingSeconds


    val verifyResultSource = MutableLiveData<Event<Unit>>()
    val verifyResult: LiveData<Event<Unit>> = verifyResultSource

    private var countDownTimer: CountDownTimer? = null

    init {
        // Starting in init keeps resend disabled and the countdown running from the moment the
        // ViewModel is created.
        startResendTimer()
    }


    fun verifyCode() {
        // viewModelScope ties the coroutine to this ViewModel, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            runVerifyCode()
        }
    }

    fun onResendClick() {
        startResendTimer()
    }

    // Resending is allowed again after 30 seconds; the remaining seconds are published every second.
    fun startResendTimer() {
        _resendEnabled.value = false
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                _resendEnabled.value = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 29500 ms left is shown as 29 seconds.
                _remainingSeconds.value = millisUntilFinished / 1000
            }

        }.apply {
            start()
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops further ticks from writing to LiveData after the ViewModel is gone.
        countDownTimer?.cancel()
    }
}
