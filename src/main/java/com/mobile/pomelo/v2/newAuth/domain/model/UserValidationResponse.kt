/*
 * Holds a serializable reply that says which auth action comes next, which auth flow type applies,
 * and which login methods are allowed.
 */
package com.mobile.pomelo.v2.newAuth.domain.model

import com.amplifyframework.auth.cognito.options.AuthFlowType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a JSON body that leaves out a key still decodes; userName is read
 * from the "username" key.
 */
@Serializable
data class UserValidationResponse(
    val action: ActionType? = null,
    val authenticationFlowType: AuthFlowType? = null,
    val loginMethods: List<UserLoginMethod>? = null,
    val showPopup: Boolean = false,
    @SerialName("username")
    val userName: String? = null,
) {

    @Serializable
    enum class ActionType {
        /**
         * Actions decode only from these exact strings, spaces and commas included.
         */
        @SerialName("signin")
        SIGN_IN,

        @SerialName("signup")
        SIGN_UP,

        @SerialName("abandoned migration, password reset required")
        MIGRATION_ABANDONED,

        @SerialName("set password")
        SET_PASSWORD,

        @SerialName("merge case, password reset required")
        MERGE_CASE_PASSWORD_RESET,

        @SerialName("verify email")
        VERIFY_EMAIL,
    }

    /**
     * These constants have no SerialName, so the wire values must match the names exactly, such as
     * "GOOGLE".
     */
    @Serializable
    enum class UserLoginMethod {
        FACEBOOK,
        GOOGLE,
        APPLE,
        EMAIL,
        PHONE,
    }
}
