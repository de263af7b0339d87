/*
 * Payment card paired with its selection flag; the card is required.
 */
package az.reseptron.patient.model.entities

import az.reseptron.patient.model.pojo.PaymentCardPOJO

data class PaymentCardItem(
    val paymentCard: PaymentCardPOJO,
    val isChecked:Boolean = false
)
