/*
 * Provides an RxJava Action that, when run, casts the wrapped presenter to the concrete type
 * chosen by an integer code and calls one method on it. Most codes switch a loading indicator off,
 * but a few close a sheet, reload stores or report sign-up success instead. Every view call uses
 * `?.`, so nothing happens when no view is attached. Codes 0 to 21 have explicit branches and any
 * other value takes the final one.
 */
package com.mobile.pomelo.ui.screens.barcode.scanner

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.screens.barcode.type.TypeBarCodePresenter
import com.mobile.pomelo.ui.screens.campaign.ugc.UgcGalleryPresenter
import com.mobile.pomelo.ui.screens.category.CategoryPresenter
import com.mobile.pomelo.ui.screens.credit.CreditPresenter
import com.mobile.pomelo.ui.screens.csat.CsatPresenter
import com.mobile.pomelo.ui.screens.donate.DonateLocationsPresenter
import com.mobile.pomelo.ui.screens.feed.FeedPresenter
import com.mobile.pomelo.ui.screens.instore.InStorePresenter
import com.mobile.pomelo.ui.screens.instore.details.StoreDetailsPresenter
import com.mobile.pomelo.ui.screens.justforyou.JustForYouPresenter
import com.mobile.pomelo.ui.screens.lookbook.shop.ShopTheLookPresenter
import com.mobile.pomelo.ui.screens.loyalty.signup.LoyaltySignupPresenter
import com.mobile.pomelo.ui.screens.pickupdetails.StorePickUpPresenter
import com.mobile.pomelo.ui.screens.pomelostores.PomeloStoresLandingPagePresenter
import com.mobile.pomelo.ui.screens.returns.print.PrintFormPresenter
import com.mobile.pomelo.ui.screens.returns.reasons.ReturnReasonsPresenter
import com.mobile.pomelo.ui.screens.returns.returnpolicy.ReturnPolicyPresenter
import com.mobile.pomelo.ui.screens.returns.summary.RefundSummaryPresenter
import com.mobile.pomelo.ui.screens.search.query.SearchQueryPresenter
import com.mobile.pomelo.ui.screens.search.result.SearchResultsPresenter
import com.mobile.pomelo.ui.screens.shop.ShopPresenter
import com.mobile.pomelo.ui.screens.web.PrivacyTermsWebViewActivityPresenter

import io.reactivex.functions.Action

/**
 * Completion action that resets the view state of the presenter selected by [kind].
 */
class ViewUpdateAction(
    private val presenter: BasePresenter<*>,
    private val kind: Int
) : Action {

    /**
     * As an Action it takes no input and returns nothing, so its only effect is on the presenter
     * passed to the constructor.
     */
    override fun run() {
        // The code and the presenter must match, because a wrong pairing makes the `as` cast throw
        // ClassCastException. Any value outside 0..21, such as 22 or -1, is cast to
        // PrivacyTermsWebViewActivityPresenter.
        when (kind) {
            0 -> (presenter as BarCodeScannerPresenter).attachedView?.hideLoading()

            1 -> (presenter as TypeBarCodePresenter).attachedView?.hideLoading()

            // This presenter exposes its view as `galleryView` rather than `attachedView`.
            2 -> (presenter as UgcGalleryPresenter).galleryView?.showLoading(false)

            3 -> {
                val categoryPresenter = presenter as CategoryPresenter
                categoryPresenter.attachedView?.showPaginationLoading(false)
                // With page 0 both indicators are cleared, while with page 3 only the pagination
                // indicator is switched off.
                if (categoryPresenter.viewModel.page == 0) {
                    categoryPresenter.attachedView?.showProductLoading(false)
                }
            }

            4 -> (presenter as CreditPresenter).attachedView?.showLoading(false)

            // This code dismisses the sheet instead of changing a loading state.
            5 -> (presenter as CsatPresenter).attachedView?.closeSheet()

            6 -> (presenter as DonateLocationsPresenter).attachedView?.showLoading(false)

            7 -> (presenter as FeedPresenter).attachedView?.showLoading(false)

            // This code starts another store load instead of updating the view.
            8 -> (presenter as InStorePresenter).loadStores()

            9 -> (presenter as StoreDetailsPresenter).attachedView?.hideLoading()

            10 -> (presenter as JustForYouPresenter).attachedView?.showLoading(false)

            11 -> (presenter as ShopTheLookPresenter).attachedView?.showLoading(false)

            // This code shows sign-up success, so reaching it counts as a successful outcome.
            12 -> (presenter as LoyaltySignupPresenter).attachedView?.showSignUpSuccess()

            // This presenter exposes its view as `view` rather than `attachedView`.
            13 -> (presenter as StorePickUpPresenter).view?.showLoading(false)

            14 -> (presenter as PomeloStoresLandingPagePresenter).attachedView?.showLoading(false)

            15 -> (presenter as PrintFormPresenter).attachedView?.hideLoading()

            16 -> (presenter as ReturnReasonsPresenter).attachedView?.showLoading(false)

            17 -> (presenter as ReturnPolicyPresenter).attachedView?.showLoading(false)

            18 -> (presenter as RefundSummaryPresenter).attachedView?.showLoading(false)

            // This uses the same page-dependent reset as code 3.
            19 -> {
                val searchQueryPresenter = presenter as SearchQueryPresenter
                searchQueryPresenter.attachedView?.showPaginationLoading(false)
                if (searchQueryPresenter.viewModel.page == 0) {
                    searchQueryPresenter.attachedView?.showProductLoading(false)
                }
            }

            20 -> (presenter as SearchResultsPresenter).attachedView?.hideLoading()

            // Code 21 is the last explicit branch.
            21 -> (presenter as ShopPresenter).attachedView?.showLoading(false)

            else -> (presenter as PrivacyTermsWebViewActivityPresenter).attachedView?.showLoading(false)
        }
    }
}
