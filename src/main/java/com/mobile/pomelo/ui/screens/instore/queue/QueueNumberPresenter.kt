/*
 * Keeps a pickup queue, refreshes it from the use case by store id at intervals and renders each
 * result to the attached view. Its state is the queue field plus a first-load flag. All
 * subscriptions go into one CompositeDisposable, which both stopInterval and detachView clear.
 * Queues in the DONE state render nothing.
 */
package com.mobile.pomelo.ui.screens.instore.queue

import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.domain.usecases.pickupqueue.GetPickupQueueByStoreIdUseCase
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class QueueNumberPresenter(
    private val getPickupQueueByStoreIdUseCase: GetPickupQueueByStoreIdUseCase
) : BaseDefaultPresenter<QueueNumberContract.View>(), QueueNumberContract.Presenter {

    private val disposables = CompositeDisposable()
    private var firstLoad = true
    private var pickupQueue: PickupQueue? = null

    override fun attachView(view: QueueNumberContract.View) {
        super.attachView(view)

        renderQueue()
    }

    override fun detachView() {
        super.detachView()

        disposables.clear()
    }

    override fun hasPickupOrder(): Boolean =
        pickupQueue?.queue?.orders?.isNotEmpty() ?: false

    override fun loadPickupQueue() {
        pickupQueue?.storeId?.let { storeId ->
            val interval = if (firstLoad) 5000L else 0L
            val disposable = Observable.interval(
                interval,
                10000L,
                TimeUnit.MILLISECONDS
            ).observeOn(
                Schedulers.io()
            ).flatMap {
                // A failed fetch becomes an empty stream, so one error skips that tick without
                // ending the interval.
                getPickupQueueByStoreIdUseCase.invoke(
                    storeId.toInt()
                ).toObservable().onErrorResumeNext(Observable.empty())
            }.observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                { queue ->
                    pickupQueue = queue
                    renderQueue()
                },
                {

                }
            )
            disposables.add(disposable)
            // The flag flips only when a store id exists. With no store id nothing subscribes, and
            // the next load still uses the 5 s delay.
            firstLoad = false
        }
    }

    override fun setPickupQueue(pickupQueue: PickupQueue?) {
        this.pickupQueue = pickupQueue
    }

    override fun stopInterval() {
        disposables.clear()
    }

    private fun renderQueue() {
        pickupQueue?.queue?.state?.let { state ->
            if (state != QUEUE_STATE_DONE) {
                viewRef?.let { view ->
                    // Every state expect to finish should be displayed
                    if (QUEUE_STATE_WAITING.contains(state) || state == QUEUE_STATE_PREALLOCATED) {
                        view.showQueueWaiting(
                            pickupQueue?.queue?.number ?: "",
                            pickupQueue?.queuePosition ?: 0
                        )
                    } else {
                        view.showQueueReady(pickupQueue?.queue?.number ?: "")
                    }
                }
            }
        }
    }

    companion object {
        private const val QUEUE_STATE_DONE = "DONE"
        private const val QUEUE_STATE_WAITING = "WAITING"
        private const val QUEUE_STATE_PREALLOCATED = "PREALLOCATED"
    }
}
