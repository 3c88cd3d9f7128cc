/*
 * Drives a rating sheet. Choosing a rating updates the view, then shows the follow-up question for
 * that rating. Each question is cached by rating, so picking the same rating again skips the
 * request. The rating and the selected reason ids stay in presenter state until saveFeedback sends
 * them, to the order use case when the detail has an order id, otherwise to the return use case.
 * setCSATOrderDetail should be called before a rating is added, because the question request and
 * the store-name substitution read it. All subscriptions go into one CompositeDisposable, which is
 * cleared on detach.
 */
package com.mobile.pomelo.ui.screens.csat

import com.mobile.pomelo.domain.model.orderfeedback.FeedbackQuestion
import com.mobile.pomelo.domain.model.orderfeedback.FeedbackRequest
import com.mobile.pomelo.domain.usecases.orderfeedback.FeedbackQuestionRequestValue
import com.mobile.pomelo.domain.usecases.orderfeedback.FeedbackRequestValue
import com.mobile.pomelo.domain.usecases.orderfeedback.GetFeedbackQuestionUsecase
import com.mobile.pomelo.domain.usecases.orderfeedback.SaveOrderFeedbackUsecase
import com.mobile.pomelo.domain.usecases.orderfeedback.SaveReturnFeedback
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class CsatPresenter(
    private val getFeedbackQuestionUsecase: GetFeedbackQuestionUsecase,
    private val saveOrderFeedbackUsecase: SaveOrderFeedbackUsecase,
    private val saveReturnFeedback: SaveReturnFeedback
): BaseDefaultPresenter<CSATContract.View>(), CSATContract.Presenter {
    /**
     * Stays 0 until a rating is chosen; it is both the question cache key and the rating sent on
     * save.
     */
    private var rate: Int = 0
    private var orderDetail: CSATOrderDetail? = null
    private val disposables by lazy { CompositeDisposable() }
    /**
     * Questions keyed by rating, filled by successful fetches or replaced wholesale by
     * setMapQuestion.
     */
    private val mapQuestion = mutableMapOf<Int, FeedbackQuestion>()
    /**
     * Used as a set of reason ids: only the keys are read, and unselecting removes the key.
     */
    private val selectedReasons = mutableMapOf<Int, Boolean>()

    override fun detachView() {
        super.detachView()
        // clear() disposes pending requests but leaves the container usable if a view attaches
        // again.
        this.disposables.clear()
    }

    override fun setRateSelected(rate: Int) {
        this.rate = rate
    }

    override fun setCSATOrderDetail(orderDetail: CSATOrderDetail?) {
        this.orderDetail = orderDetail
    }

    override fun addRating(value: Int) {
        setRateSelected(value)
        viewRef?.run {
            // Values outside 1..5 get no level-specific highlight but still reach showRateSelected
            // and the question fetch.
            when (value) {
                1 -> showTerribleRatingSelected()
                2 -> showBadRatingSelected()
                3 -> showOkayRatingSelected()
                4 -> showLoveItRatingSelected()
                5 -> showAmazingRatingSelected()
            }
            showRateSelected(value)
        }
        getFeedbackQuestion()
    }

    override fun getFeedbackQuestion() {
        val question = mapQuestion[rate]
        // A cached question is shown at once; only a cache miss sends a request.
        question?.also { viewRef?.showFeedbackQuestion(it) } ?: run {
            // Captured now so the response is cached under the rating that was requested, even if
            // the user changes the rating before it arrives.
            val selectedRate = rate
            // feedbackType falls back to "order" when the detail or its type is null.
            val requestValue = FeedbackQuestionRequestValue(
                selectedRate, orderDetail?.shippingType, orderDetail?.feedbackType ?: "order", true
            )
            val disposable = getFeedbackQuestionUsecase(requestValue)
                .applySchedulers()
                .map {
                    // Replace the "xxx" placeholder with the store's name
                    it.copy(
                        question = it.question.replace("xxx", orderDetail?.locationName ?: "the store",
                            ignoreCase = true)
                    )
                }
                .subscribe({
                    mapQuestion[selectedRate] = it
                    viewRef?.showFeedbackQuestion(it)
                }, {
                    // Failures are only logged and nothing is cached, so the next call for this
                    // rating tries again.
                    Timber.d(it)
                })
            disposables.add(disposable)
        }
    }

    /**
     * Replaces the whole cache rather than merging into it.
     */
    override fun setMapQuestion(data: Map<Int, FeedbackQuestion>) {
        this.mapQuestion.run {
            clear()
            putAll(data)
        }
    }

    override fun reasonSelected(reasonId: Int) {
        selectedReasons[reasonId] = true
    }

    override fun reasonUnselected(reasonId: Int) {
        selectedReasons.remove(reasonId)
    }

    /**
     * If the detail has neither an order id nor a return id, nothing is sent and the sheet just
     * closes.
     */
    override fun saveFeedback(comment: String?) {
        // An order id takes precedence; the return branch runs only when orderId is null or no
        // detail is set.
        orderDetail?.orderId?.run {
            val id = this.toInt()
            val reasons = mutableListOf<Int>()
            // Map keys become the reason list, in insertion order because mutableMapOf keeps it.
            selectedReasons.forEach {
                reasons.add(it.key)
            }
            val feedbackValue = FeedbackRequestValue(
                id,
                FeedbackRequest(rate,comment, reasons))
            saveOrderFeedbackUsecase(feedbackValue)
                .applySchedulers()
                .doAfterTerminate {
                    viewRef?.run { closeSheet() }
                }
                .subscribeBy(
                    onError = { Timber.d(it) },
                    onComplete = { viewRef?.run { showFeedbackUpdatedSuccessfully(id, "order") } }
                )
                .apply { disposables.add(this) }
        } ?: orderDetail?.returnId?.run {
            // Same as the order branch, but uses the return use case and reports "return".
            val id = this.toInt()
            val reasons = mutableListOf<Int>()
            selectedReasons.forEach {
                reasons.add(it.key)
            }
            val feedbackValue = FeedbackRequestValue(
                id,
                FeedbackRequest(rate,comment, reasons))
            saveReturnFeedback(feedbackValue)
                .applySchedulers()
                .doAfterTerminate {
                    viewRef?.run { closeSheet() }
                }
                .subscribeBy(
                    onError = { Timber.d(it) },
                    onComplete = { viewRef?.run { showFeedbackUpdatedSuccessfully(id, "return") } }
                )
                .apply { disposables.add(this) }
        } ?: run { viewRef?.run { closeSheet() } }
    }

    companion object
}
