/*
 * Holds a courier position and heading, any of which may be absent, and writes them to a Parcel as
 * three flag-and-value pairs that createFromParcel reads back in the same order.
 */
package az.reseptron.patient.model.pojo

import android.os.Parcel
import android.os.Parcelable

data class CourierPOJO(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val bearing: Float? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CourierPOJO> {
        override fun createFromParcel(parcel: Parcel): CourierPOJO {
            // A 0 flag yields null without reading a value, and a 1 flag reads the double or float
            // that follows, so a missing latitude does not shift where longitude is read.
            return CourierPOJO(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() })
        }

        override fun newArray(size: Int): Array<CourierPOJO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

        if (bearing != null) {
            parcel.writeInt(1)
            // Bearing is written as a float to match readFloat on the reading side.
            parcel.writeFloat(bearing)
        } else {
            parcel.writeInt(0)
        }
    }

}
