/*
 * Builds the network stack: the OkHttp client with its three interceptors, the Moshi converter,
 * and then Retrofit, which takes the client, the converter and a supplied call adapter factory.
 * Each provider is static and builds a new object on every call, so callers must keep and share
 * the instances themselves.
 */
package az.reseptron.patient.network

import android.content.Context
import app.network.auth.AuthInterceptor
import app.network.auth.ConnectivityInterceptor
import az.reseptron.patient.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's network providers: the HTTP client, the JSON converter and Retrofit.
 */
object NetworkModule {

    /** Interceptors run in the order given: logging, connectivity, then auth. */
    @JvmStatic
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        connectivityInterceptor: ConnectivityInterceptor,
        authInterceptor: AuthInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(connectivityInterceptor)
        .addInterceptor(authInterceptor)
        .build()

    /**
     * KotlinJsonAdapterFactory lets Moshi build Kotlin classes by reflection, honouring
     * nullability and constructor default values.
     */
    @JvmStatic
    fun provideConverterFactory(): MoshiConverterFactory =
        MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    /** The server address is the `api_base_url` setting. */
    @JvmStatic
    fun provideRetrofit(
        context: Context,
        converterFactory: MoshiConverterFactory,
        callAdapterFactory: CallAdapter.Factory,
        client: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_base_url))
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .client(client)
        .build()
}
