/*
 * Pairs a challenge response with the kind of event it represents.
 */
package co.solvilix.android.threeds.data.models

import co.solvilix.android.threeds.data.ChallengeResponse

data class ChallengeEvent(
    val eventType: ChallengeEventType,
    val challengeResponse: ChallengeResponse
)
