/*
 * Groups the status of four password rules and derives a count of satisfied rules, an
 * all-satisfied flag and an optional length error text.
 */
package com.mobile.pomelo.v2.newAuth.ui.model

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.model.TextData

data class PasswordPolicyViewState(
    val lengthStatus: PasswordPolicyTextStatus = PasswordPolicyTextStatus.INVALID,
    val upperCaseStatus: PasswordPolicyTextStatus = PasswordPolicyTextStatus.INVALID,
    val numberStatus: PasswordPolicyTextStatus = PasswordPolicyTextStatus.INVALID,
    val lowerCaseStatus: PasswordPolicyTextStatus = PasswordPolicyTextStatus.INVALID,
) {
    private val statuses: Sequence<PasswordPolicyTextStatus> = sequenceOf(
        lengthStatus,
        upperCaseStatus,
        numberStatus,
        lowerCaseStatus,
    )

    /**
     * ERROR counts as unmet, so three VALID statuses plus one ERROR give 3.
     */
    val validCount: Int = statuses.count { it == PasswordPolicyTextStatus.VALID }

    /**
     * Compares against all four rules, so any INVALID or ERROR status makes this false.
     */
    val isAllValid: Boolean = validCount == statuses.count()

    /**
     * Text is produced only when the length rule is in ERROR. An INVALID length leaves it null.
     */
    val error: TextData.Res? = TextData.Res(R.string.PASSWORD_LENGTH_ERROR).takeIf {
        lengthStatus == PasswordPolicyTextStatus.ERROR
    }
}
