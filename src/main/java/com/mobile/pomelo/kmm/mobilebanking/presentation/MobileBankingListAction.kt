/*
 * Lists the inputs the mobile banking list screen sends: dismissing the dialog, confirming,
 * initializing with payment methods (also an InitializeViewAction), and selecting one method.
 */
package com.mobile.pomelo.kmm.mobilebanking.presentation

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.data.model.PaymentMethod

sealed interface MobileBankingListAction {
    object OnDissmissDialog: MobileBankingListAction
    object MobileBankingConfirmed: MobileBankingListAction
    data class Initialize(val methods: List<PaymentMethod>): InitializeViewAction,
        MobileBankingListAction
    data class SelectMobileBankingOption(val paymentMethod: PaymentMethod): MobileBankingListAction
}
