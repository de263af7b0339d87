/*
 * Sends the user id and one-time code under the username and password keys.
 */
package az.reseptron.patient.model.request

import com.squareup.moshi.Json

data class OtpLoginRequest(
    @Json(name = "username")
    val userId: String,
    @Json(name = "password")
    val otpCode: String,
)
