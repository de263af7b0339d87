package az.reseptron.patient.ui.fragments.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.AuthRepository
import app.ui.base.Event
import app.ui.base2.BaseViewModel
import az.reseptron.patient.model.enums.Gender
import az.reseptron.patient.model.pojo.UserPOJO

/**
 * Holds the registration form fields, bound two ways from the layout, and one-shot results for the
 * screen.
 */
class RegisterProfileViewModel(val authRepository: AuthRepository) : BaseViewModel() {
    val fullName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val birthDate = MutableLiveData<String>()
    val gender = MutableLiveData<Gender>()
    /**
     * Kept as a field so the bottom sheet gets a stable callback that updates gender.
     */
    val genderSelectionHandler: (Gender) -> Unit = { gender.value = it }
    /**
     * Results are wrapped in Event so each is handled once even though LiveData replays the last
     * value to new observers.
     */
    private val userResultMutable = MutableLiveData<Event<UserPOJO?>>()
    val userResult: LiveData<Event<UserPOJO?>> = userResultMutable
    private val emailResultMutable = MutableLiveData<Event<Unit>>()
    val emailResult: LiveData<Event<Unit>> = emailResultMutable


}
