/*
 * Holds the app's shared HTTP setup: two OkHttp clients with a ten-second call timeout and basic
 * logging, and a factory for the Retrofit service. The private client carries
 * ProductHeaderInterceptor and backs every ApiService. The public download client carries
 * ApiHeaderInterceptor for direct requests.
 */
package app.api

import app.store.AppStore
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {

    private val apiClient = OkHttpClient.Builder()
        .callTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(ProductHeaderInterceptor.instance)
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .build()

    val downloadClient = OkHttpClient.Builder()
        .callTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(ApiHeaderInterceptor.instance)
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .build()

    init {
        // Clears any pooled connections once, when the object is first initialized.
        apiClient.connectionPool.evictAll()
    }

    /**
     * A new Retrofit instance is built on each call and reads AppStore.getBaseUrl() at that
     * moment, so a changed base URL only affects services created afterwards.
     */
    fun createApiService(): ApiService {
        return Retrofit.Builder()
            .client(apiClient)
            .baseUrl(AppStore.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(ApiService::class.java)
    }
}
