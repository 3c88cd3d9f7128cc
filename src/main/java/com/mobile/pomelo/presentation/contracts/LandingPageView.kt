/*
 * Declares the calls a landing-page presenter can make on its view, grouped by screen: the outer
 * interface covers badges, menu titles, return feedback and product pages, and nested interfaces
 * cover the profile tab's shipping-method step and the trendy tab. Each interface extends
 * PomeloBaseMvpView, so an implementer also takes on that base contract.
 */
package com.mobile.pomelo.presentation.contracts

import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.model.shipping.ShippingLocation
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.model.trendy.TrendyModel
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpView

/**
 * View contracts for the landing page and its nested screens.
 */

interface LandingPageView : PomeloBaseMvpView {

    fun showMeNewBadge()
    fun hideMeNewBadge()
    fun openReturnFeedback(returnId: Int)
    fun showProductDetailsActivity(productId: Int, query: HashMap<String, Any>, trackingMetadata: TrackingMetadata)
    fun presentSimilarProductPage(fragment: Fragment, productId: Int)
    fun showMeNotifyBadge(count: Int)
    fun setNavMenuTitles(titleMap: MutableMap<Int, Int>)
    fun showPDPAConsentAlert()

    /**
     * Nesting only groups names; this interface does not extend LandingPageView, so an implementer
     * need not provide the outer methods.
     */
    interface TabProfileContainerView : PomeloBaseMvpView {

        // ShippingMethodsView likewise does not inherit TabProfileContainerView, which declares
        // nothing beyond the base view.
        interface ShippingMethodsView : PomeloBaseMvpView {

            fun showStorePickUpsScreen()

            fun showOfficePickupsScreen()

            /**
             * lastChosenPickupLocation may be null, so implementers must handle the case where no
             * earlier choice is passed.
             */
            fun navigateToListStorePickUp(
                addresses: List<AddressModel>,
                lastChosenPickupLocation: AddressModel?, // the in-store address that user chose last time
            )

            fun navigateToPickupLocationMap(
                addresses: List<AddressModel>,
                lastChosenPickupLocation: AddressModel?, // the pickup location that user chose last time
            )

            fun navigateToOrderSummary(addressModel: AddressModel)

            fun showAddressesBookScreen()

            fun navigateToStorePickUp(address: AddressModel)

            fun showShippingMethods(shippingLocations: MutableList<ShippingLocation>)

            fun showConfirmButton()

            fun showTTBAllAcceptDisoucntBottomSheet(conditions: MutableList<CreditCondition>)

            fun showTTBTerms(faqDetail: FaqDetailModel)
        }
    }

    /**
     * TabTrendyView is independent of LandingPageView's own methods; every TrendyModel argument
     * below is nullable and must be null-checked by the view.
     */
    interface TabTrendyView : PomeloBaseMvpView {
        fun showWebView(trendyModel: TrendyModel?, anonymousId: String?, userId: String?)
        fun showCategory(trendyModel: TrendyModel?)
        fun showStorylyFeed(trendyViewModel: TrendyModel?)
        fun showLookBook(trendyModel: TrendyModel?)
    }
}
