/*
 * Extracts a JSON primitive as the narrowest fitting Kotlin value, trying types in a fixed order.
 * Each is* check only asks whether the matching kotlinx ...OrNull accessor can parse the content.
 */
package com.mobile.pomelo.v2.common.extension

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.float
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

/**
 * Quoted strings come first, so "12" stays a String; an unquoted 12 stops at Int, 3000000000 at
 * Long. JsonNull matches no branch and yields null.
 */
internal fun JsonPrimitive.getValue(): Any? = when {
    isString -> content
    this.isBoolean() -> boolean
    this.isInt() -> int
    this.isLong() -> long
    // Float is kept only when widening it back equals the Double parse: 1.5 stays Float, 0.1
    // becomes Double.
    this.isFloat() && float.toDouble() == double -> float
    this.isDouble() -> double
    else -> null
}

internal fun JsonPrimitive.isNull() = this is JsonNull

internal fun JsonPrimitive.isDouble() = this.doubleOrNull != null

internal fun JsonPrimitive.isFloat() = this.floatOrNull != null

internal fun JsonPrimitive.isLong() = this.longOrNull != null

internal fun JsonPrimitive.isInt() = this.intOrNull != null

internal fun JsonPrimitive.isBoolean() = this.booleanOrNull != null
