/*
 * An error is either a message that may be null or a string resource id.
 */
package app.ui.state

import androidx.annotation.StringRes

sealed class ErrorState {
    data class Message(val message: String?) : ErrorState()
    data class ResourceId(@StringRes val resourceId: Int) : ErrorState()
}
