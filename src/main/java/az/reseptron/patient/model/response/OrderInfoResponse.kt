/*
 * Describes one order in full, decoded from JSON by a Moshi-generated adapter that maps server
 * keys to app-side property names. Nested responses carry the card, addresses, doctor and courier,
 * while enum fields hold payment, delivery, prescription and status values.
 */
package az.reseptron.patient.model.response

import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.OrderStatus
import az.reseptron.patient.model.enums.PaymentType
import az.reseptron.patient.model.enums.PrescriptionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderInfoResponse(
    @Json(name = "idOrder") val id: Int,
    @Json(name = "idPrescription") val prescriptionId: Int,
    @Json(name = "createdDateTime") val date: String = "",
    @Json(name = "paymentType") val paymentType: PaymentType.EnumType? = null,
    @Json(name = "cardView") val paymentCard: PaymentCardResponse? = null,
    @Json(name = "deliveryType") val deliveryType: DeliveryType.EnumType? = null,
    @Json(name = "fromAdress") val pharmacyAddress: AddressResponse? = null,
    @Json(name = "toAdress") val deliveryAddress: AddressResponse? = null,
    @Json(name = "doctor") val doctor: DoctorResponse? = null,
    @Json(name = "offerInfoList") val medicineComponentList: List<PrescriptionInputResponse>? = emptyList(),
    @Json(name = "prescriptionType") val prescriptionType: PrescriptionType? = null,
    @Json(name = "orderType") val status: OrderStatus? = null,
    @Json(name = "prescriptionInfoList") val prescriptionInputs: List<PrescriptionInputResponse>? = emptyList(),

    @Json(name = "subTotalPrice") val priceSubTotal: Float? = null,
    @Json(name = "deliveryFee") val deliveryFee: Float? = null,
    @Json(name = "totalPrice") val priceTotal: Float? = null,
    @Json(name = "timeForDelivering") val timeLeftForDelivering: Float? = 0f,
    @Json(name = "deliveryTime") val deliveryTime: String? = null,
    @Json(name = "courier") val courier: CourierResponse? = null
)
