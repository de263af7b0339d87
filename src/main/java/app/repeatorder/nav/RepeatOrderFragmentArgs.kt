/*
 * Holds the single orderId navigation argument for the repeat-order screen and rebuilds it from a
 * Bundle. Equality, hashing and the text form rest on orderId alone.
 */
package app.repeatorder.nav

import android.os.Bundle
import androidx.navigation.NavArgs

class RepeatOrderFragmentArgs(val orderId:Int):NavArgs{
    /**
     * The id itself is the hash, which keeps hashing consistent with equals comparing only
     * orderId.
     */
    override fun hashCode(): Int {
        return orderId
}

    override fun toString(): String {
        return "RepeatOrderFragmentArgs(orderId="+orderId+")"
    }



    companion object{

        @JvmStatic
        fun fromBundle(bundle: Bundle):RepeatOrderFragmentArgs{
            // Parcelable/Serializable arguments need the app's class loader before lookup
            bundle.setClassLoader(RepeatOrderFragmentArgs::class.java.classLoader)
            val containsKey = bundle.containsKey("orderId")

            // A missing key fails fast instead of falling back to the 0 that getInt returns for an
            // absent key.
            if (!containsKey){
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }

            var num = bundle.getInt("orderId")

            return RepeatOrderFragmentArgs(num)
        }

    }

    /**
     * Null or any object of another type compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this===other){
            return true
        }
        if (other is RepeatOrderFragmentArgs){
            if (this.orderId!=other.orderId){
                return false
            }
            return true

        }
        return false
    }


}
