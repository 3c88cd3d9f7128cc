/*
 * The states one password rule can show to the user.
 */
package com.mobile.pomelo.v2.newAuth.ui.model

enum class PasswordPolicyTextStatus {
    VALID,
    INVALID,
    ERROR,
}
