/*
 * Converts kotlinx JSON trees into plain Kotlin values, with toAnyValue and toMapAny calling each
 * other to recurse: objects become maps and arrays become lists. Unquoted primitives try Boolean,
 * Int, Float, Long, then Double, and the first match wins, so 42 becomes an Int and 1.5 a Float.
 * getString reads a single key as text.
 */
package com.mobile.pomelo.kmm.base.extension

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * A JSON string comes back as its content; a number or boolean comes back typed.
 */
fun toAnyValue(element: JsonElement): Any? = when (element) {
    is JsonObject -> element.toMapAny()
    is JsonArray -> element.map { toAnyValue(it) }
    is JsonPrimitive -> if (element.isString) element.content else element.booleanOrNull ?: element.intOrNull ?: element.floatOrNull ?: element.longOrNull ?: element.doubleOrNull
    JsonNull -> null
}

@ExcludeFromJacocoGeneratedReport
fun JsonObject.toMapAny(): Map<String, Any?> = entries.associate { it.key to toAnyValue(it.value) }

/**
 * A missing key, an object or an array gives null, and so does a JSON null; a quoted or unquoted
 * primitive gives its text, so 7 gives "7".
 */
@ExcludeFromJacocoGeneratedReport
fun JsonObject.getString(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
