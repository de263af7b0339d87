/*
 * Screen states: loading, empty, idle, or an error with optional ErrorState details.
 */
package app.ui.state

sealed class UiState {
    object Loading : UiState()
    data class Error(val errorState: ErrorState?) : UiState()
    object Empty : UiState()
    object Idle : UiState()
}
