/*
 * Lets a host receive gift detail requests and loading state from the selection screen.
 */
package com.mobile.pomelo.presentation.view.controllers.freegift

import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel

interface SelectFreeGiftCallback {

    fun showFreeGiftDetail(item: FreeGiftDataModel.FreeGift)

    fun showLoading(loading: Boolean)
}
