/*
 * Declares every action the notification settings code accepts: one initialize action, eight
 * setters that each carry a single Boolean, and a save action. The setter names match the fields
 * of ProfileNotificationViewState.Checkboxes. Because the interface is sealed, a when over these
 * actions can cover every case without an else branch.
 */
package com.mobile.pomelo.kmm.profile.presentation.notification

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed interface ProfileNotificationViewAction {
    /**
     * Initialize also implements InitializeViewAction, so code written against that shared base
     * type can receive it too.
     */
    object Initialize : InitializeViewAction, ProfileNotificationViewAction

    // checkbox setters
    data class SetPushPromotion(val value: Boolean) : ProfileNotificationViewAction
    data class SetPushNewArrivals(val value: Boolean) : ProfileNotificationViewAction
    data class SetPushTransactional(val value: Boolean) : ProfileNotificationViewAction
    data class SetDesktopNewArrivals(val value: Boolean) : ProfileNotificationViewAction
    data class SetDesktopPromotion(val value: Boolean) : ProfileNotificationViewAction
    data class SetEmailNewArrivals(val value: Boolean) : ProfileNotificationViewAction
    data class SetEmailPromotion(val value: Boolean) : ProfileNotificationViewAction
    data class SetEmailTrends(val value: Boolean) : ProfileNotificationViewAction

    /**
     * Save carries no payload, so any values it acts on must come from outside the action.
     */
    object Save : ProfileNotificationViewAction
}
