/*
 * Screen state for the mobile banking list: loading and error flags, the options shown, the
 * selection, and a dialog present only when dialogState is non-null.
 */
package com.mobile.pomelo.kmm.mobilebanking.presentation

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.PaymentMethod

data class MobileBankingListState(
    val isLoading: Boolean = false,
    val isShowError: Boolean = false,
    var selectedMobileBankOption: PaymentMethod? = null,
    val dialogState: DialogState? = null,
    val mobileBankingOptions: List<PaymentMethod> = listOf(),
) {
    data class DialogState(
        val message: PmlTextData
    )
}
