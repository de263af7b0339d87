/*
 * Summary of one offer decoded by Moshi, with its medicine lines, total price and linked order.
 */
package az.reseptron.patient.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only idOffer is required; every other absent key takes the default given here.
 */
@JsonClass(generateAdapter = true)
data class OfferResponse(
    @Json(name = "idOffer") val id: Int,
    @Json(name = "date") val date: String = "",
    @Json(name = "offerInfoList") val medicineComponentList: List<PrescriptionInputResponse>? = listOf(),
    @Json(name = "total") val priceTotal: Float? = null,
    @Json(name = "order") val order: OrderResponse? = null
)
