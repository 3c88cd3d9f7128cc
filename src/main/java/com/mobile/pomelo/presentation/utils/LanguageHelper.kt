/*
 * Reads the saved language code and builds a context whose resources use it, also making it the
 * default locale of the process.
 */
package com.mobile.pomelo.presentation.utils

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale

/** The user's chosen language, kept under "preferred_language" in the default preferences. */
object LanguageHelper {
    private const val KEY_PREFERRED_LANGUAGE = "preferred_language"
    private const val DEFAULT_LANGUAGE = "en"

    /**
     * A missing or empty stored value gives "en".
     */
    fun getLanguage(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString(KEY_PREFERRED_LANGUAGE, null)
            ?.takeIf { it.isNotEmpty() } ?: DEFAULT_LANGUAGE

    /** A context whose resources use [language]. */
    fun onAttach(context: Context, language: String?): Context {
        // A null language falls back to the stored one, and from there to "en".
        val locale = Locale(language ?: getLanguage(context))
        // Changes the default locale for the whole process, not just the returned context.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Returns a new context; the context passed in keeps its old configuration.
        return context.createConfigurationContext(config)
    }
}
