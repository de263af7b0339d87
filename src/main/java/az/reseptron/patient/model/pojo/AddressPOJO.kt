/*
 * Carries a saved address with an optional id, coordinates and text fields, and flattens it into
 * an Android Parcel so it can be passed between components. writeToParcel and createFromParcel
 * must visit the fields in the same order, so any new field has to be added at the same position
 * in both.
 */
package az.reseptron.patient.model.pojo

import android.os.Parcel
import android.os.Parcelable

data class AddressPOJO(

    val id: Int? = null,
    val title: String? = "",
    val address: String? = "",
    val latitude: Double? = null,
    val longitude: Double? = null,

    val block: String? = "",
    val floor: String? = "",
    val doorNumber: String? = "",
    val comments: String? = ""

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AddressPOJO> {
        override fun createFromParcel(parcel: Parcel): AddressPOJO {
            // Each nullable number is preceded by a presence flag: an id of null writes only 0 and
            // reads back as null, while an id of 0 writes 1 then 0 and reads back as 0, so zero
            // and absent stay distinct.
            return AddressPOJO(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddressPOJO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings need no flag because writeString records a null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(title)
        parcel.writeString(address)

        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }

        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(block)
        parcel.writeString(floor)
        parcel.writeString(doorNumber)
        parcel.writeString(comments)

    }

}
