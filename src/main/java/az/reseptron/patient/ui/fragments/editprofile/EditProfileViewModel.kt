package az.reseptron.patient.ui.fragments.editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.Event
import app.ui.state.UiState
import app.ui.base.BaseViewModel
import app.repository.UserRepository
import app.di.editprofile.ProfileFetchCoroutine
import az.reseptron.patient.model.enums.BloodType
import az.reseptron.patient.model.enums.Gender
import az.reseptron.patient.model.pojo.UserPOJO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Form fields are public MutableLiveData so the layout can write to them directly; the gender and
 * blood type fields change only through the selection callbacks below.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    val userRepository: UserRepository
) : BaseViewModel() {

    // UI State
    val mutableUiState = MutableLiveData<UiState>(UiState.Empty)
    val uiState: LiveData<UiState> = mutableUiState

    // Mutable form fields
    val fullName = MutableLiveData<String>()
    /**
     * Email, gender, blood type and chronic condition are nullable because a profile may not have
     * them set yet.
     */
    val mutableEmail = MutableLiveData<String?>()
    val dateOfBirth = MutableLiveData<String>()
    val mutableGender = MutableLiveData<Gender?>()
    val mutableBloodType = MutableLiveData<BloodType?>()
    val mutableChronicCondition = MutableLiveData<String?>()

    // Selection callbacks for gender and blood type; serializable, as the bottom sheet carries them
    // in its arguments
    val onGenderSelected: (Gender) -> Unit = @JvmSerializableLambda { mutableGender.value = it }
    val onBloodTypeSelected: (BloodType) -> Unit = @JvmSerializableLambda { mutableBloodType.value = it }

    // User profile data
    val mutableUser = MutableLiveData<UserPOJO>()

    // Events
    val mutableErrorEvent = MutableLiveData<Event<Unit>>()
    val errorEvent: LiveData<Event<Unit>> = mutableErrorEvent

    val mutableSuccessEvent = MutableLiveData<Event<Unit>>()
    val successEvent: LiveData<Event<Unit>> = mutableSuccessEvent

    /**
     * Loads the current user and fills in the form; ProfileFetchCoroutine handles the states and
     * errors.
     */
    init {
        viewModelScope.launch {
            ProfileFetchCoroutine(this@EditProfileViewModel).run()
        }
    }
}
