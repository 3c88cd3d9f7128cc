/*
 * Sets the queue-number screen's contract. The presenter receives the queue, polls it and says
 * whether it holds orders, while the view draws either a ready state or a waiting state with a
 * count ahead.
 */
package com.mobile.pomelo.ui.screens.instore.queue

import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface QueueNumberContract {

    interface View : BaseView {

        fun showQueueReady(queueNumber: String)
        fun showQueueWaiting(queueNumber: String, queueAheadCount: Int)

    }

    interface Presenter : BasePresenter<View> {

        fun setPickupQueue(pickupQueue: PickupQueue?)
        fun loadPickupQueue()
        fun stopInterval()
        fun hasPickupOrder(): Boolean

    }

}
