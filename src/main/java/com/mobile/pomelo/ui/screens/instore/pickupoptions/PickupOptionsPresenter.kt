/*
 * Drives the in-store pickup options screen: the host supplies a store and the customer's pickup
 * orders through the setters, then attaches the view. On attach, the presenter chooses online or
 * offline options based on whether any orders are set. When a store is known, it also fetches that
 * store's queue to show how many people are ahead. Both booking actions build the same queue
 * request from the saved customer id, the store id and the orders, and report success to the view
 * and to analytics. Every subscription goes into one CompositeDisposable, which is cleared when
 * the view detaches.
 */
package com.mobile.pomelo.ui.screens.instore.pickupoptions

import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueueOrder
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueueRequest
import com.mobile.pomelo.domain.usecases.pickupqueue.CreatePickupQueueUseCase
import com.mobile.pomelo.domain.usecases.pickupqueue.GetPickupQueueByStoreIdUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PickupOptionsPresenter(
    private val createPickupQueueUseCase: CreatePickupQueueUseCase,
    private val getPickupQueueByStoreIdUseCase: GetPickupQueueByStoreIdUseCase,
    private val analytics: PmlAnalytics,
    private val sharedPrefRepo: PomeloSharedPrefRepo
) : BaseDefaultPresenter<PickupOptionsContract.View>(),
    PickupOptionsContract.Presenter {

    /**
     * Stays null until setStore is called, and while it is null every network action below is
     * skipped.
     */
    private var store: Pickup? = null
    private var pickupOrders: List<OrderHistory>? = null

    private val disposables = CompositeDisposable()

    override fun attachView(view: PickupOptionsContract.View) {
        super.attachView(view)

        viewRef?.run {

            // A null or empty order list counts as offline, so the view gets the offline options
            // with the store alias, which is null if no store has been set.
            if (pickupOrders?.isNotEmpty() == true) {
                showOnlinePickupOptions()
            } else {
                showOfflinePickupOptions(store?.alias)
            }
        }

        store?.run {

            val storeId = idPickupLocation.toInt()

            // Work runs on the io scheduler and results arrive on the main thread. Loading is
            // shown on subscribe and hidden after either success or error. A missing queuePosition
            // leaves the count unchanged, and errors are only logged.
            getPickupQueueByStoreIdUseCase.invoke(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewRef?.showLoading()
                }
                .doAfterTerminate {
                    viewRef?.hideLoading()
                }
                .subscribe({ response ->
                    response.queuePosition?.let { queuePosition ->
                        viewRef?.updateQueueAheadCount(queuePosition.toInt())
                    }
                }, { e ->
                    Timber.e(e)
                }).also { disposables.add(it) }
        }
    }

    override fun bookFittingRoomClicked() {

        store?.run {

            val storeId = idPickupLocation.toInt()

            // The only difference between this request and the one in grabGoClicked is the
            // boolean: false here, true there. Integer.parseInt throws NumberFormatException if
            // customerId is not a decimal integer.
            val pickupQueueRequest = PickupQueueRequest(
                Integer.parseInt(sharedPrefRepo.customerId),
                storeId,
                false,
                toPickupQueueOrders(pickupOrders)
            )

            createPickupQueueUseCase.invoke(pickupQueueRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewRef?.showLoading()
                }
                .doAfterTerminate {
                    viewRef?.hideLoading()
                }
                .subscribe({ response ->
                    viewRef?.showQueueNumber(response)

                    // A missing queue number is sent as an empty string, and a null order list is
                    // sent as an empty list of ids.
                    analytics.track(
                        AnalyticsEvent.FittingRoomBooked(
                            queueNumber = response.queue?.number.orEmpty(),
                            queueSource = "in_store_android",
                            storeId = storeId,
                            orderIds = pickupOrders?.map { it.idOrder }.orEmpty()
                        )
                    )

                }, {
                    // Every failure shows the same generic error, whatever its cause.
                    viewRef?.showError()
                }).also { disposables.add(it) }
        }
    }

    override fun detachView() {
        super.detachView()
        // clear disposes pending requests but leaves the container usable, so a later attachView
        // can add new subscriptions.
        disposables.clear()
    }

    override fun grabGoClicked() {

        store?.run {

            val storeId = idPickupLocation.toInt()

            val pickupQueueRequest = PickupQueueRequest(
                Integer.parseInt(sharedPrefRepo.customerId),
                storeId,
                true,
                toPickupQueueOrders(pickupOrders)
            )

            createPickupQueueUseCase.invoke(pickupQueueRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewRef?.showLoading()
                }
                .doAfterTerminate {
                    viewRef?.hideLoading()
                }
                .subscribe({ _ ->
                    viewRef?.showGoToCashier()

                    analytics.track(
                        AnalyticsEvent.GrabandGoBooked(
                            orderIds = pickupOrders?.map { it.idOrder }.orEmpty(),
                            storeId = storeId,
                            queueSource = "in_store_android"
                            )
                    )

                }, {
                    viewRef?.showError()
                }).also { disposables.add(it) }
        }
    }

    override fun setPickupOrders(orders: List<OrderHistory>?) {
        this.pickupOrders = orders
    }

    override fun setStore(store: Pickup?) {
        this.store = store
    }

    companion object {
        // Returns null when there are no orders to attach to the queue request.
        fun toPickupQueueOrders(orders: List<OrderHistory>?): ArrayList<PickupQueueOrder>? {
            // For example, orders A and B give a two-element list of (idOrder, reference) pairs,
            // kept in the same order.
            if (!orders.isNullOrEmpty()) {
                return ArrayList<PickupQueueOrder>().apply {
                    orders.forEach {
                        add(PickupQueueOrder(it.idOrder, it.reference))
                    }
                }
            }
            return null
        }
    }
}
