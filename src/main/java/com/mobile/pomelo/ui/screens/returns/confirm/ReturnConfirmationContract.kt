package com.mobile.pomelo.ui.screens.returns.confirm

import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.Dropoff
import com.mobile.pomelo.domain.usecases.returns.ReturnDescriptionModel
import com.mobile.pomelo.ui.base.BasePresenter

/**
 * The screen shown once a return is submitted: how to send the items back (one row per drop-off
 * form) and, where the shop offers it, the Pomelo pickup nudge.
 */
interface ReturnConfirmationContract {

    interface View {
        fun showDropOffForms(dropOffs: List<Dropoff>)
        fun showPrintForm(dropOff: Dropoff, returnData: ReturnsModel?)
        fun showPomeloPickupNudgingMessage(maxItems: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun setReturnDescription(returnDescriptionModel: ReturnDescriptionModel?)
        fun onPrintFormClicked(dropOff: Dropoff)
    }
}
