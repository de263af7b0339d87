/*
 * Request body for accepting an offer. Moshi sends offerId as idOffer, and paymentCardId goes out
 * as idCard.
 */
package az.reseptron.patient.model.request

import az.reseptron.patient.model.enums.PaymentType
import com.squareup.moshi.Json

data class AcceptOfferRequest(
    @Json(name = "idOffer")
    val offerId: Int,
    @Json(name = "paymentType")
    val paymentType: PaymentType.EnumType,
    @Json(name = "idCard")
    val paymentCardId: Int? = null
)
