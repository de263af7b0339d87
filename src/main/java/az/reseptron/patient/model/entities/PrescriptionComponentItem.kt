/*
 * Prescription parts as a closed set: an image URL or a medicine line, both Parcelable.
 */
package az.reseptron.patient.model.entities

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class PrescriptionComponentItem: Parcelable{
    @Parcelize
    data class Image(val imageUrl:String?=null):PrescriptionComponentItem()
    /**
     * Name and amount default to empty strings, but price defaults to null.
     */
    @Parcelize
    data class Medicine(val name:String?="",val amount:String?="",val price:Float?=null):PrescriptionComponentItem()
}
