/*
 * Adds the versioned Accept header to each request passing through it, plus the signed-in user's
 * email and token headers when the session has them. Values are read from the injected
 * SessionManager on every call, so a login or logout applies to the next request.
 */
package com.prirator.app.api

import com.prirator.app.session.SessionManager
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class HeaderInterceptor : Interceptor, KoinComponent {

    private val sessionManager: SessionManager by inject()


    companion object{

        private const val VERSION_KEY = "Accept"
        private const val API_VERSION_NUMBER = "application/prirator.v1"

        private const val USER_EMAIL = "X-User-Email"
        private const val USER_TOKEN = "X-User-Token"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val userEmail = sessionManager.user?.email
        val token: String? = sessionManager.token

        val builder = chain.request()
            .newBuilder()
            .addHeader(VERSION_KEY, API_VERSION_NUMBER)
        // A missing email or token does not block the request. It is logged and the request goes
        // out without that header.
        userEmail?.let { builder.addHeader(USER_EMAIL, it) }
            ?: Timber.tag("HEADER_INTERCEPTOR").e("EMAIL IS NULL")
        token?.let { builder.addHeader(USER_TOKEN, it) }
            ?: Timber.tag("HEADER_INTERCEPTOR").e("TOKEN IS NULL")
        return chain.proceed(builder.build())
    }
}
