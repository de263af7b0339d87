/*
 * Payment card details that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must read and write fields in the same order, and
 * CREATOR rebuilds instances through that constructor. The optional card type is written as a
 * presence flag followed by its enum name.
 */
package az.reseptron.patient.model.pojo

import android.os.Parcel
import android.os.Parcelable

import az.reseptron.patient.model.enums.PaymentCardType

data class PaymentCardPOJO(
    val cardId: Int = 0,
    val cardTitle: String? = null,
    val cardNumber: String? = null,
    val cardType: PaymentCardType? = null
) : Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it!=0 }?.let { PaymentCardType.valueOf(parcel.readString()!!) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardId)
        parcel.writeString(cardTitle)
        parcel.writeString(cardNumber)
        // An enum cannot be written as a null string, so an int flag records whether a name
        // follows: 1 means a name follows and 0 means none.
        if(cardType!=null){
            parcel.writeInt(1)
            parcel.writeString(cardType.name)
        }else{
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCardPOJO> {
        override fun createFromParcel(parcel: Parcel): PaymentCardPOJO {
            return PaymentCardPOJO(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCardPOJO?> {
            return arrayOfNulls(size)
        }
    }
}
