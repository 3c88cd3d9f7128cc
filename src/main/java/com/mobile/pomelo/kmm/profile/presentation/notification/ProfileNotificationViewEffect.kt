/*
 * Sealed set of one-off outcomes: a save-completed signal, or an error that wraps a PmlException.
 */
package com.mobile.pomelo.kmm.profile.presentation.notification

import com.mobile.pomelo.kmm.base.result.PmlException

sealed interface ProfileNotificationViewEffect {
    object SaveComplete : ProfileNotificationViewEffect
    data class ShowError(val ex: PmlException) : ProfileNotificationViewEffect
}
