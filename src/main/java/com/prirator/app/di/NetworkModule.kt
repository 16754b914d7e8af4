/*
 * Each single is built once, on first request, and get() fills each factory argument by its type,
 * so these lines can sit in any order.
 */
package com.prirator.app.di

import com.prirator.app.api.ApiClient
import com.prirator.app.api.HeaderInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module

/**
 * The networking stack from ApiClient's factories, one instance each.
 */
val networkModule = module {
    single { ApiClient.provideMoshi() }
    single { ApiClient.provideCache() }
    single { HttpLoggingInterceptor() }
    single { HeaderInterceptor() }
    single { ApiClient.provideOkHttpClient(get(), get(), get()) }
    single { ApiClient.provideRetrofit(get(), get()) }
    single { ApiClient.provideApi(get()) }
}
