/*
 * Serializable request body holding an email and login medium, keyed by property name.
 */
package com.mobile.pomelo.v2.newAuth.data.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class ReinitiateEmailMigrationRequest(
    val email: String,
    val loginMedium: String,
)
