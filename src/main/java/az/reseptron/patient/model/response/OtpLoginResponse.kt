/*
 * Carries the customer id, read from the idCustomer JSON key.
 */
package az.reseptron.patient.model.response

import com.squareup.moshi.Json

data class OtpLoginResponse(
    @Json(name = "idCustomer") val userId: String = "",
)
