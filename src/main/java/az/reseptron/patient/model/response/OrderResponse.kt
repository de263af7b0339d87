/*
 * Short order summary decoded by Moshi, keeping only id, prescription, date, status and total.
 */
package az.reseptron.patient.model.response

import az.reseptron.patient.model.enums.OrderStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderResponse(
    @Json(name = "idOrder") val id: Int,
    @Json(name = "idPrescription") val prescriptionId: Int?,
    @Json(name = "createdDateTime") val date: String = "",
    @Json(name = "orderType") val status: OrderStatus? = null,
    @Json(name = "totalPrice") val priceTotal: Float? = 0f,
)
