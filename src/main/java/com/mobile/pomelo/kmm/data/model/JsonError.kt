/*
 * Serializable error body where every field defaults to null, so missing JSON keys still decode; a
 * nested error holds an integer status.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

@Serializable
data class JsonError(
    val status: String? = null,
    val message: String? = null,
    val unblockTime : Long? = null,
    val error: NestedError? = null,
) {
    @Serializable
    data class NestedError(
        val status: Int? = null,
        val message: String? = null,
    )
}
