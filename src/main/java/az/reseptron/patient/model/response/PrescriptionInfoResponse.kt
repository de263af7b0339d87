/*
 * Holds one prescription read from JSON: its doctor, delivery type and address, prescription type
 * and QR code, with its items as PrescriptionInputResponse entries.
 */
package az.reseptron.patient.model.response

import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.PrescriptionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take the defaults, so missing items give an empty list, while a missing
 * idPrescription or a null createdDateTime fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PrescriptionInfoResponse(
    @Json(name = "idPrescription")
    val id: Int,
    @Json(name = "createdDateTime")
    val createdDateTime: String = "",
    @Json(name = "doctor")
    val doctor: DoctorResponse? = null,
    @Json(name = "deliveryType")
    val deliveryType: DeliveryType.EnumType? = null,
    @Json(name = "address")
    val deliveryAddress: AddressResponse? = null,
    @Json(name = "prescriptionType")
    val prescriptionType: PrescriptionType? = null,
    @Json(name = "prescriptionInfoList")
    val inputs: List<PrescriptionInputResponse>? = listOf(),
    @Json(name = "qrcode")
    val qrcode: String? = null
)
