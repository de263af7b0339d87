/*
 * Moshi-decoded address record whose JSON keys, such as addDetails and doorNo, map onto
 * differently named properties.
 */
package az.reseptron.patient.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Latitude and longitude are non-null with no default, so decoding throws when either is absent or
 * null; every other field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class AddressResponse(
    @Json(name = "idAddress")
    val id: Int? = null,
    @Json(name = "addressTitle")
    val title: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "addDetails")
    val details: String? = null,
    @Json(name = "block")
    val block: String? = null,
    @Json(name = "doorNo")
    val doorNumber: String? = null,
    @Json(name = "floor")
    val floor: Int? = null,
    @Json(name = "mobilePhone")
    val phoneNumber: String? = null
)
