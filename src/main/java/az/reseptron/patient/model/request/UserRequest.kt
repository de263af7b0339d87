package az.reseptron.patient.model.request

import az.reseptron.patient.model.enums.BloodType
import az.reseptron.patient.model.enums.Gender
import com.squareup.moshi.Json as k_2

/**
 * fullName has no default, so every caller must pass it, even as null; other fields default to
 * null.
 */
data class UserRequest(
    @k_2(name = "fullName")
    val fullName: String?,
    @k_2(name = "email")
    val email: String? = null,
    @k_2(name = "gender")
    val gender: Gender? = null,
    @k_2(name = "birthDate")
    val birthDate: String? = null,
    @k_2(name = "bloodType")
    val bloodType: BloodType? = null,
    @k_2(name = "chronicDisease")
    val chronicDisease: String? = null,
)
