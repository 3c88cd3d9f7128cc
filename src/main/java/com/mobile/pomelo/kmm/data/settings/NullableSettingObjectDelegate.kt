/*
 * Property delegate that keeps an optional value as JSON text in a Settings store, under the given
 * key or else the property's name. An empty string stands for null in both directions, so reads
 * return null when the key is unset, blank or fails to decode.
 */
package com.mobile.pomelo.kmm.data.settings

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.russhwolf.settings.Settings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ExcludeFromJacocoGeneratedReport
class NullableSettingObjectDelegate<T> (
    private val settings: Settings,
    private val serializer: KSerializer<T>,
    private val key: String? = null
) : ReadWriteProperty<Any?, T?> {

    private val json = Json {
        ignoreUnknownKeys = true
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
        settings.getString(key ?: property.name, "").run {
            if (isNotBlank()) {
                try {
                    // Any decoding exception is swallowed and reported as null.
                    json.decodeFromString(serializer, this)
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Writing null stores "", which getValue maps back to null.
        val json = if (value == null) "" else json.encodeToString(serializer, value)
        settings.putString(key ?: property.name, json)
    }
}
