package az.reseptron.patient.ui.fragments.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.AuthRepository
import app.ui.base.Event
import app.ui.base.BaseViewModel
import az.reseptron.patient.model.enums.Gender
import az.reseptron.patient.model.pojo.UserPOJO

/**
 * Holds the registration form fields, bound two ways from the layout, and one-shot results for the
 * screen.
 */
class RegisterProfileViewModel(val authRepository: AuthRepository) : BaseViewModel() {
    @JvmField
    val fullName = MutableLiveData<String>()
    @JvmField
    val email = MutableLiveData<String>()
    @JvmField
    val dateOfBirth = MutableLiveData<String>()
    val gender = MutableLiveData<Gender>()
    /**
     * Kept as a field so the bottom sheet gets a stable callback that updates gender. It travels in
     * the sheet's arguments as a Serializable, hence @JvmSerializableLambda.
     */
    val genderSelectionHandler: (Gender) -> Unit = @JvmSerializableLambda { gender.value = it }
    /**
     * Results are wrapped in Event so each is handled once even though LiveData replays the last
     * value to new observers.
     */
    val userResultMutable = MutableLiveData<Event<UserPOJO?>>()
    val userResult: LiveData<Event<UserPOJO?>> = userResultMutable
    val emailResultMutable = MutableLiveData<Event<Unit>>()
    val emailResult: LiveData<Event<Unit>> = emailResultMutable


}
