/*
 * Holds user profile fields that Moshi writes under each Json name; every field is nullable and
 * defaults to null except fullName, which callers must always pass.
 */
package az.reseptron.patient.model.request

import az.reseptron.patient.model.enums.BloodType
import az.reseptron.patient.model.enums.Gender
import com.squareup.moshi.Json

data class UserRequest(
    @Json(name = "fullName")
    val fullName: String?,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "gender")
    val gender: Gender? = null,
    @Json(name = "birthDate")
    val birthDate: String? = null,
    @Json(name = "bloodType")
    val bloodType: BloodType? = null,
    @Json(name = "chronicDisease")
    val chronicDisease: String? = null,
)
