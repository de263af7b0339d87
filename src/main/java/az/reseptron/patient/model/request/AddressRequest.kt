/*
 * Request body for an address. The generated Moshi adapter maps Kotlin names to server keys, such
 * as doorNumber to doorNo and details to addDetails.
 */
package az.reseptron.patient.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequest(
    @Json(name = "idAddress")
    val id: Int? = null,
    @Json(name = "addressTitle")
    val title: String? = null,
    @Json(name = "address")
    val address: String? = "",
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "addDetails")
    val details: String? = null,
    @Json(name = "block")
    val block: String? = null,
    @Json(name = "doorNo")
    val doorNumber: String? = null,
    @Json(name = "floor")
    val floor: Int? = null,
    @Json(name = "mobilePhone")
    val phoneNumber: String? = null,
)
