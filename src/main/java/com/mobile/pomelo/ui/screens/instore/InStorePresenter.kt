/*
 * Drives the in-store screen: attaching a view logs a page view, then fetches the pickup queue off
 * the main thread and either shows the active grab-and-go or queue state or loads the store list
 * zipped with a welcome visual. Every subscription goes into one CompositeDisposable that is
 * cleared on detach. The selected store, deeplink flag and pickup orders are kept as fields for
 * later analytics. setIsFromDeeplink must be called before attachView to affect the page-view
 * source.
 */
package com.mobile.pomelo.ui.screens.instore

import androidx.compose.runtime.internal.StabilityInferred
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.visual.Visual
import com.mobile.pomelo.domain.usecases.pickupqueue.GetInStoreModeStoresUseCase
import com.mobile.pomelo.domain.usecases.pickupqueue.GetPickupQueueUseCase
import com.mobile.pomelo.domain.usecases.visual.GetInStoreWelcomeVisualUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

@StabilityInferred(parameters = 0)
class InStorePresenter(
    private val getInStoreModeStoresUseCase: GetInStoreModeStoresUseCase,
    private val getPickupQueueUseCase: GetPickupQueueUseCase,
    private val getInStoreWelcomeVisualUseCase: GetInStoreWelcomeVisualUseCase,
    private val analytics: PmlAnalytics,
) : InStoreContract.Presenter, BaseDefaultPresenter<InStoreContract.View>() {

    private val disposables = CompositeDisposable()
    private var isFromDeeplink = false
    private var selectedStore: Pickup? = null

    /**
     * Settable from outside; read only by trackInStoreEntered to build the order id list.
     */
    override var pickupOrders: List<OrderHistory> = emptyList()
    override var stores: List<Pickup> = emptyList()
        private set

    fun loadStores() {
        val disposable =
            getInStoreModeStoresUseCase()
                .zipWith(
                    getInStoreWelcomeVisualUseCase(null).onErrorReturnItem(Visual(null, null, null)),
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (stores, visual) ->
                    this.stores = stores
                    viewRef?.let {
                        // Exactly one store skips the chooser; zero or several stores show the
                        // multi-store layout with the first landscape image, or null when there is
                        // none.
                        if (this.stores.size == 1) {
                            it.showSingleStore(stores.first())
                        } else {
                            it.showMultipleStores(visual.landscapeImages?.firstOrNull())
                        }
                    }
                }, {
                    viewRef?.showError()
                })

        disposables.add(disposable)
    }

    override fun detachView() {
        super.detachView()
        // clear() disposes pending loads but leaves the container usable, so a later attach can
        // add new subscriptions.
        disposables.clear()
    }

    override fun getSelectedStore(): Pickup? {
        return selectedStore
    }

    override fun setSelectedStore(store: Pickup) {
        selectedStore = store
    }

    override fun setIsFromDeeplink(isFromDeeplink: Boolean) {
        this.isFromDeeplink = isFromDeeplink
    }

    override fun trackInStoreEntered() {
        // Nothing is tracked until a store has been selected.
        selectedStore?.let {
            // Two orders with ids 12 and 34 give "12, 34"; with no orders the event receives null.
            val ordersIds = if (pickupOrders.isNotEmpty()) {
                pickupOrders.map { order -> order.idOrder }.joinToString(", ")
            } else {
                null
            }

            analytics.track(
                AnalyticsEvent.InStoreModeEntered(
                    it.idPickupLocation,
                    ordersIds
                )
            )
        }
    }

    override fun attachView(view: InStoreContract.View) {
        super.attachView(view)

        val event = AnalyticsEvent.InStorePageViewed(if (isFromDeeplink) "deeplink" else "me")
        analytics.track(event)

        disposables.add(getPickupQueueUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pickupQueue ->
                // Stores are listed when there is no active pickup, or it is already ready or done
                val noGrabAndGoOrQueue =
                    (pickupQueue.grabAndGo == null && pickupQueue.queue == null) ||
                            pickupQueue.grabAndGo?.state == "READY" || pickupQueue.queue?.state == "DONE"

                // For example, a grabAndGo in state READY still lists stores even though grabAndGo
                // is non-null.
                if (noGrabAndGoOrQueue) {
                    loadStores()
                } else if (!noGrabAndGoOrQueue) {
                    viewRef?.let {
                        // During an active pickup, a non-null grabAndGo takes precedence over the
                        // queue.
                        if (pickupQueue.grabAndGo != null) {
                            it.showGoToCashier()
                        } else {
                            it.showQueueNumber(pickupQueue)
                        }
                    }
                }
            }, {
                viewRef?.showError()
            }, {
                // hideLoading runs on completion only, not after an error.
                viewRef?.hideLoading()
            }))
    }
}
