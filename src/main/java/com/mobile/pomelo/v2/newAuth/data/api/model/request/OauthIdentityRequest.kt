/*
 * Serializable request body holding only a nullable identity string under its own name.
 */
package com.mobile.pomelo.v2.newAuth.data.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OauthIdentityRequest(
    val identity: String?
)
