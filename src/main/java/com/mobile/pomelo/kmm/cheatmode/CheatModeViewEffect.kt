package com.mobile.pomelo.kmm.cheatmode

/**
 * One-shot outcomes of cheat mode actions for the screen to handle: errors, copying, closing or
 * restarting.
 */
sealed class CheatModeViewEffect {
    object CommonError : CheatModeViewEffect()
    data class CopyAnonymousId(val anonymousId: String) : CheatModeViewEffect()
    object ClosePage : CheatModeViewEffect()
    object RestartApp : CheatModeViewEffect()

    object NotifyUserToKillApp : CheatModeViewEffect()
}
