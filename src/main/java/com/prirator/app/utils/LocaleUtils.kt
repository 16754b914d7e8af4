/*
 * Switches the app's Locale by language code and stores the chosen language through
 * SessionManager. setLocale replaces the JVM default locale and updates the given context's
 * resource configuration in place. Applying a language and saving it are separate steps: saving an
 * id does not touch resources, and setLocale saves nothing.
 */
package com.prirator.app.utils

import android.content.Context
import com.prirator.app.PriratorApplication
import com.prirator.app.session.SessionManager
import java.util.Locale

class LocaleUtils {

    companion object {

        const val ENGLISH = "en"
        const val SPANISH = "es"

        /**
         * Uses English when no language is given.
         */
        fun initialize(context: Context) {
            setLocale(context, ENGLISH)
        }

        fun initialize(context: Context, defaultLanguage: String) {
            setLocale(context, defaultLanguage)
        }

        fun setLocale(context: Context, language: String): Boolean {
            return updateResources(context, language)
        }

        private fun updateResources(context: Context, language: String): Boolean {

            val locale = Locale(language)
            Locale.setDefault(locale)

            val res = context.resources
            val config = res.configuration
            // The context returned here is discarded. The change takes effect through
            // updateConfiguration on the existing resources below.
            context.createConfigurationContext(config)
            config.setLocale(locale)
            res.updateConfiguration(config, res.displayMetrics)

            // Always returns true, since no step here reports a failure.
            return true
        }

        /**
         * Each call builds a new SessionManager from the application singleton's context.
         */
        fun setSelectedLanguageId(id: String) {
            val context = PriratorApplication.instance.applicationContext
            SessionManager(context).saveSelectedLanguage(id)
        }

        fun getSelectedLanguageId(): String {
            val context = PriratorApplication.instance.applicationContext
            return SessionManager(context).selectedLanguage
        }
    }
}
