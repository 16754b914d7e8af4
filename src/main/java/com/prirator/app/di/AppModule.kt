/*
 * Registers one SessionManager, made with Koin's Android context.
 */
package com.prirator.app.di

import com.prirator.app.session.SessionManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {
    single { SessionManager(androidContext()) }
}
