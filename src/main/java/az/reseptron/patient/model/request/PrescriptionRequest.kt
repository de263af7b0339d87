package az.reseptron.patient.model.request

import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.PrescriptionType
import com.squareup.moshi.Json as k_2

/**
 * Wire names come from each k_2 name, not the Kotlin property names. Only prescriptionType and
 * imageType have non-null defaults, TEXT and "jpeg", so those are sent unless changed.
 */
data class PrescriptionRequest(
    @k_2(name = "prescriptionInfoList")
    val inputs: List<PrescriptionInput> = emptyList(),
    @k_2(name = "deliveryType")
    val deliveryType: DeliveryType.EnumType? = null,
    @k_2(name = "address")
    val deliveryAddress: AddressRequest? = null,
    @k_2(name = "qrcode")
    val qrCode: String? = null,
    @k_2(name = "prescriptionType")
    val prescriptionType: PrescriptionType = PrescriptionType.TEXT,
    @k_2(name = "comments")
    val comments: String? = null,
    @k_2(name = "imageType")
    val imageType: String? = "jpeg",
) {
    /**
     * One entry in prescriptionInfoList; every field is optional, and amount is carried as a
     * String rather than a number.
     */
    data class PrescriptionInput(
        @k_2(name = "image64")
        val imageBase64Value: String? = null,
        @k_2(name = "product")
        val medicineName: String? = null,
        @k_2(name = "description")
        val description: String? = null,
        @k_2(name = "amount")
        val amount: String? = null,
    )
}
