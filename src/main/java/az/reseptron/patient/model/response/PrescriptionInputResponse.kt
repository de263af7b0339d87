/*
 * Holds one prescribed item: its image reference, product name, description, amount as text and
 * cost.
 */
package az.reseptron.patient.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so any key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class PrescriptionInputResponse(
    @Json(name = "imageURL")
    val imageUrl: String? = null,
    @Json(name = "imageName")
    val imageId: String? = null,
    @Json(name = "product")
    val medicineName: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "amount")
    val amount: String? = null,
    @Json(name = "cost")
    val price: Float? = null
)
