/*
 * Hands the given Firebase token to the HomeViewModel's repository to be saved.
 */
package app.di.home

import az.reseptron.patient.ui.fragments.home.HomeViewModel

class SaveFirebaseTokenCoroutine(private val token: String, private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.userRepository.saveFirebaseToken(token)
    }

}
