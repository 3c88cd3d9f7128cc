/*
 * Reads the cached referral progress synchronously and keeps only orders whose status is exactly
 * "success". It then tells the attached view to show them, or to show the empty screen when the
 * cache is null, has no orders or none match.
 */
package com.mobile.pomelo.ui.screens.referral.history.success

import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressListFromCacheUseCase
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class SuccessPresenter(
    private val getReferralFromCache: GetReferralProgressListFromCacheUseCase,
) : BaseDefaultPresenter<SuccessContract.View>(), SuccessContract.Presenter {

    override fun showReferralSuccess() {
        val result = getReferralFromCache.invoke()
        // When no view is attached, the cache is still read but nothing is shown.
        viewRef?.apply {
            val listOrders = result?.orders?.filter {
                it.orderStatus == "success"
            }?.toMutableList()
            if (listOrders.isNullOrEmpty()) showEmptyScreen()
            else showReferralSuccess(listOrders)
        }
    }

    companion object

}
