/*
 * Defines the three home-list row kinds as one parcelable sealed type, so a row can be passed
 * between screens whole and a when over it covers every kind. Each kind exposes an id: the
 * prescription id for a waiting prescription, the offer id for an offer, and the order id for an
 * order. The mappers fill these rows from server responses, and optional fields default to null,
 * zero or an empty list.
 */
package az.reseptron.patient.model.entities

import android.os.Parcelable
import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.OrderStatus
import az.reseptron.patient.model.enums.PrescriptionType
import az.reseptron.patient.model.pojo.CourierPOJO
import az.reseptron.patient.model.pojo.OrderDetailsInfoPOJO
import kotlinx.android.parcel.Parcelize

/**
 * One row of the home list: a prescription still waiting for an offer, an offer, or an order.
 */
sealed class PrescriptionBaseItem : Parcelable {
    abstract val id: Int

    @Parcelize
    data class PrescriptionEmptyItem(
        override val id: Int,
        val date: String? = null,
        val deliveryType: DeliveryType? = null,
        val componentItems: List<PrescriptionComponentItem> = emptyList(),
        val prescriptionType: PrescriptionType? = null
    ) : PrescriptionBaseItem() {
        /**
         * True only for photo prescriptions; a null type counts as not an image prescription.
         */
        fun isImageComponent(): Boolean = prescriptionType == PrescriptionType.IMAGE
    }

    @Parcelize
    data class OfferItem(
        override val id: Int,
        val prescriptionId: Int = 0,
        val date: String? = null,
        val priceTotal: Float? = null,
        val priceSubTotal: Float? = null,
        val deliveryFee: Float? = null,
        val medicineItems: List<PrescriptionComponentItem.Medicine> = emptyList(),
        val orderDetailsInfoPOJO: OrderDetailsInfoPOJO? = null
    ) : PrescriptionBaseItem()

    @Parcelize
    data class OrderItem(
        val orderId: Int,
        val prescriptionId: Int = 0,
        val date: String? = null,
        val status: OrderStatus? = null,
        val priceTotal: Float? = null,
        val priceSubTotal: Float? = null,
        val deliveryFee: Float? = null,
        val deliveryTime: Int = 0,
        val medicineItems: List<PrescriptionComponentItem.Medicine> = emptyList(),
        val orderDetailsInfoPOJO: OrderDetailsInfoPOJO? = null,
        val courier: CourierPOJO? = null
    ) : PrescriptionBaseItem() {
        /**
         * The id is derived rather than stored, so parcelling writes only orderId.
         */
        override val id: Int get() = orderId
    }
}
