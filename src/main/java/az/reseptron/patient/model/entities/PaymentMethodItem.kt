/*
 * Payment type whose selection flag is var, so it can be toggled in place.
 */
package az.reseptron.patient.model.entities

import az.reseptron.patient.model.enums.PaymentType

data class PaymentMethodItem(
    val paymentType: PaymentType,
    var isChecked:Boolean = false
)
