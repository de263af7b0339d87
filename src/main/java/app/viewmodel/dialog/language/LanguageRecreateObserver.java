/*
 * Reacts to a language-change Event by closing the sheet and recreating the host activity.
 */
package app.viewmodel.dialog.language;

import android.app.Activity;

import az.reseptron.patient.ui.dialog.language.LanguageBottomSheet;

import app.ui.base.Event;

import androidx.lifecycle.Observer;

public final class LanguageRecreateObserver implements Observer {

    public final LanguageBottomSheet bottomSheet;

    public LanguageRecreateObserver(LanguageBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onChanged(Object value) {

        Event event = (Event) value;

        if (event != null) {

            // Only a non-null content from the event triggers the work below.
            Object content = event.getContentIfNotHandled();

            if (content != null) {

                bottomSheet.dismiss();

                // Read after dismissal; when the sheet is not attached this is null and no
                // recreation happens.
                Activity activity = bottomSheet.getActivity();

                if (activity != null) {
                    activity.recreate();
                }
            }
        }
    }
}
