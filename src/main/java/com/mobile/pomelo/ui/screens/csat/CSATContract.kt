/*
 * View and presenter contract for the satisfaction rating sheet: the presenter takes the order
 * detail, a rating, the question map, reason toggles by index and an optional comment. In return
 * it tells the view which rating to highlight, which question to show, that feedback was saved, or
 * to close.
 */
package com.mobile.pomelo.ui.screens.csat

import com.mobile.pomelo.domain.model.orderfeedback.FeedbackQuestion
import com.mobile.pomelo.ui.base.BasePresenter

interface CSATContract {

    interface View {
        fun showAmazingRatingSelected()

        fun showLoveItRatingSelected()

        fun showOkayRatingSelected()

        fun showBadRatingSelected()

        fun showTerribleRatingSelected()

        fun closeSheet()

        fun showRateSelected(rate: Int)

        fun showFeedbackQuestion(question: FeedbackQuestion)

        fun showFeedbackUpdatedSuccessfully(id: Int, feedbackType: String)
    }

    interface Presenter : BasePresenter<View> {
        fun addRating(rate: Int)

        fun saveFeedback(additionalComment: String?)

        fun setRateSelected(rate: Int)

        fun setMapQuestion(questions: Map<Int, FeedbackQuestion>)

        fun getFeedbackQuestion()

        fun reasonSelected(index: Int)

        fun reasonUnselected(index: Int)

        /**
         * The detail is nullable, so presenters must handle a missing order.
         */
        fun setCSATOrderDetail(csatOrderDetail: CSATOrderDetail?)
    }
}
