/*
 * Doctor contact details decoded by Moshi from the keys fullname, email, phone and workPlace.
 */
package az.reseptron.patient.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field accepts JSON null.
 */
@JsonClass(generateAdapter = true)
data class DoctorResponse(
    @Json(name = "fullname")
    val fullName: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "phone")
    val phoneNumber: String?,
    @Json(name = "workPlace")
    val workPlace: String?
)
