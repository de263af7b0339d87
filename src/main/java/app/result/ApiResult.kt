/*
 * Models one API call outcome: data, HTTP error, thrown exception, or no network.
 */
package app.result

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error<T>(val message: String? = "", val responseCode: Int? = null) : ApiResult<T>()
    data class NetworkError<T>(val message: String?) : ApiResult<T>()
    object NoConnection : ApiResult<Nothing>()
}
