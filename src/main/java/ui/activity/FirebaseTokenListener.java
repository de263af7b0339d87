package ui.activity;

import app.prefs.AppPreferences;

import p.d.a.b.q.g;

public final class FirebaseTokenListener<TResult> implements g {

    public final static FirebaseTokenListener instance = new FirebaseTokenListener();

    @Override
    public void a(Object result) {

        // The listener receives the token as an untyped result, so it is cast here.
        String token = (String) result;

        // A null token leaves the stored value unchanged.
        if(token != null) {
            AppPreferences.Companion.putString("firebaseToken", token);
            v.a.a.a("Firebase token: " + token);
        }
    }
}
