/*
 * Starts logout for the settings screen: logout launches a coroutine in viewModelScope that passes
 * this view model to SettingsLogOutFetch, and SettingsFragment reacts through result.
 */
package az.reseptron.patient.ui.fragments.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.UserRepository
import app.ui.base.Event
import app.ui.base.BaseViewModel
import app.viewmodel.fragment.settings.SettingsLogOutFetch
import kotlinx.coroutines.launch

class SettingsViewModel constructor(
    val userRepository: UserRepository
) : BaseViewModel() {
    /**
     * Nothing in this class sets it; result is the read-only view that SettingsFragment observes.
     */
    val logOutEvent = MutableLiveData<Event<Unit>>()
    val result: LiveData<Event<Unit>> = logOutEvent

    fun logout() {
        viewModelScope.launch {
            // The event is emitted only after the server has deleted the FCM token.
            SettingsLogOutFetch(this@SettingsViewModel).logOut()
        }
    }
}
