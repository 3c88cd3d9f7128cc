package com.mobile.pomelo.data.resources

import android.content.Context
import androidx.annotation.StringRes
import com.mobile.pomelo.data.api.services.LocalizationApi
import io.reactivex.Completable

/**
 * Translated app strings fetched from the backend (v6/i18n/strings), keyed by resource name;
 * a string with no translation falls back to the app's own resources.
 */
class LocizeManager(
    private val context: Context,
    private val localizationApi: LocalizationApi,
) {
    @Volatile
    private var translations: Map<String, String> = emptyMap()

    val hasContent: Boolean
        get() = translations.isNotEmpty()

    /**
     * Replaces the translations with the backend's current set; keeps the old set on failure.
     */
    @Suppress("UNUSED_PARAMETER")
    fun fetchTranslation(isAppStart: Boolean = false): Completable =
        localizationApi.getLocalization()
            .doOnSuccess { strings ->
                translations = strings.filterValues { it is String }.mapValues { it.value as String }
            }
            .ignoreElement()

    fun getText(key: String): String? = translations[key]

    fun getString(@StringRes id: Int): String =
        getText(context.resources.getResourceEntryName(id)) ?: context.getString(id)

    @Volatile
    private var fetchedAt = 0L

    /**
     * Fetches the translations again only when the last successful fetch is older than
     * [maxAgeSeconds] (the remote-config default of the translation cache age).
     */
    fun fetchTranslationIfExpired(maxAgeSeconds: Long = 5 * 60): Completable =
        if (System.currentTimeMillis() - fetchedAt < maxAgeSeconds * 1000) Completable.complete()
        else fetchTranslation().doOnComplete { fetchedAt = System.currentTimeMillis() }
}
