package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.mlkit.vision.barcode.Barcode;

import java.util.List;

// Analysis callback that accepts the scanned QR code list and does nothing with it.
public final class QrCodeListConsumer extends Lambda<Unit> implements Function1<List<? extends Barcode>, Unit> {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final QrCodeListConsumer INSTANCE = new QrCodeListConsumer();

    public QrCodeListConsumer() {
        // Arity 1: the callback takes one argument, the list.
        super(1);
    }

    @Override
    public Unit invoke(List<? extends Barcode> list) {
        // Only checks that the list is non-null; the list itself is ignored.
        Intrinsics.checkNotNullParameter(list, "qrCodeList");
        return Unit.INSTANCE;
    }
}
