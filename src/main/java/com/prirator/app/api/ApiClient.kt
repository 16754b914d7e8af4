/*
 * Builds the app's HTTP stack from separate factory functions that are meant to be chained.
 * provideCache and provideMoshi have no inputs, provideOkHttpClient takes the cache plus two
 * interceptors, provideRetrofit takes the client and Moshi, and provideApi turns the Retrofit
 * instance into an ApiService. All requests resolve against BuildConfig.HOST. Response JSON is
 * decoded by Moshi.
 */
package com.prirator.app.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.prirator.app.BuildConfig
import com.prirator.app.PriratorApplication
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object ApiClient {

    private val TIMEOUT_UNIT = TimeUnit.MILLISECONDS
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes is the most the disk cache may hold.
     */
    private const val DISK_CACHE_SIZE = (10 * 1024 * 1024).toLong()
    /**
     * Connect waits 15,000 ms, read waits 30,000 ms and write waits 60,000 ms.
     */
    private const val TIMEOUT_MILLIS = (15 * 1000).toLong()

    fun provideMoshi() : Moshi {
        // Moshi tries adapters in the order they are added. The type-specific adapters come before
        // KotlinJsonAdapterFactory, so they take precedence for their types.
        return Moshi.Builder()
             // for different data formats from server
            .add(DateTimeAdapter())
            .add(UploadStatusAdapter())
            .add(OrderStatusAdapter())
            .add(UserRoleAdapter())
            // reflection-based adapters for Kotlin classes
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    fun provideApi(retrofit: Retrofit) : ApiService {
        return retrofit.create(ApiService::class.java)
    }

    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi) : Retrofit {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.HOST)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor, headerInterceptor: HeaderInterceptor, cache: Cache) : OkHttpClient {
        val builder = OkHttpClient.Builder()

            // This sets the level on the interceptor instance that was passed in, so the caller's
            // object is changed too.
            if(BuildConfig.DEBUG) {
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            } else {
                loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            }

            builder.retryOnConnectionFailure(true)
            builder.connectTimeout(TIMEOUT_MILLIS, TIMEOUT_UNIT)
            builder.readTimeout(TIMEOUT_MILLIS * 2, TIMEOUT_UNIT)
            builder.writeTimeout(TIMEOUT_MILLIS * 4, TIMEOUT_UNIT)
            // Application interceptors run in the order they are added. Anything headerInterceptor
            // adds to a request is therefore not in the log.
            builder.addInterceptor(loggingInterceptor)
            builder.addInterceptor(headerInterceptor)
            builder.cache(cache)

        return builder.build()
    }

    fun provideCache(): Cache {
        // PriratorApplication.instance must be set before the first call.
        val cacheDir = File(PriratorApplication.instance.cacheDir, "cache")
        return Cache(cacheDir, DISK_CACHE_SIZE)
    }
}
