/*
 * Holds one composable lambda, run with a ViewModelContainerScope as receiver, that draws
 * MobileBankingListScreen from the container's state and its dispatch function.
 */
package com.mobile.pomelo.v2.mobilebanking

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.mobilebanking.presentation.MobileBankingListAction
import com.mobile.pomelo.kmm.mobilebanking.presentation.MobileBankingListState
import com.mobile.pomelo.uikit.ViewModelContainerScope
import com.mobile.pomelo.v2.mobilebanking.compose.MobileBankingListScreen

/**
 * As an object property, the lambda is created once and shared by every use.
 */
internal object ComposableSingletonsMobileBankingProviderListFragment {
    // Content shown inside the ViewModel container of the mobile banking provider list
    internal val mobileBankingListContent: @Composable ViewModelContainerScope<MobileBankingListState, MobileBankingListAction>.() -> Unit =
        {
            MobileBankingListScreen(state, dispatch)
        }
}
