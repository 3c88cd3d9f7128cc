/*
 * Serializable migration-resume result holding an optional message, null when absent, plus one
 * fixed message-text constant.
 */
package com.mobile.pomelo.v2.newAuth.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ResumeMigrationResponse(
    val message: String? = null
) {
    companion object {
        const val ACTION_MIGRATION_RESUMED_PROCEED_EMAIL = "migration resumed, proceed to check email"
    }
}
