/*
 * Saves the edited profile held in an EditProfileViewModel. run reads the form fields from the
 * view model and wraps them in a UserPOJO. It sends the user through the repository on the IO
 * dispatcher, then writes the outcome back into the view model's state and event fields. All state
 * is shared with the view model, so this class keeps none of its own.
 */
package app.di.editprofile

import app.result.ApiResult
import app.ui.base.Event
import app.ui.state.ErrorState.ResourceId
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.model.pojo.UserPOJO
import az.reseptron.patient.ui.fragments.editprofile.EditProfileViewModel
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditProfileSaveCoroutine(private val viewModel: EditProfileViewModel) {

    suspend fun run() {
        viewModel.mutableState.value = UiState.Loading
        // fullName and dateOfBirth are asserted non-null, so run throws if either was never set.
        // The other fields are passed on as they are.
        val fullName: String = viewModel.fullName.value!!
        val email = viewModel.mutableEmail.value
        val dateOfBirth = viewModel.dateOfBirth.value!!
        val gender = viewModel.mutableGender.value
        val bloodType = viewModel.mutableBloodType.value
        val chronicCondition = viewModel.mutableChronicCondition.value
        val user = UserPOJO(fullName, email, dateOfBirth, gender, bloodType, chronicCondition)
        when (val response = withContext(Dispatchers.IO) {
            viewModel.userRepository.editProfile(
                user
            )
        }) {
            is ApiResult.Success -> {
                // The success event is posted before the state is cleared, so an observer sees the
                // event while the state still reads Loading.
                viewModel.mutableSuccessEvent.value = Event(Unit)
                viewModel.mutableState.value = UiState.Empty
            }
            is ApiResult.Error -> {
                // A 409 Conflict gets its own error event and an Error state without a message.
                // Any other error shows the generic edit-profile message.
                if (response.responseCode == HttpURLConnection.HTTP_CONFLICT) {
                    viewModel.mutableErrorEvent.value = Event(Unit)
                    viewModel.mutableState.value = UiState.Error(null)
                } else {
                    viewModel.showError(ResourceId(R.string.error_msg_edit_profile))
                }
            }
            else -> viewModel.showResponseError(response)
        }
    }

}
