/*
 * Serializable request body holding an email and locale string, keyed by property name.
 */
package com.mobile.pomelo.v2.newAuth.data.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SetPasswordRequest(
    val email: String,
    val locale: String,
)
