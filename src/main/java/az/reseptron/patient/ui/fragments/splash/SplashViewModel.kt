/*
 * Checks once, off the main thread, whether a user is logged in, and exposes the answer wrapped in
 * an Event.
 */
package az.reseptron.patient.ui.fragments.splash

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.repository.AuthRepository
import app.ui.base.Event
import kotlinx.coroutines.Dispatchers

class SplashViewModel @ViewModelInject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Runs on first active observer; if observers leave for over 5000 ms before it finishes, it is
     * cancelled and reruns later.
     */
    val userLoggedIn: LiveData<Event<Boolean>> = liveData(Dispatchers.IO, 5000L) {
        emit(Event(authRepository.isUserLoggedIn()))
    }
}
