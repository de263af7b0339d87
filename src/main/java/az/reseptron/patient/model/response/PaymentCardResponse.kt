/*
 * Holds one saved payment card read from JSON, mapping the server's key names onto shorter
 * property names.
 */
package az.reseptron.patient.model.response

import az.reseptron.patient.model.enums.PaymentCardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take the defaults, and a missing idCard fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardResponse(
    @Json(name = "idCard")
    val id: Int,
    @Json(name = "cardName")
    val name: String? = "",
    @Json(name = "cardNumber")
    val number: String? = "",
    @Json(name = "cardType")
    val type: PaymentCardType? = null,
    @Json(name = "expirationDate")
    val expirationDate: String? = "",
    @Json(name = "token")
    val token: String? = null
)
