/*
 * Holds a user profile read by Moshi from JSON, with each property bound to its same-named key;
 * both status flags arrive as integers.
 */
package az.reseptron.patient.model.response

import az.reseptron.patient.model.enums.BloodType
import az.reseptron.patient.model.enums.Gender
import com.squareup.moshi.Json

/**
 * phoneNumber, isMailConfirm and isSignUpCompleted are non-null with no defaults, so a payload
 * lacking any of them cannot be read into this class.
 */
data class UserResponse(
    @Json(name = "fullName")
    val fullName: String?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "isMailConfirm")
    val isMailConfirm: Int,

    @Json(name = "gender")
    val gender: Gender?,

    @Json(name = "birthDate")
    val birthDate: String?,

    @Json(name = "phoneNumber")
    val phoneNumber: String,

    @Json(name = "bloodType")
    val bloodType: BloodType?,

    @Json(name = "chronicDisease")
    val chronicDisease: String?,

    @Json(name = "isSignUpCompleted")
    val isSignUpCompleted: Int,
)
