/*
 * Holds a composable lambda that renders ProfileNotificationScreen with a fixed state: news and
 * trends unavailable and all five checkboxes set to true.
 */
package com.mobile.pomelo.v2.profile.ui.notification.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.profile.presentation.notification.ProfileNotificationViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object ProfileNotificationScreenLambda2 {
    /**
     * PmlThemeScope is the receiver, so this only runs inside such a scope, and the state object
     * is rebuilt each time the lambda runs.
     */
    val lambda: @Composable PmlThemeScope.() -> Unit = {
        ProfileNotificationScreen(
            state = ProfileNotificationViewState(
                areNewsAndTrendsAvailable = false,
                currentCheckboxesState = ProfileNotificationViewState.Checkboxes(
                    orderChannelSms = true,
                    orderChannelEmail = true,
                    saleOffersEmail = true,
                    monthlyNewslettersEmail = true,
                    trendReportsEmail = true,
                ),
            )
        )
    }
}
