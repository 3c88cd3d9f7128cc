/*
 * Models the fields of a challenge request message as an immutable data class that implements both
 * ThreeDSParameters and ThreeDSObject. Only the message version, the three transaction IDs and the
 * counter have no default. The message type defaults to CHALLENGE_REQUEST, and every other field
 * defaults to null. The internal constructor builds a first request from a ChallengeInformation by
 * copying its identifiers into the primary constructor.
 */
package co.solvilix.android.threeds.parameters

import co.solvilix.android.threeds.data.ThreeDSObject
import co.solvilix.android.threeds.data.ThreeDSParameters
import co.solvilix.android.threeds.data.models.ChallengeCancelSource
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.data.models.ChallengeNoDataEntry
import co.solvilix.android.threeds.data.models.ChallengeWindowSize
import co.solvilix.android.threeds.data.models.MessageType
import co.solvilix.android.threeds.data.models.ResendChallenge
import co.solvilix.android.threeds.data.models.WhitelistingDataEntry

/**
 * Parameters of a challenge request message used during the challenge process.
 */
data class ChallengeParameters(
        override val messageType: MessageType = MessageType.CHALLENGE_REQUEST,
        override val messageVersion: String,
        val threeDSServerTransID: String,
        val acsTransID: String,
        val sdkTransID: String,
        val sdkCounterStoA: String,
        val threeDSRequestorAppURL: String? = null,
        val challengeCancel: ChallengeCancelSource? = null,
        val challengeDataEntry: String? = null,
        val challengeHTMLDataEntry: String? = null,
        val challengeNoEntry: ChallengeNoDataEntry? = null,
        val challengeWindowSize: ChallengeWindowSize? = null,
        val messageExtension: String? = null,
        val oobContinue: Boolean? = null,
        val resendChallenge: ResendChallenge? = null,
        val whitelistingDataEntry: WhitelistingDataEntry? = null,
        val submitAuthenticationLabel: String? = null,
        val whitelistingInfoText: String? = null,
        val whyInfoLabel: String? = null,
        val whyInfoText: String? = null
) : ThreeDSParameters, ThreeDSObject {

  /**
   * Copies the message version, the server, ACS and SDK transaction IDs, and the requestor app URL
   * from challengeInfo. It sets the counter to the literal "000" and challengeNoEntry to
   * NO_DATA_ENTRY, and leaves every other optional field null.
   */
  internal constructor(challengeInfo: ChallengeInformation) : this(
          messageType = MessageType.CHALLENGE_REQUEST,
          messageVersion = challengeInfo.messageVersion,
          threeDSServerTransID = challengeInfo.threeDSServerTransactionID,
          acsTransID = challengeInfo.acsTransactionID,
          sdkTransID = challengeInfo.sdkTransID,
          sdkCounterStoA = "000",
          threeDSRequestorAppURL = challengeInfo.threeDSRequestorAppURL,
          challengeNoEntry = ChallengeNoDataEntry.NO_DATA_ENTRY
  )

}
