/*
 * Serializable request body holding an email and password; the JSON keys are the property names.
 */
package com.mobile.pomelo.v2.newAuth.data.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class ResumeMigrationRequest(
    val email: String,
    val password: String,
)
