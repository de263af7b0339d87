/*
 * Prescription request that can be passed between Android components as a Parcelable. It carries
 * the entered items, the delivery choice, an optional QR code, the prescription type and optional
 * comments. writeToParcel writes the item count, each item, the delivery type, the QR code, the
 * type name and the comments. The Parcel constructor reads them back in exactly that order, so the
 * two must change together.
 */
package az.reseptron.patient.model.pojo

import android.os.Parcel
import android.os.Parcelable

import az.reseptron.patient.model.entities.PrescriptionInputItem
import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.PrescriptionType

data class PrescriptionPOJO(
        var inputs: List<PrescriptionInputItem> = listOf(),
        var deliveryType: DeliveryType = DeliveryType.Pickup(),
        val qrCode: String? = null,
        val type: PrescriptionType = PrescriptionType.TEXT,
        val comments: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<PrescriptionInputItem>().also { list ->
            for (i in 0 until parcel.readInt()) {
                list.add(parcel.readParcelable(PrescriptionPOJO::class.java.classLoader)!!)
            }
        },
        parcel.readParcelable(PrescriptionPOJO::class.java.classLoader)!!,
        parcel.readString(),
        PrescriptionType.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the items so that the constructor knows how many parcelables
        // to read.
        parcel.writeInt(inputs.size)
        inputs.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeParcelable(deliveryType, flags)
        parcel.writeString(qrCode)
        parcel.writeString(type.name)
        parcel.writeString(comments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrescriptionPOJO> {
        override fun createFromParcel(parcel: Parcel): PrescriptionPOJO {
            return PrescriptionPOJO(parcel)
        }

        override fun newArray(size: Int): Array<PrescriptionPOJO?> {
            return arrayOfNulls(size)
        }
    }
}
