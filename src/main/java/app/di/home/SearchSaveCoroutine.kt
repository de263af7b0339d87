package app.di.home

import az.reseptron.patient.ui.fragments.home.HomeViewModel

class SearchSaveCoroutine(private val query: String, private val viewModel: HomeViewModel) {
    /**
     * Changes no UI state; any exception from the repository reaches the caller.
     */
    suspend fun run() {
        viewModel.userRepository.saveFirebaseToken(query)
    }

}
