/*
 * Lists the eight blood types a profile can hold. Each constant carries a string resource id,
 * which is returned as its displayed text. A value parcels as its constant name and is read back
 * with valueOf, so renaming a constant breaks restoring parcels written under the old name.
 */
package az.reseptron.patient.model.enums

import android.os.Parcel
import android.os.Parcelable
import app.camera.model.DisplayableItem
import az.reseptron.patient.R

/**
 * Sent and read by constant name ("bloodType"); shown in the bottom-sheet list by its string
 * resource.
 */
enum class BloodType(private val textId: Int) : DisplayableItem {
    O_POSITIVE(R.string.blood_type_o_positive),
    O_NEGATIVE(R.string.blood_type_o_negative),
    A_POSITIVE(R.string.blood_type_a_positive),
    A_NEGATIVE(R.string.blood_type_a_negative),
    B_POSITIVE(R.string.blood_type_b_positive),
    B_NEGATIVE(R.string.blood_type_b_negative),
    AB_POSITIVE(R.string.blood_type_ab_positive),
    AB_NEGATIVE(R.string.blood_type_ab_negative);

    override fun displayedText(): Any = textId

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BloodType> {
            // A null string fails at the non-null assertion, and an unknown name makes valueOf
            // throw.
            override fun createFromParcel(parcel: Parcel): BloodType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<BloodType?> = arrayOfNulls(size)
        }
    }
}
