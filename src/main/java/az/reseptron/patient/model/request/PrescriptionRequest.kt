package az.reseptron.patient.model.request

import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.PrescriptionType
import com.squareup.moshi.Json

/**
 * Wire names come from each Json name, not the Kotlin property names. Only prescriptionType and
 * imageType have non-null defaults, TEXT and "jpeg", so those are sent unless changed.
 */
data class PrescriptionRequest(
    @Json(name = "prescriptionInfoList")
    val inputs: List<PrescriptionInput> = emptyList(),
    @Json(name = "deliveryType")
    val deliveryType: DeliveryType.EnumType? = null,
    @Json(name = "address")
    val deliveryAddress: AddressRequest? = null,
    @Json(name = "qrcode")
    val qrCode: String? = null,
    @Json(name = "prescriptionType")
    val prescriptionType: PrescriptionType = PrescriptionType.TEXT,
    @Json(name = "comments")
    val comments: String? = null,
    @Json(name = "imageType")
    val imageType: String? = "jpeg",
) {
    /**
     * One entry in prescriptionInfoList; every field is optional, and amount is carried as a
     * String rather than a number.
     */
    data class PrescriptionInput(
        @Json(name = "image64")
        val imageBase64Value: String? = null,
        @Json(name = "product")
        val medicineName: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "amount")
        val amount: String? = null,
    )
}
