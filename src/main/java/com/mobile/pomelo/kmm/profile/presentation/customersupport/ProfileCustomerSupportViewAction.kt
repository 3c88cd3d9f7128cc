/*
 * Actions for the customer support screen; Initialize alone starts its load.
 */
package com.mobile.pomelo.kmm.profile.presentation.customersupport

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed interface ProfileCustomerSupportViewAction {

    data object Initialize : ProfileCustomerSupportViewAction, InitializeViewAction
}
