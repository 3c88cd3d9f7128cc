/*
 * Adapts settings stores to coroutines and property delegates. Each typed flow reads the key once
 * when collection starts and reads it again on each change notice for that key. The delegates lock
 * on the store object for every read and write of their key, so all delegates on the same store
 * share one lock.
 */
package com.mobile.pomelo.kmm.data.settings

import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SettingsListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Emits the stored value, then each new value written under [key]. */
private fun <T> ObservableSettings.observe(
    key: String,
    read: () -> T,
    listen: (() -> Unit) -> SettingsListener,
): Flow<T> = callbackFlow {
    // The first value comes straight from the store, so a collector gets a value (the default if
    // the key was never written) before any change happens.
    trySend(read())
    // The listener's argument is ignored and the key is read again with the default. A removed key
    // therefore emits the default, such as 0 for intFlow. Writing the same value again is dropped
    // by distinctUntilChanged.
    val listener = listen { trySend(read()) }
    // The store's listener is removed when the collector stops, so the store no longer calls into
    // a finished flow.
    awaitClose { listener.deactivate() }
}.distinctUntilChanged()

/**
 * The optional-value listener is used so that removing the key also triggers a re-read.
 */
fun ObservableSettings.booleanFlow(key: String, defaultValue: Boolean = false): Flow<Boolean> =
    observe(key, { getBoolean(key, defaultValue) }) { cb -> addBooleanOrNullListener(key) { cb() } }

fun ObservableSettings.intFlow(key: String, defaultValue: Int = 0): Flow<Int> =
    observe(key, { getInt(key, defaultValue) }) { cb -> addIntOrNullListener(key) { cb() } }

fun ObservableSettings.stringFlow(key: String, defaultValue: String = ""): Flow<String> =
    observe(key, { getString(key, defaultValue) }) { cb -> addStringOrNullListener(key) { cb() } }

/** A String setting whose reads and writes are serialised on the store (tokens written from several threads). */
fun Settings.synchronizedString(key: String, defaultValue: String): ReadWriteProperty<Any?, String> =
    object : ReadWriteProperty<Any?, String> {
        // The lock is the Settings receiver, so this getter waits while any synchronized delegate
        // on the same store is writing.
        override fun getValue(thisRef: Any?, property: KProperty<*>): String =
            synchronized(this@synchronizedString) { getString(key, defaultValue) }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) =
            synchronized(this@synchronizedString) { putString(key, value) }
    }

/** As [synchronizedString]; null removes the key. */
fun Settings.nullableSynchronizedString(key: String): ReadWriteProperty<Any?, String?> =
    object : ReadWriteProperty<Any?, String?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
            synchronized(this@nullableSynchronizedString) { getStringOrNull(key) }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) =
            synchronized(this@nullableSynchronizedString) {
                // Writing null removes the key, so the next read gets null back from
                // getStringOrNull rather than a stored value.
                if (value == null) remove(key) else putString(key, value)
            }
    }
