/*
 * A kotlinx-serializable holder for one nullable accessCode string value.
 */
package com.mobile.pomelo.v2.newAuth.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MigrationOtpResponse(val accessCode: String?)
