/*
 * Stores the return description that the fragment sets. On each attach it shows the description's
 * drop-off forms and, when the remote flag ttbByShopId is on, the pickup nudge with the cart
 * limit, plus an analytics event for it. A print-form tap is answered with the chosen drop-off and
 * the description's return data. setReturnDescription must run before attachView, or the view gets
 * an empty form list.
 */
package com.mobile.pomelo.ui.screens.returns.confirm

import com.mobile.pomelo.domain.model.returns.postReturn.Dropoff
import com.mobile.pomelo.domain.usecases.returns.ReturnDescriptionModel
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class ReturnConfirmationPresenter(
    private val segmentAnalytics: SegmentAnalytics,
    private val remoteConfigRepository: RemoteConfigRepository
) : BaseDefaultPresenter<ReturnConfirmationContract.View>(), ReturnConfirmationContract.Presenter {

    private var returnDescription: ReturnDescriptionModel? = null

    override fun setReturnDescription(returnDescriptionModel: ReturnDescriptionModel?) {
        returnDescription = returnDescriptionModel
    }

    override fun attachView(view: ReturnConfirmationContract.View) {
        super.attachView(view)
        // A null description or a null drop-off list gives an empty list instead of a failure.
        view.showDropOffForms(returnDescription?.dropOffLocation.orEmpty())
        // The pickup nudge shows only where the shop offers Pomelo pickup.
        if (remoteConfigRepository.ttbByShopId) {
            view.showPomeloPickupNudgingMessage(remoteConfigRepository.ttbCartLimit)
            // The event is sent only when return data is present, and it is sent again on every
            // attach, such as after the view is recreated.
            returnDescription?.returnData?.let { segmentAnalytics.trackReturnPomeloPickupViewed(it) }
        }
    }

    override fun onPrintFormClicked(dropOff: Dropoff) {
        viewRef?.showPrintForm(dropOff, returnDescription?.returnData)
    }
}
