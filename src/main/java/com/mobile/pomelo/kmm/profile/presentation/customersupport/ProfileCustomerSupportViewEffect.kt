/*
 * One-shot events for the customer support screen, limited to error display.
 */
package com.mobile.pomelo.kmm.profile.presentation.customersupport

import com.mobile.pomelo.kmm.base.result.PmlException

sealed interface ProfileCustomerSupportViewEffect {
    data class ShowError(val ex: PmlException) : ProfileCustomerSupportViewEffect
}
