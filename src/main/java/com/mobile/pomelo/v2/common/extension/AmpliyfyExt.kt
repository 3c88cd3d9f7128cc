/*
 * Converts a string to the AuthFlowType with that exact, case-sensitive name, else CUSTOM_AUTH.
 */
package com.mobile.pomelo.v2.common.extension

import com.amplifyframework.auth.cognito.options.AuthFlowType

internal fun String.toAmplifyAuthFlowType(): AuthFlowType {
    return AuthFlowType.values().find { it.name == this } ?: AuthFlowType.CUSTOM_AUTH
}
