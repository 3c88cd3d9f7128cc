/*
 * Drives the store details screen: it shows the chosen pickup location, loads that location's
 * pickupable orders when a view attaches, and gates the continue action on the user's distance to
 * the store. setStore and setMinimumDistance should be called before attachView and location
 * updates, because attachView does nothing without a store and the distance threshold starts at
 * zero. The order load sets ordersLoaded, pickupableOrders and hasOnlineOnlyFeature, and
 * onLocationUpdate reads them to choose the store image and enable continue. All subscriptions sit
 * in one disposable set that detachView clears.
 */
package com.mobile.pomelo.ui.screens.instore.details

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.usecases.orders.GetPickupableOrdersUseCase
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.LocationHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class StoreDetailsPresenter(
    private val locationHelper: LocationHelper,
    private val getPickupableOrdersUseCase: GetPickupableOrdersUseCase
) : BaseDefaultPresenter<StoreDetailsContract.View>(), StoreDetailsContract.Presenter {

    /**
     * clear, unlike dispose, disposes the current loads but keeps the set usable for the next
     * attach.
     */
    private val disposables = CompositeDisposable()
    private var store: Pickup? = null
    private var lastLocation: Location? = null
    /**
     * Ensures the camera is fitted to store and user only on the first real location fix.
     */
    private var initialCameraMoved = false
    /**
     * Compared directly with locationHelper.distanceBetween; at the default 0 no distance counts
     * as near.
     */
    private var minimumDistance: Long = 0
    private var pickupableOrders = listOf<OrderHistory>()
    /**
     * Until the load succeeds, location updates show the distance but leave the store image and
     * continue button unchanged.
     */
    private var ordersLoaded: Boolean = false
    private var hasOnlineOnlyFeature = false

    override fun attachView(view: StoreDetailsContract.View) {
        super.attachView(view)
        store?.let {
            viewRef?.showStoreDetails(it)
        }
        // Runs on every attach, so each re-attach fetches the store's orders again.
        store?.let { store ->
            getPickupableOrdersUseCase
                .invoke(store.idPickupLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewRef?.showLoading()
                }
                .doAfterTerminate {
                    viewRef?.hideLoading()
                }
                .subscribe({ pickupOrders ->
                    this.ordersLoaded = true
                    this.pickupableOrders = pickupOrders
                    // A store whose features list is null counts as not online-only.
                    this.hasOnlineOnlyFeature = store.features?.any {
                        it.type == "online_only"
                    } ?: false

                    if (hasOnlineOnlyFeature && pickupableOrders.isEmpty()) {
                        viewRef?.showNoPickupableOrders()
                    }
                }, {
                    viewRef?.showError()
                }).also { subscription ->
                    disposables.add(subscription)
                }
        }
    }

    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    override fun onContinueClicked() {
        store?.let { store ->
            viewRef?.showPickupableOrders(store, pickupableOrders)
        }
    }

    override fun onLocationUpdate(location: Location?) {
        lastLocation = location
        // Null or mock-provider fixes are kept in lastLocation but otherwise ignored, so the view
        // keeps its previous distance state.
        if (location != null && !location.isFromMockProvider) {
            viewRef?.let { view ->
                view.showUserCurrentLocation()
                if (!initialCameraMoved) {
                    initialCameraMoved = true
                    val myLatLng = LatLng(location.latitude, location.longitude)
                    // A missing store coordinate falls back to 0.0, so the bounds would stretch to
                    // latitude 0, longitude 0.
                    val storeLatLng = LatLng(store?.latitude ?: 0.0, store?.longitude ?: 0.0)
                    view.moveCameraBounds(storeLatLng, myLatLng)
                }
            }

            viewRef?.let { view ->
                val storePosition = lastLocation
                val storeLatitude = store?.latitude
                val storeLongitude = store?.longitude
                if (storePosition != null && store != null && storeLatitude != null && storeLongitude != null) {
                    val distance = locationHelper.distanceBetween(
                        storeLatitude,
                        storeLongitude,
                        storePosition.latitude,
                        storePosition.longitude
                    )
                    // Example: with minimumDistance 50, a distance of 49.9 is near and 50.0 is
                    // not; toLong then shows 49.9 as 49.
                    val isNearStore = distance < minimumDistance
                    view.showDistanceToStore(store, distance.toLong(), isNearStore)
                    if (ordersLoaded) {
                        view.showStoreImage(isNearStore)
                        // User should have at least 1 pickupable order in an
                        // online only store in order to continue
                        if (hasOnlineOnlyFeature && pickupableOrders.isEmpty()) {
                            view.enableContinue(false)
                        } else {
                            view.enableContinue(isNearStore)
                        }
                    }
                } else {
                    // Reached only when the store or one of its coordinates is missing, since the
                    // location here is already non-null.
                    view.showDistanceToStore(store, null, false)
                    view.showStoreImage(false)
                    view.enableContinue(false)
                }
            }
        }
    }

    override fun setMinimumDistance(minDistance: Long) {
        minimumDistance = minDistance
    }

    override fun setStore(store: Pickup) {
        this.store = store
    }

    companion object
}
