/*
 * Holds a patient's profile and makes it Parcelable so it can be passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must always change together.
 */
package az.reseptron.patient.model.pojo

import android.os.Parcel
import android.os.Parcelable
import az.reseptron.patient.model.enums.BloodType
import az.reseptron.patient.model.enums.Gender

data class UserPOJO(
    val fullName: String = "",
    val email: String? = "",
    val dateOfBirth: String = "",
    val gender: Gender? = null,
    val bloodType: BloodType? = null,
    val chronicCondition: String? = null,
    val isEmailConfirmed: Boolean = false,
    val isSignUpCompleted: Boolean = false,
) : Parcelable {
    /**
     * Reads must mirror writeToParcel step for step. fullName and dateOfBirth use !! because they
     * are written as non-null Strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) BloodType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(email)
        parcel.writeString(dateOfBirth)
        // A null gender writes only 0, while a set one writes 1 and then its name.
        if (gender != null) {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        } else {
            parcel.writeInt(0)
        }
        if (bloodType != null) {
            parcel.writeInt(1)
            parcel.writeString(bloodType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(chronicCondition)
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isEmailConfirmed) 1 else 0)
        parcel.writeInt(if (isSignUpCompleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPOJO> {
        override fun createFromParcel(parcel: Parcel): UserPOJO {
            return UserPOJO(parcel)
        }

        override fun newArray(size: Int): Array<UserPOJO?> {
            return arrayOfNulls(size)
        }
    }
}
