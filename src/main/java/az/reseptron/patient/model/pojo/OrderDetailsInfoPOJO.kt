/*
 * Bundles an order's delivery and payment types, pharmacy address, prescription items, doctor name
 * and prescription type, and writes them to a Parcel field by field. createFromParcel reads the
 * same sequence back, so each step in writeToParcel must stay in lockstep with its reader. Nested
 * values use three styles: self-describing writeParcelable for the delivery type, payment type and
 * items, inline AddressPOJO fields behind a presence flag, and the enum name string behind a flag
 * for the prescription type.
 */
package az.reseptron.patient.model.pojo

import android.os.Parcel
import android.os.Parcelable
import az.reseptron.patient.model.entities.PrescriptionComponentItem
import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.PaymentType
import az.reseptron.patient.model.enums.PrescriptionType

data class OrderDetailsInfoPOJO(
    val deliveryType: DeliveryType? = null,
    val pharmacyAddress: AddressPOJO? = null,
    val paymentType: PaymentType? = null,
    val componentItems: List<PrescriptionComponentItem>? = null,
    val doctorName: String? = "",
    val prescriptionType: PrescriptionType? = PrescriptionType.TEXT
) : Parcelable {

    /**
     * Returns true only for IMAGE, so a null type, which parceling can produce, counts as not an
     * image.
     */
    fun isImageComponent(): Boolean {
        return prescriptionType == PrescriptionType.IMAGE
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailsInfoPOJO> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsInfoPOJO {
            // readParcelable needs a class loader because writeParcelable stores the concrete
            // class name along with the value.
            val deliveryType: DeliveryType? =
                parcel.readParcelable(OrderDetailsInfoPOJO::class.java.classLoader)
            // The address is read inline through AddressPOJO.CREATOR, with no class name, to match
            // how writeToParcel wrote it.
            val pharmacyAddress: AddressPOJO? =
                parcel.readInt().takeIf { it != 0 }?.let { AddressPOJO.CREATOR.createFromParcel(parcel) }
            val paymentType: PaymentType? =
                parcel.readParcelable(OrderDetailsInfoPOJO::class.java.classLoader)
            var componentItems: MutableList<PrescriptionComponentItem?>? = null
            parcel.readInt().takeIf { it != 0 }?.let {
                val size = parcel.readInt()
                componentItems = ArrayList<PrescriptionComponentItem?>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable(OrderDetailsInfoPOJO::class.java.classLoader))
                    }
                }
            }
            val doctorName = parcel.readString()
            // An explicit null comes back as null rather than the TEXT default, because the
            // constructor receives the null argument.
            val prescriptionType: PrescriptionType? =
                parcel.readInt().takeIf { it != 0 }?.let { PrescriptionType.valueOf(parcel.readString()!!) }

            // Items are taken as read, without dropping or rejecting null entries
            @Suppress("UNCHECKED_CAST")
            return OrderDetailsInfoPOJO(
                deliveryType,
                pharmacyAddress,
                paymentType,
                componentItems as List<PrescriptionComponentItem>?,
                doctorName,
                prescriptionType
            )
        }

        override fun newArray(size: Int): Array<OrderDetailsInfoPOJO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(deliveryType, flags)

        if (pharmacyAddress != null) {
            parcel.writeInt(1)
            // Passes 0 as flags, which AddressPOJO's writeToParcel does not use.
            pharmacyAddress.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(paymentType, flags)

        if (componentItems != null) {
            parcel.writeInt(1)
            // The count goes before the items so the reader can size its list and knows how many
            // items to read.
            parcel.writeInt(componentItems.size)
            componentItems.forEach { parcel.writeParcelable(it, flags) }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(doctorName)

        if (prescriptionType != null) {
            parcel.writeInt(1)
            parcel.writeString(prescriptionType.name)
        } else {
            parcel.writeInt(0)
        }

    }
}
