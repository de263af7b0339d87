/*
 * Immutable snapshot of a tracked order: pickup and drop-off addresses, remaining time, order
 * status, and the courier's coordinates and bearing.
 */
package az.reseptron.patient.model.pojo

import az.reseptron.patient.model.enums.OrderStatus

data class OrderTrackInfoPOJO(
        val fromAddress: AddressPOJO,
        val toAddress: AddressPOJO,
        val remainingTime: Int,
        val status: OrderStatus,
        val courierLocationLatitude: Double,
        val courierLocationLongitude: Double,
        val courierLocationBearing: Float
)
