/*
 * The two genders a profile can hold. Each one parcels as its constant name and is restored by
 * valueOf, and displayedText returns the string resource id of its label.
 */
package az.reseptron.patient.model.enums

import android.os.Parcel
import android.os.Parcelable
import app.camera.model.DisplayableItem
import az.reseptron.patient.R

/**
 * Sent and read by constant name ("gender"); shown in the bottom-sheet list by its string resource.
 */
enum class Gender(private val textId: Int) : DisplayableItem {
    MALE(R.string.gender_male),
    FEMALE(R.string.gender_female);

    override fun displayedText(): Any = textId

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Gender> {
            // A missing or unknown name throws rather than giving null.
            override fun createFromParcel(parcel: Parcel): Gender = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<Gender?> = arrayOfNulls(size)
        }
    }
}
