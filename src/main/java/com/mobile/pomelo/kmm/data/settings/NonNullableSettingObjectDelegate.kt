/*
 * Property delegate that keeps a value as JSON text in a Settings store, under the given key or
 * else the property's name. Reads decode with the serializer and fall back to defaultValue; writes
 * encode and overwrite.
 */
package com.mobile.pomelo.kmm.data.settings

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.russhwolf.settings.Settings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ExcludeFromJacocoGeneratedReport
class NonNullableSettingObjectDelegate<T> (
    private val settings: Settings,
    private val defaultValue: T,
    private val serializer: KSerializer<T>,
    private val key: String? = null
) : ReadWriteProperty<Any?, T> {

    /**
     * ignoreUnknownKeys lets stored JSON that has fields the serializer lacks still decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        settings.getString(key ?: property.name, "").run {
            // A missing key reads as "", so unset and blank entries both return defaultValue.
            if (isNotBlank()) {
                try {
                    json.decodeFromString(serializer, this)
                } catch (e: Throwable) {
                    null
                } ?: defaultValue
            } else {
                defaultValue
            }
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val json = json.encodeToString(serializer, value)
        settings.putString(key ?: property.name, json)
    }
}
