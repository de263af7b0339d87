/*
 * Prepares a prescription's image inputs and then triggers the send through the fragment's view
 * model. On the IO dispatcher each image input with a URI is decoded through the content resolver,
 * with MediaStore below Android P and ImageDecoder from P on, passed through scaleBitmap and
 * swapped for a new image item. The result is stored on the view model before sendPrescription is
 * called.
 */
package app.deliverymethod

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.provider.MediaStore
import az.reseptron.patient.model.entities.PrescriptionInputItem
import az.reseptron.patient.model.pojo.PrescriptionPOJO
import az.reseptron.patient.ui.fragments.deliverymethod.ChooseDeliveryMethodFragment
import common.binding.scaleBitmap
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SendPrescriptionCoroutine constructor(
    private val prescription: PrescriptionPOJO?,
    private val fragment: ChooseDeliveryMethodFragment
) {
    suspend operator fun invoke() {
        // With a null prescription the view model's prescription is set to null and
        // sendPrescription is still called.
        fragment.viewModel.prescription = withContext(Dispatchers.IO) {
            prescription?.let {
                val inputs = it.inputs
                val context = fragment.requireContext()
                val updatedInputs = inputs.map { input ->
                    if (input is PrescriptionInputItem.Image) {
                        // An image item without a URI yields null here and falls through to be
                        // returned unchanged.
                        input.imageUri?.let { uri ->
                            val bitmap: Bitmap? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                try {
                                    val raw = MediaStore.Images.Media.getBitmap(
                                        context.contentResolver,
                                        uri
                                    )
                                    raw.scaleBitmap()
                                } catch (ex: IOException) {
                                    Timber.e(ex)
                                    null
                                }
                            } else {
                                val source = ImageDecoder.createSource(context.contentResolver, uri)
                                try {
                                    val raw = ImageDecoder.decodeBitmap(source)
                                    raw.scaleBitmap()
                                } catch (ex: IOException) {
                                    Timber.e(ex)
                                    null
                                }
                            }
                            return@map PrescriptionInputItem.Image(bitmap)
                        }
                    }
                    return@map input
                }
                // The passed-in prescription object is modified in place, and that same instance
                // is handed to the view model.
                it.inputs = updatedInputs
                return@let it
            }
        }
        Timber.d("Called send prescription")
        fragment.viewModel.sendPrescription()
    }
}
