/*
 * Moshi maps a prescription JSON object into this class, renaming keys such as idPrescription to
 * id, address to deliveryAddress and prescriptionInfoList to inputs; only id is required.
 */
package az.reseptron.patient.model.response

import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.PrescriptionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses the Kotlin defaults only for absent keys, so an explicit null for
 * prescriptionInfoList still leaves inputs null.
 */
@JsonClass(generateAdapter = true)
data class PrescriptionResponse(
    @Json(name = "idPrescription") val id: Int,
    @Json(name = "createdDateTime") val createdDateTime: String = "",
    @Json(name = "deliveryType") val deliveryType: DeliveryType.EnumType? = null,
    @Json(name = "address") val deliveryAddress: AddressResponse? = null,
    @Json(name = "prescriptionType") val prescriptionType: PrescriptionType? = null,
    @Json(name = "prescriptionInfoList") val inputs: List<PrescriptionInputResponse>? = emptyList(),
    @Json(name = "qrcode") val qrcode: String? = null,
    @Json(name = "offer") val offer: OfferResponse? = null
)
