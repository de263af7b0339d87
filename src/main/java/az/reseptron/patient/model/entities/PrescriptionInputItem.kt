/*
 * Models one prescription entry, either a picture or a typed medicine line, each with an Int id
 * and Parcelable so it can be passed between screens.
 */
package az.reseptron.patient.model.entities

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import kotlin.random.Random

sealed class PrescriptionInputItem(
    var id: Int = Random.nextInt()
) : Parcelable{

    val isEmpty: Boolean
        get() {
            // The when yields whether content exists and .not() inverts it. An Image is empty only
            // when both bitmap and imageUri are null. A Text is empty when medicineName is null or
            // "", ignoring quantity and comments.
            return when (this) {
                is Image -> {
                    bitmap != null || imageUri != null
                }
                is Text -> {
                    !medicineName.isNullOrEmpty()
                }
            }.not()

        }

    @Parcelize
    data class Image(
        val bitmap: Bitmap? = null,
        val imageUri: Uri? = null,
    ) : PrescriptionInputItem(), Parcelable

    /**
     * mId is passed up as the base id, so a Text's id equals its mId and is written to the Parcel
     * with the other constructor properties.
     */
    @Parcelize
    data class Text(
        var medicineName: String? = null,
        var quantity: String? = null,
        var comments: String? = null,
        var textId: Int = 0,
        val mId: Int = Random.nextInt()
    ) : PrescriptionInputItem(mId), Parcelable

}
