/*
 * Loads the current user's profile through the view model's repository on the IO dispatcher. It
 * copies the result into the view model's fields, which EditProfileSaveCoroutine later reads. Both
 * state fields are set to Loading first and set back to Empty on success.
 */
package app.di.editprofile

import app.result.ApiResult
import app.ui.state.ErrorState.ResourceId
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.editprofile.EditProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileFetchCoroutine(private val viewModel: EditProfileViewModel) {

    suspend fun run() {
        viewModel.mutableState.value = UiState.Loading
        viewModel.mutableUiState.value = UiState.Loading
        when (val response = withContext(Dispatchers.IO) { viewModel.userRepository.getProfile() }) {
            is ApiResult.Success -> {
                viewModel.mutableUser.value = response.data
                // A Success with null data still stores null in mutableUser. It leaves the form
                // fields unchanged and still clears both states.
                response.data?.let {
                    viewModel.fullName.value = it.fullName
                    viewModel.dateOfBirth.value = it.dateOfBirth
                    viewModel.mutableEmail.value = it.email
                    viewModel.mutableChronicCondition.value = it.chronicCondition
                    viewModel.mutableBloodType.value = it.bloodType
                    viewModel.mutableGender.value = it.gender
                }
                // Both states are cleared only after every field is copied, so observers never see
                // Empty with half-filled fields.
                viewModel.mutableState.value = UiState.Empty
                viewModel.mutableUiState.value = UiState.Empty
            }
            is ApiResult.Error -> viewModel.showError(ResourceId(R.string.error_msg_server))
            else -> viewModel.showResponseError(response)
        }
    }

}
