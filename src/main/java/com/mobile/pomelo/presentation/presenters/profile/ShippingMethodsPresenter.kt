/*
 * Runs the shipping-method step: it loads shipping and pickup locations through use cases, shows
 * loading around each request, and sends the view to the matching address, pickup, map or list
 * screen. Every subscription goes into one CompositeDisposable, which detachView clears before the
 * base detach, so later results are not delivered. All view calls go through the nullable view, so
 * nothing is shown once it is gone. The shop id in shared preferences decides whether pickup
 * locations appear on a map or in a list. Analytics events are tracked when the methods list is
 * shown and when pickup is chosen.
 */
package com.mobile.pomelo.presentation.presenters.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.mobile.pomelo.Shop
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.usecases.address.GetPickupLocationsUseCase
import com.mobile.pomelo.domain.usecases.address.GetShippingLocationsUseCase
import com.mobile.pomelo.domain.usecases.cart.ConditionsUsecase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.contracts.LandingPageView
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

@StabilityInferred(parameters = 0)
class ShippingMethodsPresenter(
    private val getShippingLocationsUseCase: GetShippingLocationsUseCase,
    private val getPickupLocationsUseCase: GetPickupLocationsUseCase,
    private val sharedPrefs: PomeloSharedPrefRepo,
    private val analytics: PmlAnalytics,
    private val conditionsUsecase: ConditionsUsecase,
    private val getFaqDetailUsecase: GetFaqDetailUsecase,
) :
    PomeloBaseMvpPresenter<LandingPageView.TabProfileContainerView.ShippingMethodsView>() {
    /**
     * Holds every subscription started here. Because it is cleared rather than disposed, it can
     * take new subscriptions after a later attach.
     */
    private val disposables = CompositeDisposable()

    fun start() {
        // Loading is shown on subscribe. ShippingLoadingAction mode 1 hides it on the view after
        // success or error.
        getShippingLocationsUseCase.buildSingle()
            .doOnSubscribe(Consumer {
                view?.showLoading(
                    true
                )
            })
            .doAfterTerminate(ShippingLoadingAction(this, 1))
            .subscribe(
                Consumer { if (it.isEmpty() || (it.size == 1 && it[0].type.equals("NORMAL", true))) view?.showAddressesBookScreen() else {
                    view?.showShippingMethods(it.toMutableList())
                    // Tracked only when the list is actually shown.
                    analytics.track(AnalyticsEvent.ShippingMethodsViewed)
                }},
                Consumer { this.showError(it) }
            ).also(disposables::add)
    }

    fun selectedShippingMethod() {
        view?.showConfirmButton()
    }

    /**
     * Matching ignores case; any other type, such as "EXPRESS", does nothing.
     */
    fun shippingLocationSelected(type: String) {
        when {
            type.equals("PICKUP", true) -> view?.showStorePickUpsScreen()
            type.equals("NORMAL", true) -> view?.showAddressesBookScreen()
            type.equals("OFFICE", true) -> view?.showOfficePickupsScreen()
        }
    }

    fun recommendedShippingLocationSelected(addressModel: AddressModel) {
        view?.navigateToOrderSummary(addressModel)
    }

    fun presentStorePickUpLocations() {
        // Emits a pair: the previously selected pickup address, which may be null, and all pickup
        // locations.
        getPickupLocationsUseCase.invoke()
            .applySchedulers()
            .doOnSubscribe(Consumer {
                showLoading(true)
            })
            .doAfterTerminate(ShippingLoadingAction(this, 0))
            .subscribe(Consumer {
                val selectedAddress = it.first
                val list = it.second
                // repeatPickUp is true whenever a previous pickup address exists.
                analytics.track(AnalyticsEvent.ShippingMethodSelected(shippingMethodType = "pickup", numberOfPickUpLocations = list.size, repeatPickUp = selectedAddress != null))
                // A single active location skips the chooser. The status check is exact, so
                // "Active" does not match and falls through to the map or list.
                if (list.size == 1 && list.first().status == "active") view?.navigateToStorePickUp(list.first()) else {
                    // Thailand shows the map and other shops show the list; both receive the
                    // previous selection.
                    if (sharedPrefs.shopId == Shop.THAILAND.id) {
                        view?.navigateToPickupLocationMap(list, selectedAddress)
                    } else {
                        view?.navigateToListStorePickUp(list, selectedAddress)
                    }
                }
            },
                Consumer { showError(it) }).also(disposables::add)
    }

    override fun detachView() {
        // Clearing first stops in-flight callbacks before the base class detaches the view.
        disposables.clear()
        super.detachView()
    }

    fun clickTTBAllAcceptedDiscountComms() {
        // Loads the conditions for the "all_accept_discount" key into a bottom sheet, without a
        // loading indicator.
        conditionsUsecase("all_accept_discount").applySchedulers().subscribe(
            Consumer {
                view?.showTTBAllAcceptDisoucntBottomSheet(it.toMutableList())
            },
            Consumer {
                showError(it)
            }
        ).also(disposables::add)
    }

    fun clickTCConditions() {
        // Fetches the FAQ entry with this fixed id and passes it to showTTBTerms. Errors go to
        // showError, as in the other requests.
        val requestValue = GetFaqDetailUsecase.RequestValue(faqId = 112)
        getFaqDetailUsecase(requestValue).applySchedulers().subscribe(
            Consumer { it ->
                (it as FaqDetailModel).let { faqDetailModel ->
                    view?.showTTBTerms(faqDetailModel)
                }
            },
            Consumer { it ->
                (it as Throwable).let {
                    showError(it)
                }
            }
        ).also(disposables::add)
    }

    companion object
}
