/*
 * Serializable set-password result carrying only an optional message that defaults to null.
 */
package com.mobile.pomelo.v2.newAuth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SetPasswordResponse(
    val message: String? = null
)
