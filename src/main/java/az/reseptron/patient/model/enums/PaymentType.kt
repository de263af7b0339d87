package az.reseptron.patient.model.enums

import android.os.Parcelable
import az.reseptron.patient.model.pojo.PaymentCardPOJO
import kotlinx.android.parcel.Parcelize

/**
 * The payment chosen for an offer; [type] is what the server is sent ("paymentType").
 */
sealed class PaymentType(val type: EnumType) : Parcelable {

    /**
     * Null for Cash; Card overrides it with its card, which may itself be null.
     */
    open val paymentCard: PaymentCardPOJO? get() = null

    fun isCardPayment(): Boolean = type == EnumType.CARD

    /**
     * An object, so every cash payment is the same instance.
     */
    @Parcelize
    object Cash : PaymentType(EnumType.CASH)

    @Parcelize
    data class Card(override val paymentCard: PaymentCardPOJO? = null) : PaymentType(EnumType.CARD)

    enum class EnumType { CASH, CARD }
}
