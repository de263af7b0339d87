/*
 * Detailed offer decoded by Moshi, carrying its medicine lines, pharmacy, prescription, subtotal,
 * delivery fee and total.
 */
package az.reseptron.patient.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only idOffer is required; a missing date becomes an empty string and a missing offerInfoList an
 * empty list.
 */
@JsonClass(generateAdapter = true)
data class OfferInfoResponse(
    @Json(name = "idOffer") val id: Int,
    @Json(name = "date") val date: String = "",
    @Json(name = "offerInfoList") val medicineComponentList: List<PrescriptionInputResponse>? = listOf(),
    @Json(name = "pharmacy") val pharmacy: PharmacyResponse? = null,
    @Json(name = "prescription") val prescription: PrescriptionInfoResponse? = null,
    @Json(name = "subTotal") val priceSubTotal: Float? = null,
    @Json(name = "deliveryFee") val deliveryFee: Float? = null,
    @Json(name = "total") val priceTotal: Float? = null,
)
