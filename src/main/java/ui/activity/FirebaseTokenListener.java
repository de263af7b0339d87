/*
 * Success callback for a token request: it stores a non-null token under the firebaseToken
 * preference key and logs it.
 */
package ui.activity;

import app.prefs.AppPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

public final class FirebaseTokenListener<TResult> implements OnSuccessListener<Object> {

    /**
     * One shared instance, since the listener holds no state.
     */
    public final static FirebaseTokenListener instance = new FirebaseTokenListener();

    @Override
    public void onSuccess(Object result) {

        String token = (String) result;

        // A null result writes and logs nothing.
        if(token != null) {
            AppPreferences.Accessor.writeString("firebaseToken", token);
            Timber.d("Firebase token: " + token);
        }
    }
}
