/*
 * Reads referral progress from the cache synchronously. It passes the view only orders with status
 * "in-complete" whose date passes localeManager.isReferralProgressLessThanDays with 30.
 */
package com.mobile.pomelo.ui.screens.referral.history.incomplete

import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressListFromCacheUseCase
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class InCompletePresenter(
    private val localeManager: LocaleManager,
    private val getReferralFromCache: GetReferralProgressListFromCacheUseCase
): BaseDefaultPresenter<InCompleteContract.View>(),
    InCompleteContract.Presenter {

    override fun showReferralIncomplete() {
        val model=getReferralFromCache.invoke()
        // Nothing happens without an attached view. A null cached model or null orders gives null,
        // and isNullOrEmpty treats that like an empty result, so the empty screen is shown.
        viewRef?.let { view ->
            model?.let { it.orders?.filter { it.orderStatus=="in-complete" }?.filter{
                localeManager.isReferralProgressLessThanDays(it.orderDate, 30)
            } }.let {
                if (it.isNullOrEmpty()){
                    view.showEmptyScreen()
                }
                else view.showReferralInComplete(it)
            }

        }
    }

    companion object
}
