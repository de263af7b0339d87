/*
 * Carries a pharmacy's optional title and address with its map coordinates.
 */
package az.reseptron.patient.model.response

import com.squareup.moshi.Json

/**
 * Both coordinates are required.
 */
data class PharmacyResponse(
    @Json(name = "addressTitle") val title: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double
)
