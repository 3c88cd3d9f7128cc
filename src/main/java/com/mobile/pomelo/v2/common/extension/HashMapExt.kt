/*
 * Typed readers for a HashMap<String, Any>, plus conversion into an Android Bundle. Each getter
 * casts with as? and returns the default when the key is missing or holds another type; nothing is
 * converted, so a stored Int is not returned by getLong.
 */
package com.mobile.pomelo.v2.common.extension

import android.os.Bundle
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import kotlinx.serialization.json.JsonPrimitive

internal fun HashMap<String, Any>.getString(key: String, defaultValue: String = ""): String {
    return this[key] as? String ?: defaultValue
}

internal fun HashMap<String, Any>.getInt(key: String, defaultValue: Int = 0): Int {
    return this[key] as? Int ?: defaultValue
}

internal fun HashMap<String, Any>.getLong(key: String, defaultValue: Long = 0L): Long {
    return this[key] as? Long ?: defaultValue
}

internal fun HashMap<String, Any>.getBoolean(key: String, defaultValue: Boolean = false): Boolean {
    return this[key] as? Boolean ?: defaultValue
}

@ExcludeFromJacocoGeneratedReport
internal fun HashMap<String, Any>.toBundle(): Bundle = Bundle().apply {
    // JsonPrimitive values are unwrapped first through getValue; values that are not String,
    // Boolean, Int, Long, Float or Double, including JSON null, are dropped without error.
    this@toBundle.forEach { (key, value) ->
        val primitiveValue = if (value is JsonPrimitive) value.getValue() else value
        when (primitiveValue) {
            is String -> putString(key, primitiveValue)
            is Boolean -> putBoolean(key, primitiveValue)
            is Int -> putInt(key, primitiveValue)
            is Long -> putLong(key, primitiveValue)
            is Float -> putFloat(key, primitiveValue)
            is Double -> putDouble(key, primitiveValue)
        }
    }
}
