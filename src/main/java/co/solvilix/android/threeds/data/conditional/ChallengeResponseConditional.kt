/*
 * Checks the cross-field rules of a ChallengeResponse and throws an SDKProtocolException at the
 * first rule broken, otherwise returning normally. Calling the instance runs nine private checks
 * in a fixed order. Each check reads only the wrapped data, and most use acsUiType or
 * challengeCompletionInd to decide whether another field must be present. A missing required field
 * yields dataMissing with that field's name, while a present but blank resendInformationLabel
 * yields invalidFormat. Because the first failing check throws, the call order in invoke decides
 * which field is reported.
 */
package co.solvilix.android.threeds.data.conditional

import co.solvilix.android.threeds.data.ChallengeResponse
import co.solvilix.android.threeds.data.models.ACSUiType
import co.solvilix.android.threeds.data.models.ChallengeCompletionIndicator
import co.solvilix.android.threeds.errors.SDKProtocolException

/**
 * Validates the conditional fields of a [ChallengeResponse].
 */
class ChallengeResponseConditional(override val data: ChallengeResponse) : Conditionable<ChallengeResponse> {

    /**
     * ACS HTML conditional implementation
     */
    private fun validateAcsHtmlConditions() {
        // A null acsUiType is not HTML, so it skips this check.
        if (data.acsUiType == ACSUiType.HTML &&
            data.acsHTML.isNullOrBlank()
        ) {
            throw SDKProtocolException.dataMissing("acsHTML")
        }
    }

    /**
     * ACS UI Type conditional implementation
     */
    private fun validateAcsUiTypeConditions() {
        // An unfinished challenge must state which UI comes next, while a completed one may omit
        // acsUiType.
        if (data.challengeCompletionInd == ChallengeCompletionIndicator.CHALLENGE_NOT_COMPLETED &&
            data.acsUiType == null
        ) {
            throw SDKProtocolException.dataMissing("acsUiType")
        }
    }

    /**
     * Challenge info header/text conditional implementation
     */
    private fun validateChallengeInfoConditions() {
        // Puts both property references in one list so a single loop checks header and text, and
        // the reference's name becomes the reported field, e.g. challengeInfoText.
        ChallengeResponse::challengeInfoHeader
            .let(::listOf)
            .plus(ChallengeResponse::challengeInfoText)
            .forEach {
                // TEXT, SINGLE_SELECT, MULTI_SELECT and OOB require both fields to be non-blank,
                // while HTML or a null type is exempt.
                if (data.acsUiType in ACSUiType.TEXT.let(::listOf)
                        .plus(ACSUiType.SINGLE_SELECT)
                        .plus(ACSUiType.MULTI_SELECT)
                        .plus(ACSUiType.OOB) &&
                    it.get(data).isNullOrBlank()
                ) {
                    throw SDKProtocolException.dataMissing(it.name)
                }
            }
    }

    /**
     * Challenge info label conditional implementation
     */
    private fun validateChallengeInfoLabelConditions() {
        // Unlike the challenge info check, OOB is left out here, so an OOB response may omit this
        // label.
        if (data.acsUiType in ACSUiType.TEXT.let(::listOf)
                .plus(ACSUiType.SINGLE_SELECT)
                .plus(ACSUiType.MULTI_SELECT) &&
            data.challengeInfoLabel.isNullOrEmpty()
        ) {
            throw SDKProtocolException.dataMissing("challengeInfoLabel")
        }
    }

    /**
     * Challenge select info list conditional implementation
     */
    private fun validateChallengeSelectInfoListConditions() {
        if (data.acsUiType in ACSUiType.SINGLE_SELECT.let(::listOf)
                .plus(ACSUiType.MULTI_SELECT) &&
            data.challengeSelectInfoList.isNullOrEmpty()
        ) {
            throw SDKProtocolException.dataMissing("challengeSelectInfoList")
        }
    }

    /**
     * OOB continue label conditional implementation
     */
    private fun validateOobContinueLabelConditions() {
        if (data.acsUiType == ACSUiType.OOB &&
            data.oobContinueLabel.isNullOrBlank()
        ) {
            throw SDKProtocolException.dataMissing("oobContinueLabel")
        }
    }

    /**
     * Resend information label conditional implementation
     */
    private fun validateResendInformationLabelConditions() {
        // An absent label passes and only a present blank one fails; a null acsUiType is still
        // checked because it differs from HTML.
        if (data.acsUiType != ACSUiType.HTML &&
            data.resendInformationLabel?.isBlank() == true
        ) {
            throw SDKProtocolException.invalidFormat("resendInformationLabel")
        }
    }

    /**
     * Submit authentication label conditional implementation
     */
    private fun validateSubmitAuthenticationLabelConditions() {
        if (data.acsUiType in ACSUiType.TEXT.let(::listOf)
                .plus(ACSUiType.SINGLE_SELECT)
                .plus(ACSUiType.MULTI_SELECT) &&
            data.submitAuthenticationLabel.isNullOrBlank()
        ) {
            throw SDKProtocolException.dataMissing("submitAuthenticationLabel")
        }
    }

    /**
     * Transaction status conditional implementation
     */
    private fun validateTransactionStatusConditions() {
        if (data.challengeCompletionInd == ChallengeCompletionIndicator.CHALLENGE_COMPLETED
        ) {
            if (data.transStatus == null) {
                throw SDKProtocolException.dataMissing("transStatus")
            }
        }
    }

    /**
     * For example, a response with CHALLENGE_NOT_COMPLETED and no acsUiType fails on acsUiType
     * before any later check runs.
     */
    override fun invoke() {
        validateAcsUiTypeConditions()
        validateResendInformationLabelConditions()
        validateTransactionStatusConditions()
        validateOobContinueLabelConditions()
        validateAcsHtmlConditions()
        validateSubmitAuthenticationLabelConditions()
        validateChallengeInfoConditions()
        validateChallengeSelectInfoListConditions()
        validateChallengeInfoLabelConditions()
    }
}
