package app.camera;

import i.o_2;
import i.v.b.l_2;
import i.v.c.i_2;
import i.v.c.j;

import java.util.List;

// Analysis callback that accepts the scanned QR code list and does nothing with it.
public final class QrCodeListConsumer extends j implements l_2 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final QrCodeListConsumer INSTANCE = new QrCodeListConsumer();

    public QrCodeListConsumer() {
        // Arity 1: the callback takes one argument, the list.
        super(1);
    }

    @Override
    public Object r(Object list) {
        // Only checks that the list is non-null; the list itself is ignored.
        i_2.f((List) list, "qrCodeList");
        return o_2.a;
    }
}
