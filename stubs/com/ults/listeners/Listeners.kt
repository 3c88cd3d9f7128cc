// Stand-in for the 3-D Secure test harness's listener contracts (no registry serves them): a
// challenge screen tells the harness which challenge it shows.
package com.ults.listeners

interface BaseSdkChallenge

interface SdkChallengeInterface {
    fun getCurrentChallenge(): BaseSdkChallenge
}
