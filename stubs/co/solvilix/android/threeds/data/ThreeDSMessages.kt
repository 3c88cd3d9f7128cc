// Stand-in for the 3-D Secure SDK's message contracts and challenge response (not served by any
// registry). ChallengeResponse is the ACS's CRes message with the fields the challenge screens and
// ChallengeResponseConditional (first commit) read.
package co.solvilix.android.threeds.data

import android.os.Parcelable
import co.solvilix.android.threeds.data.conditional.ChallengeResponseConditional
import co.solvilix.android.threeds.data.conditional.Conditional
import co.solvilix.android.threeds.data.models.ACSUiType
import co.solvilix.android.threeds.data.models.ChallengeCompletionIndicator
import co.solvilix.android.threeds.data.models.MessageExtension
import co.solvilix.android.threeds.data.models.MessageType
import co.solvilix.android.threeds.data.models.TransactionStatus
import kotlinx.parcelize.Parcelize

interface ThreeDSObject {
    val messageType: MessageType
    val messageVersion: String
}

interface ThreeDSParameters {
    val messageType: MessageType
    val messageVersion: String
}

@Parcelize
@Conditional(using = ChallengeResponseConditional::class)
data class ChallengeResponse(
    override val messageType: MessageType = MessageType.CHALLENGE_RESPONSE,
    override val messageVersion: String,
    val threeDSServerTransID: String,
    val acsTransID: String,
    val sdkTransID: String,
    val acsCounterAtoS: String? = null,
    val challengeCompletionInd: ChallengeCompletionIndicator,
    val transStatus: TransactionStatus? = null,
    val acsUiType: ACSUiType? = null,
    val acsHTML: String? = null,
    val challengeInfoHeader: String? = null,
    val challengeInfoLabel: String? = null,
    val challengeInfoText: String? = null,
    val challengeSelectInfo: List<ChallengeSelectInfo>? = null,
    val expandInfoLabel: String? = null,
    val expandInfoText: String? = null,
    val oobContinueLabel: String? = null,
    val resendInformationLabel: String? = null,
    val submitAuthenticationLabel: String? = null,
    val whyInfoLabel: String? = null,
    val whyInfoText: String? = null,
    val messageExtension: List<MessageExtension>? = null,
) : ThreeDSObject, Parcelable {
    val challengeSelectInfoList: List<ChallengeSelectInfo>? get() = challengeSelectInfo
}
