package com.mobile.pomelo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.SimilarProductsViewModel

/**
 * Navigation entry points shared across screens. Defaults declared here apply to calls made
 * through this interface, and Kotlin forbids overriding implementations from redeclaring them.
 */
interface CommonRouter {

    /**
     * Class<out Any> puts no bound on the type, so nothing here guarantees these are Activity
     * classes.
     */
    val authenticationActivity: Class<out Any>
    val locationPermissionActivity: Class<out Any>
    val loyaltySignupActivity: Class<out Any>

    /**
     * activity follows the defaulted intent, so callers that leave out intent must pass activity
     * and the later arguments by name. openLandingPage has the same ordering.
     */
    fun openLogin(
        intent: Intent? = null,
        activity: Activity,
        requestCode: Int, promptLocation: String? = null,
        isLogOut: Boolean? = null
    )

    fun openSearch(context: Context)

    fun openCart(
        context: Context,
        clearTop: Boolean = false,
        refType: String? = null,
        refId: String? = null
    )

    fun openSplash(activity: Activity)

    fun openLandingPage(bundle: Bundle? = null, activity: Activity)

    fun openWishListPage(fragment: Fragment)

    fun openFreshChat(activity: Activity, clearTop: Boolean = false)

    fun openStoreCredit(context: Context)

    /**
     * Calls that omit refType report "me_page", so every other entry point must pass its own
     * value.
     */
    fun openStores(context: Context, refType: String = "me_page")

    fun openReferral(context: Context, refType: String)

    fun openOrderHistory(context: Context, refType: String? = null)

    fun openRateYourExperience(context: Context)

    fun openReturns(context: Context)

    fun openTerms(context: Context)

    fun openPrivacyNotice(context: Context)

    fun openLoyalty(context: Context)

    fun openItemAddedToCart(fragment: Fragment, product: ProductAddToBag)

    fun openHomePage(activity: Activity)

    fun openCheatMode(activity: Activity)

    fun openPickUp(context: Context)

    fun parseDeepLink(uri: Uri)

    fun openBarCode(context: Context)

    fun createLoyaltyFragment(): Fragment

    /**
     * Opens the Recently viewed screen, which displays a list of products that were recently viewed
     * by the user.
     *
     * @param fragment The fragment from which the screen is opened.
     * @param refType the reference type, which determines the navigation behavior.
     */
    fun openRecentlyViewedScreen(fragment: Fragment, refType: RefType)

    /**
     * Opens the product detail activity, which displays the details of a specific product.
     *
     * @param context The context from which the activity is opened.
     * @param productId The ID of the product.
     * @param trackingMetadata Optional tracking metadata to track user interactions with the product.
     * @param utmParams utmParams tracking metadata to track user interactions with the product.
     */

    fun openProductDetailActivity(
        context: Context,
        productId: Int,
        trackingMetadata: TrackingMetadata? = null,
        utmParams: HashMap<String, Any> = hashMapOf()
    )


    /**
     * Opens the Privacy Alert screen, which displays a privacy alert to the user.
     *
     * @param activity The FragmentActivity from which the screen is opened.
     * @param onAcceptAllClicked Listener for the "Accept All" button click.
     */

    fun openPrivacyAlert(activity: FragmentActivity, onAcceptAllClicked: () -> Unit = {})

    fun openReturnPolicyBottomSheetFragment(
        fragmentManager: FragmentManager,
        showLearnMoreCta: Boolean = false
    )

    /**
     * Opens order detail
     *
     * @param activity
     * @param orderId
     * @param refType
     */

    fun openOrderDetail(activity: Activity, orderId: Int, refType: String?)


    /**
     * Opens similar products page.
     *
     * @param listType [SimilarProductsViewModel.Companion.ListType] defines what type of list to open.
     * @param fragment
     * @param productId [Int] parent productId for which similar products will be fetched.
     * @param trackingMetadata [TrackingMetadata]
     */

    fun openSimilarProductPage(
        listType: SimilarProductsViewModel.Companion.ListType,
        fragment: Fragment,
        productId: Int,
        trackingMetadata: TrackingMetadata?
    )

    /**
     * Opens product detail page.
     *
     * @param fragment
     * @param productId
     * @param trackingMetadata [TrackingMetadata]
     */
    fun openProductDetailPage(
        fragment: Fragment,
        productId: Int,
        trackingMetadata: TrackingMetadata?
    )

    /**
     * Opens product detail page.
     *
     * @param fragment
     * @param productId
     * @param refType    [RefType] to specify the referenceType for product detail page navigation.
     */

    fun openProductDetailPage(
        fragment: Fragment,
        productId: Int,
        refType: RefType? = null,
    )

    fun openSkinnyBannerLink(activity: Activity, link: String)

    fun openProductAttributedBottomSheet(
        fragment: Fragment,
        attributes: List<ProductAttributesModel>,
        forceShowAll: Boolean,
        productId: Int
    )

    /**
     * Opens sustainability screen.
     *
     * @param activity
     */
    fun openSustainabilityUrl(activity: Activity)

    /**
     * Opens product variant preview for the given product id
     *
     * @param context
     * @param productTileState
     * @param trackingMetadata
     */
    fun openProductVariantPreviewActivity(
        context: Context,
        productTileState: ProductTileState,
        trackingMetadata: TrackingMetadata? = null
    )

    /**
     * A two-argument call openCategory(context, id) resolves to this overload. A bare null third
     * argument matches both overloads and does not compile, so pass a typed value or name the
     * parameter. openProductDetailPage behaves the same way for null.
     */
    fun openCategory(context: Context, categoryId: Int, refTypeEnum: RefType? = null)

    /**
     * Here refType has no default, which keeps two-argument calls from becoming ambiguous with the
     * overload above.
     */
    fun openCategory(context: Context, categoryId: Int, refType: String?)



    fun openFeedFragment(fragment: Fragment)


    /**
     *
     * @param bundle
     */
    fun createCountriesFragmentInstance(bundle: Bundle? = null): Fragment

    /**
     *
     * @param context
     * @param url
     * @param title
     */
    fun openWebView(context: Context, url: String, title: PmlTextData? = null)



    fun openPageNotFound(activity: Activity)

    /**
     * Every parameter is required. Unlike most routes here, this one takes a FragmentManager and a
     * container id rather than a Context.
     */
    fun openStorylyFeed(
        fragmentManager: FragmentManager,
        containerId: Int,
        categories: List<String>,
        title: String,
        isNavigationBackEnabled: Boolean,
        sortByCategories: Boolean
    )
}
