/*
 * Turns a raw password into a PasswordPolicyViewState by checking its length and whether it
 * contains an uppercase letter, a digit and a lowercase letter. Because the class implements a
 * String-to-state function type, an instance can be passed wherever such a function is expected.
 */
package com.mobile.pomelo.v2.newAuth.ui.model

class PasswordPolicyViewStateMapper : (String) -> PasswordPolicyViewState {

    override fun invoke(input: String): PasswordPolicyViewState {
        return PasswordPolicyViewState(
            lengthStatus = if (input.length in 8..25) {
                PasswordPolicyTextStatus.VALID
            } else if (input.length > 25) {
                PasswordPolicyTextStatus.ERROR
            } else {
                PasswordPolicyTextStatus.INVALID
            },
            upperCaseStatus = if (".*[A-Z].*".toRegex().matches(input)) {
                PasswordPolicyTextStatus.VALID
            } else {
                PasswordPolicyTextStatus.INVALID
            },
            numberStatus = if (".*[0-9].*".toRegex().matches(input)) {
                PasswordPolicyTextStatus.VALID
            } else {
                PasswordPolicyTextStatus.INVALID
            },
            lowerCaseStatus = if (".*[a-z].*+".toRegex().matches(input)) {
                PasswordPolicyTextStatus.VALID
            } else {
                PasswordPolicyTextStatus.INVALID
            },
        )
    }

    companion object
}
