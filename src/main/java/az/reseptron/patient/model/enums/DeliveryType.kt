package az.reseptron.patient.model.enums

import android.os.Parcelable
import az.reseptron.patient.model.pojo.AddressPOJO
import com.google.android.gms.maps.model.LatLng
import kotlinx.android.parcel.Parcelize

/**
 * Delivery to a saved address or pickup near a location; [type] is what the server is sent
 * ("deliveryType").
 */
sealed class DeliveryType(val type: EnumType) : Parcelable {

    /**
     * Null for Pickup; Delivery overrides it with its address, which may itself be null.
     */
    open val deliveryAddress: AddressPOJO? get() = null

    fun isDelivery(): Boolean = type == EnumType.DELIVERY

    @Parcelize
    data class Delivery(override val deliveryAddress: AddressPOJO? = null) : DeliveryType(EnumType.DELIVERY)

    @Parcelize
    data class Pickup(val location: LatLng? = null) : DeliveryType(EnumType.PICKUP)

    enum class EnumType { DELIVERY, PICKUP }
}
