/*
 * Parcelable address-search result; placeId and coordinates default to null, title and address to
 * empty strings.
 */
package az.reseptron.patient.model.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchedAddressItem(
        val placeId: String? = null,
        val title: String? = "",
        val address: String? = "",
        val latitude: Double? = null,
        val longitude: Double? = null
) : Parcelable
