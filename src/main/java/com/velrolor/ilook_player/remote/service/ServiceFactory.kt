/*
 * Builds the ApiService: makeService puts the caller's AuthInterceptor, a URL rewrite and a
 * logging interceptor into an OkHttp client, then hands it and a new Gson to Retrofit. The host
 * comes from the app.server system property and falls back to SERVER_URL.
 */
package com.velrolor.ilook_player.remote.service

import com.google.gson.Gson
import com.velrolor.ilook_player.remote.core.AuthInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ServiceFactory {
    const val APP_NAME = "iLook"
    const val SERVER_URL = "https://files.example"
    const val OS = "android"
    const val CHARSET = "UTF-8"
    const val DEFAULT = "sistre"
    // -Dapp.server=http://127.0.0.1:8080 points the app at another server
    private val server get() = System.getProperty("app.server", SERVER_URL)
    /**
     * The value is recomputed on every read, but Retrofit copies it once at build time, so
     * changing the property later leaves existing services on the old host. Retrofit requires the
     * trailing slash.
     */
    val BASE_URL get() = "${server}/${APP_NAME}/"

    fun makeService(isDebug: Boolean, authInterceptor: AuthInterceptor): ApiService {
        return makeService(
                makeOkHttpClient(
                        makeLoggingInterceptor(isDebug),
                        authInterceptor
                ),
                Gson()
        )
    }

    private fun makeService(okHttpClient: OkHttpClient, gson: Gson): ApiService {
        val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        return retrofit.create(ApiService::class.java)
    }

    private fun makeOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, authInterceptor: AuthInterceptor): OkHttpClient {
        // Interceptors run in the order added: auth sees the original URL, then the rewrite runs,
        // then logging sees the final request. When the property is unset, server equals
        // SERVER_URL and replaceFirst changes nothing.
        return OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                // absolute URLs on the default server (the banners) follow the setting too
                .addInterceptor { it.proceed(it.request().newBuilder().url(it.request().url().toString().replaceFirst(SERVER_URL, server)).build()) }
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()
    }

    private fun makeLoggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // HEADERS logs request and response lines and headers but no bodies.
        logging.level = if (isDebug) HttpLoggingInterceptor.Level.HEADERS else HttpLoggingInterceptor.Level.NONE
        return logging
    }
}
