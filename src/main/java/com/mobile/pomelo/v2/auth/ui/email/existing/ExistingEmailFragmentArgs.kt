/*
 * Typed arguments of the existing-email screen, rebuilt from the navigation Bundle by fromBundle.
 */
package com.mobile.pomelo.v2.auth.ui.email.existing

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of existingEmailFragment in nav_authentication: email required, the rest with the graph's defaults. */
data class ExistingEmailFragmentArgs(
    val email: String,
    val isResetPassword: Boolean = false,
    val isAbandonedMigration: Boolean = false,
    val authType: String = "CUSTOM_AUTH",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExistingEmailFragmentArgs = ExistingEmailFragmentArgs(
            email = requireNotNull(bundle.getString("email")) { "Required argument \"email\" is missing" },
            isResetPassword = bundle.getBoolean("isResetPassword", false),
            isAbandonedMigration = bundle.getBoolean("isAbandonedMigration", false),
            authType = bundle.getString("authType") ?: "CUSTOM_AUTH",
        )
    }
}
