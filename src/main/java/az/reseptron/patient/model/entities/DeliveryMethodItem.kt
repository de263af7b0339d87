/*
 * Delivery type paired with its selection flag, unchecked by default.
 */
package az.reseptron.patient.model.entities

import az.reseptron.patient.model.enums.DeliveryType

data class DeliveryMethodItem(
    val deliveryType: DeliveryType,
    val isChecked:Boolean = false
)
