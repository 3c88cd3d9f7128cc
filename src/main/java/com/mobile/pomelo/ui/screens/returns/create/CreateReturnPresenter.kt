/*
 * Turns the item list into header positions for the adapter and forwards adapter events to the
 * attached view. Each call leaves the view untouched when none is attached.
 */
package com.mobile.pomelo.ui.screens.returns.create

import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderHolder
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class CreateReturnPresenter :
    BaseDefaultPresenter<CreateReturnContract.View>(),
    CreateReturnContract.Presenter {

    override fun enableCreateReturnButton(isEnable: Boolean) {
        viewRef?.showCreateButtonStatus(isEnable)
    }

    override fun presentOrderDetails(details: List<ReturnableOrderHolder>) {
        val headerSectionMap = mutableMapOf<Int, String>()
        var key = 0
        var previousOrderId = 0
        // Orders are taken in first-seen order. For example, items of orders A, A, B, B, B, C give
        // header keys 0, 3 and 7, since each key adds one header slot plus the previous order's
        // item count.
        details.map { it.idOrder }.distinct().forEachIndexed { index, orderId ->
            // Each header sits after the previous header and the items of the previous order
            key =
                if (index > 0) key + 1 + details.count { it.idOrder == previousOrderId }
                else 0
            val value = details.firstOrNull { it.idOrder == orderId }?.sectionHeader ?: ""
            headerSectionMap[key] = value
            previousOrderId = orderId
        }
        viewRef?.showReturnableOrders(details, headerSectionMap)
    }

    override fun presentStoreCreditDialog() {
        viewRef?.showStoreCreditDialog()
    }
}
