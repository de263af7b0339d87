/*
 * Courier position and heading decoded by Moshi; bearing defaults to null when its key is absent.
 */
package az.reseptron.patient.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourierResponse(
    @Json(name = "bearing") val bearing: Float? = null,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?
)
