/*
 * Reacts to a finished location-settings check on behalf of an activity. A successful task needs
 * nothing. When the check fails with a status asking for resolution, the activity launches the
 * system's resolution screen; other failure codes end quietly, and one of them is logged.
 */
package app.ui.base.anim;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import logging.core.Logger;

public final class GpsResolutionListener<TResult> implements OnCompleteListener<LocationSettingsResponse> {
    public final Activity activity;

    public GpsResolutionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        try {
            if (false) {
                throw ((ApiException) null);
            }
            // Rethrows the task's ApiException so a failed check reaches the catch; on success the
            // method ends here.
            task.getResult(ApiException.class);
        } catch (ApiException exception) {
            // 6: resolution required, 8502: settings change unavailable
            int statusCode = exception.getStatusCode();
            if (statusCode != CommonStatusCodes.RESOLUTION_REQUIRED) {
                if (statusCode == 8502) {
                    Logger.log("Gps Settings change is unavailable");
                }
                return;
            }
            try {
                // The cast fails if the exception is not resolvable, and that failure, like a
                // failed launch, is only logged.
                ResolvableApiException resolvable = (ResolvableApiException) exception;
                PendingIntent resolution = resolvable.getResolution();
                if (resolution != null) {
                    // The result arrives in the activity's onActivityResult under request code
                    // 1001, with no fill-in intent or flags.
                    activity.startIntentSenderForResult(resolution.getIntentSender(), 1001, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException e) {
                Logger.logThrowable(e);
            } catch (ClassCastException e) {
                Logger.logThrowable(e);
            }
        }
    }
}
