/*
 * An OkHttp interceptor that copies each request's headers, adds an Authorization header with the
 * stored user token when one exists, and sends the request on. When a request that carried a token
 * gets HTTP 401, it logs the user out through AppPreferences. The response is returned unchanged
 * in either case.
 */
package app.network.auth;

import android.content.Context;

import androidx.annotation.NonNull;

import app.prefs.AppPreferences;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Responsible for intercepting each request and adding
 * required headers to it.
 */
public final class AuthInterceptor implements Interceptor {

    /**
     * Used only as the argument to logout after a 401.
     */
    public final Context appContext;

    public AuthInterceptor(Context context) {
        appContext = context;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // Starts from the original headers so the caller's own headers are kept.
        Headers.Builder headersBuilder = originalRequest.headers().newBuilder();

        AppPreferences.Accessor accessor = AppPreferences.Accessor;
        String authValue = accessor.readString("userToken");
        // Captured before the call, so a 401 on a request sent without a token does not trigger a
        // logout.
        boolean isAuthenticated = (authValue != null);
        if (isAuthenticated) {
            headersBuilder.add("Authorization", authValue);
        }


        // final request to be processed
        Request authRequest = originalRequest.newBuilder().headers(headersBuilder.build()).build();
        Response response = chain.proceed(authRequest);

        // a 401 on a request that carried a token
        // logs the user out
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && isAuthenticated) {
            timber.log.Timber.d("Not Authenticated");
            accessor.logout(appContext);
        }

        // A 401 is still passed back to the caller after the logout.
        return response;
    }

}
