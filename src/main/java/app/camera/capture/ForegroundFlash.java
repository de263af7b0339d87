package app.camera.capture;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * Covers the view's foreground with white and clears it 50 ms later as a capture flash.
 */
public final class ForegroundFlash implements Runnable {
    public final View view;

    @Override
    public final void run() {
        this.view.setForeground(new ColorDrawable(Color.WHITE));
        this.view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ForegroundFlash.this.view.setForeground(null);
            }
        }, 50L);
    }

    public ForegroundFlash(final View view) {
        this.view = view;
    }
}
