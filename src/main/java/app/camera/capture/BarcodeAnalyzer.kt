package app.camera.capture

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

// Scans each analysis frame for QR codes and passes the detected barcodes to the listener.
class BarcodeAnalyzer(
    private val listener: (List<Barcode>) -> Unit
) : ImageAnalysis.Analyzer {

    // One scanner client serves every frame of this analyzer.
    private val scanner = clientFactory

    companion object {
        // A new QR-only scanner client is requested on every access.
        val clientFactory: BarcodeScanner
            get() {
                val options = BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                    .build()
                return BarcodeScanning.getClient(options)
            }
    }
    override fun analyze(imageProxy: ImageProxy) {
        // A proxy with no backing image still has to be closed, or analysis stalls.
        imageProxy.image?.let { image ->
            val imageInfo = imageProxy.imageInfo
            val rotationDegrees = imageInfo.rotationDegrees
            // Passing the rotation lets ML Kit read codes upright regardless of how the device is
            // held.
            val mInputImage = InputImage.fromMediaImage(image, rotationDegrees)

            scanner
                .process(mInputImage)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Failed scans are dropped without notifying the listener.
                        listener(task.result)
                    }
                    // The frame is closed only after the scan finishes, success or failure;
                    // CameraX delivers no further frames until it is closed, so closing earlier
                    // could free the image ML Kit is still reading.
                    imageProxy.close()
                }
        } ?: imageProxy.close()
    }
}
