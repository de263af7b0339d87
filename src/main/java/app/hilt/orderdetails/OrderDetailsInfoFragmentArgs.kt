/*
 * Rebuilds the optional order details navigation argument from a Bundle. It reads the
 * "orderDetails" key only when the key is present, and otherwise leaves the value null.
 */
package app.hilt.orderdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import az.reseptron.patient.model.pojo.OrderDetailsInfoPOJO
import java.io.Serializable

data class OrderDetailsInfoFragmentArgs(
    val orderDetails: OrderDetailsInfoPOJO? = null,
) : NavArgs {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsInfoFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(OrderDetailsInfoFragmentArgs::class.java.classLoader)
            val orderDetails: OrderDetailsInfoPOJO? =
                if (bundle.containsKey("orderDetails")) {
                    // This check runs only when the key exists. It throws if OrderDetailsInfoPOJO
                    // implements neither Parcelable nor Serializable, and it does so before the
                    // unchecked cast below.
                    if (!Parcelable::class.java.isAssignableFrom(OrderDetailsInfoPOJO::class.java) &&
                        !Serializable::class.java.isAssignableFrom(OrderDetailsInfoPOJO::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            OrderDetailsInfoPOJO::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // A key that holds null gives null here, the same as a missing key.
                    bundle["orderDetails"] as OrderDetailsInfoPOJO?
                } else null
            return OrderDetailsInfoFragmentArgs(orderDetails)
        }
    }
}
