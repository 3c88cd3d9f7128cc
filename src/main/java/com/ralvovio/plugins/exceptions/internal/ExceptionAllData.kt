/*
 * Holds one exception record with an optional thread and thread-state list, serialized by a
 * generated adapter.
 */
package com.ralvovio.plugins.exceptions.internal

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ExceptionAllData(
    val thread: ThreadData? = null,
    val exception: ExceptionData,
    val threadStateList: ThreadStates? = null
)
