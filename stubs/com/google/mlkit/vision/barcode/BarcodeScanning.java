// Stand-in for ML Kit's BarcodeScanning (ML Kit's scanning is native Android code): a scanner
// that decodes QR codes from the image's bitmap with ZXing; the task is complete at once.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            @Override
            public Task<List<Barcode>> process(InputImage image) {
                return Tasks.forResult(decode(image.getBitmapInternal(), options.formats));
            }

            @Override
            public void close() {
            }
        };
    }

    static List<Barcode> decode(Bitmap bitmap, int formats) {
        List<Barcode> barcodes = new ArrayList<>();
        // Only QR codes, at most one per image, come back, unlike ML Kit, which returns every code
        // of the requested formats.
        if (bitmap == null || (formats & Barcode.FORMAT_QR_CODE) == 0) {
            return barcodes;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new QRCodeReader().decode(binaryBitmap, hints);
            barcodes.add(new Barcode(result.getText(), Barcode.FORMAT_QR_CODE));
        } catch (NotFoundException e) {
            // no code in the image
        } catch (ReaderException e) {
            // a code was seen but could not be read
        }
        return barcodes;
    }
}
