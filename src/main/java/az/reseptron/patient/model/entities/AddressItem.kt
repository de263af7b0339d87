/*
 * Selectable address row; AddressItem() holds no address and is unchecked.
 */
package az.reseptron.patient.model.entities

import az.reseptron.patient.model.pojo.AddressPOJO

data class AddressItem(
    val address: AddressPOJO?=null,
    val isChecked:Boolean = false
)
