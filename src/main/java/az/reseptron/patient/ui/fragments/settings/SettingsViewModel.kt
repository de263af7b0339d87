package az.reseptron.patient.ui.fragments.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.UserRepository
import app.ui.base.Event
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.launch

class SettingsViewModel constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {
    private val _result = MutableLiveData<Event<Unit>>()
    val result: LiveData<Event<Unit>> = _result

    fun logout() {
        viewModelScope.launch {
            userRepository.logout()
            // The event is emitted only after userRepository.logout() returns without throwing.
            _result.value = Event(Unit)
        }
    }
}
