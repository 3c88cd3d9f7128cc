/*
 * Turns navigation requests from screens into concrete launches: activity intents, fragment
 * transactions, dialog and bottom-sheet shows, or web pages opened through WebViewManager.
 * FeatureFlagRepository picks between two countries screens and two auth activities, with
 * UserRepository also feeding the auth choice, and both are read on every call rather than cached.
 * In-app fragment screens go through a FragmentNavigator, looked up first on the caller's parent
 * fragment and then on its activity; if neither implements it, nothing opens. The class keeps no
 * state of its own beyond the injected collaborators, so its methods can be called in any order.
 */
package com.mobile.pomelo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.model.Utm
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.product.SimilarProductsViewModel
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.view.controllers.cart.CartHostActivity
import com.mobile.pomelo.presentation.view.controllers.cart.FreshChatActivity
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.presentation.view.controllers.landing.LocationPermissionActivity
import com.mobile.pomelo.presentation.view.controllers.login.activities.AuthenticationActivity
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.CountriesFragment
import com.mobile.pomelo.presentation.view.controllers.pagenotfound.PageNotFoundActivity
import com.mobile.pomelo.resources.R.string as RString
import com.mobile.pomelo.ui.screens.barcode.BarCodeScannerHostActivity
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.credit.CreditActivity
import com.mobile.pomelo.ui.screens.feed.FeedFragment
import com.mobile.pomelo.ui.screens.loyalty.signup.LoyaltySignupActivity
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsActivity
import com.mobile.pomelo.ui.screens.order.history.OrderHistoryActivity
import com.mobile.pomelo.ui.screens.privacy.PrivacyAlertDialogFragment
import com.mobile.pomelo.ui.screens.product.size.ProductAttributeSelectBottomSheetFragment
import com.mobile.pomelo.ui.screens.referral.ReferralLandingPageActivity
import com.mobile.pomelo.ui.screens.returns.ReturnsActivity
import com.mobile.pomelo.ui.screens.returns.returnpolicy.ReturnPolicyBottomSheetFragment
import com.mobile.pomelo.ui.screens.search.SearchActivity
import com.mobile.pomelo.ui.screens.splash.SplashActivity
import com.mobile.pomelo.ui.screens.web.PrivacyTermsWebViewActivity
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.WebViewManager
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v2.auth.ui.AuthActivity
import com.mobile.pomelo.v2.common.ui.productvariantspreview.ProductVariantsPreviewActivity
import com.mobile.pomelo.v2.countries.ui.CountriesSelectionFragment
import com.mobile.pomelo.v2.nps.ui.RateYourExperienceActivity
import com.mobile.pomelo.v2.product.ui.RecentlyViewedFragment
import com.mobile.pomelo.v2.product.ui.SimilarProductsFragment
import com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailActivity
import com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailContainerFragment
import com.mobile.pomelo.v2.profile.ui.loyalty.LoyaltyFragment
import com.mobile.pomelo.v2.profile.ui.wishlist.ProfileWishlistFragment
import com.mobile.pomelo.v2.storyly.ui.StorylyFeedFragment

@ExcludeFromJacocoGeneratedReport
class CommonRouterImpl(
    private val featureFlagRepository: FeatureFlagRepository,
    private val appConfig: AppConfig,
    private val webViewManager: WebViewManager,
    private val userRepository: UserRepository,
    private val commonFragmentProvider: CommonFragmentProvider
) : CommonRouter {
    /**
     * The NEW_COUNTRY_SELECTION flag is read on each call, so a flag change applies to the next
     * fragment created. The bundle is handed unchanged to whichever fragment is chosen, and null
     * is passed through as is.
     */
    override fun createCountriesFragmentInstance(bundle: Bundle?): Fragment =
        if (featureFlagRepository.get(FeatureFlag.NEW_COUNTRY_SELECTION)) {
            CountriesSelectionFragment.newInstance(bundle)
        } else {
            CountriesFragment.newInstance(bundle)
        }

    override fun createLoyaltyFragment(): Fragment {
        return LoyaltyFragment()
    }

    /**
     * Recomputed on every access. AuthActivity is chosen only when NEW_COGNITO_AUTH is on and
     * isAnonymous() equals isGuestTokenCognito(), meaning both are true or both are false. For
     * example, flag on, anonymous true and guest token not Cognito gives true == false, which is
     * false, so AuthenticationActivity is returned. openLogin reads this getter, so the choice is
     * made at launch time.
     */
    override val authenticationActivity: Class<out Any> get() {
        return if (
            featureFlagRepository.get(FeatureFlag.NEW_COGNITO_AUTH) &&
            userRepository.isAnonymous() == userRepository.isGuestTokenCognito()
        ) {
            AuthActivity::class.java
        } else {
            AuthenticationActivity::class.java
        }
    }

    override val locationPermissionActivity: Class<out Any> get() {
        return LocationPermissionActivity::class.java
    }

    override val loyaltySignupActivity: Class<out Any> get() {
        return LoyaltySignupActivity::class.java
    }

    override fun openBarCode(context: Context) {
        context.startActivity(
            Intent(
                context,
                BarCodeScannerHostActivity::class.java
            )
        )
    }

    override fun openCart(
        context: Context,
        clearTop: Boolean,
        refType: String?,
        refId: String?
    ) {
        val intent =
            CartHostActivity.getIntent(
                context,
                refType,
                refId
            )

        // With CLEAR_TOP plus SINGLE_TOP, if a cart activity is already in the task, the
        // activities above it are removed. The existing instance then gets the intent through
        // onNewIntent instead of a new instance being created on top.
        if (clearTop) {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }

        context.startActivity(intent)
    }

    /**
     * The TrackingMetadata extra carries the referral type, which may be null. SEARCH_TYPE is
     * fixed to "category", so SearchActivity is opened in category mode for categoryId.
     */
    override fun openCategory(context: Context, categoryId: Int, refType: String?) {
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra(
            "eventViewedListProduct",
            TrackingMetadata(referralType = refType)
        )
        intent.putExtra("categoryId", categoryId)
        intent.putExtra("SEARCH_TYPE", "category")
        context.startActivity(intent)
    }

    /**
     * Forwards the enum's value to the String overload, so a null RefType ends up as a null
     * referral type.
     */
    override fun openCategory(context: Context, categoryId: Int, refTypeEnum: RefType?) {
        openCategory(context, categoryId, refTypeEnum?.value)
    }

    override fun openCheatMode(activity: Activity) {
        if (appConfig.cheatMode) {
            // Resolved by name; nothing happens when the class is not in the build
            runCatching {
                Class.forName("com.mobile.pomelo.cheatmode.CheatModeActivity")
            }.onSuccess {
                activity.startActivity(Intent(activity, it))
            }
        }
    }

    /**
     * When the host is LandingPageActivity, the feed is reached by selecting its bottom-navigation
     * item. Any exception thrown while reaching the binding is swallowed by runCatching.
     */
    override fun openFeedFragment(fragment: Fragment) {
        fragment.activity.let {
            if (it is LandingPageActivity) {
                runCatching {
                    it.binding.homeNavigation.selectedItemId = R.id.menu_feed
                }
            } else {
                // Other hosts get a fresh FeedFragment swapped into container_framelayout.
                // commitAllowingStateLoss avoids the exception thrown after onSaveInstanceState,
                // at the cost of possibly losing this change on restore. A null activity makes the
                // safe-call chain do nothing.
                fragment.activity
                    ?.supportFragmentManager
                    ?.beginTransaction()
                    ?.replace(
                        R.id.container_framelayout,
                        FeedFragment.newInstance()
                    )?.commitAllowingStateLoss()
            }
        }
    }

    override fun openFreshChat(
        activity: Activity,
        clearTop: Boolean
    ) {
        val intent = Intent(activity, FreshChatActivity::class.java)

        // Same flag pair as openCart: an existing chat screen is reused and anything above it in
        // the task is cleared.
        if (clearTop) {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }

        activity.startActivity(intent)
    }

    override fun openHomePage(activity: Activity) {
        val homeIntent = Intent(activity, LandingPageActivity::class.java)
        // CLEAR_TASK with NEW_TASK wipes the current task so LandingPageActivity becomes its only
        // root. The caller is then finished explicitly.
        homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(homeIntent)

        activity.finish()
    }

    override fun openItemAddedToCart(fragment: Fragment, product: ProductAddToBag) {
        // Only a LandingPageActivity host refreshes its cart count, and only if its presenter is
        // non-null. Any other host skips the refresh but still opens the add-to-bag fragment.
        when (val parentActivity = fragment.activity) {
            is LandingPageActivity -> parentActivity.mPresenter?.presentCartTotalProducts()
        }
        // This fragment is pushed with isAddToBackStack true, so back returns to the screen that
        // added the item.
        val atcFragment = commonFragmentProvider.provideAddToBagFragment(product)
        (fragment.parentFragment as? FragmentNavigator ?: fragment.activity as? FragmentNavigator)?.openFragment(
            OpenFragmentEvent(
                destinationFragment = atcFragment,
                isAddToBackStack = true
            )
        )
    }

    override fun openLandingPage(bundle: Bundle?, activity: Activity) {
        val intent = Intent(activity, LandingPageActivity::class.java)
        // Extras are copied only when a bundle is given. The caller is finished so that back does
        // not return to it.
        bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
        activity.finish()
    }

    override fun openLogin(intent: Intent?, activity: Activity, requestCode: Int, promptLocation: String?, isLogOut: Boolean?) {
        // A caller-supplied intent is launched as is, and promptLocation and isLogOut are then
        // ignored. The result comes back to the activity's onActivityResult with requestCode.
        activity.startActivityForResult(
            intent ?: Intent(activity, authenticationActivity).apply {
                // Each extra is added only when its argument is non-null, so the auth screen sees
                // a missing key rather than a null value.
                promptLocation?.let {
                    putExtra(
                        "TYPE_PROMPT_LOCATION",
                        promptLocation
                    )
                }

                isLogOut?.let {
                    putExtra("logout", isLogOut)
                }
            },
            requestCode
        )
    }

    override fun openLoyalty(context: Context) {
        context.startActivity(
            PomeloCampaignActivity.getIntent(
                context = context,
                landingCampaign = CampaignHelper.LandingCampaign.LOYALTY,
                trackingMetadata = TrackingMetadata(referralType = "me_page")
            )
        )
    }

    override fun openOrderDetail(activity: Activity, orderId: Int, refType: String?) {
        val intent = Intent(activity, OrderDetailsActivity::class.java)
        // NEW_TASK is set even though the caller is an Activity, so the order screen may start in
        // a separate task, depending on its task affinity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("order_id", orderId)
        intent.putExtra("ref_type", refType)
        activity.startActivity(intent)
    }

    override fun openOrderHistory(context: Context, refType: String?) {
        val intent = Intent(context, OrderHistoryActivity::class.java)
        // A null refType leaves EXTRA_REF_TYPE absent instead of storing null.
        refType?.let {
            intent.putExtra(
                "EXTRA_REF_TYPE",
                refType
            )
        }
        context.startActivity(intent)
    }

    override fun openPageNotFound(activity: Activity) {
        val intent = Intent(activity, PageNotFoundActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    override fun openPickUp(context: Context) {
        // The URL comes from WebViewManager.buildTTBUrl and opens through the same manager, so
        // this router builds no pickup URL itself.
        webViewManager.openUrl(context, webViewManager.buildTTBUrl())
    }

    override fun openPrivacyAlert(activity: FragmentActivity, onAcceptAllClicked: () -> Unit) {
        // The class name is used as the fragment tag, which lets the dialog be found again by that
        // tag in the activity's FragmentManager.
        PrivacyAlertDialogFragment.newInstance(onAcceptAllClicked).show(
            activity.supportFragmentManager,
            PrivacyAlertDialogFragment::class.java.name
        )
    }

    override fun openPrivacyNotice(context: Context) {
        val intent = PrivacyTermsWebViewActivity.getIntent(
            context = context,
            urlType = PrivacyTermsWebViewActivity.UrlType.PRIVACY
        )
        context.startActivity(intent)
    }

    override fun openProductAttributedBottomSheet(
        fragment: Fragment,
        attributes: List<ProductAttributesModel>,
        forceShowAll: Boolean,
        productId: Int
    ) {
        // The list is cast to ArrayList, so the caller must pass an ArrayList at runtime or a
        // ClassCastException is thrown here.
        val newFragment = ProductAttributeSelectBottomSheetFragment.newInstance(
            sizes = attributes as ArrayList<ProductAttributesModel>
        )
        // productId is used as the target request code, so the sheet's result reaches the calling
        // fragment tagged with that product id.
        newFragment.setTargetFragment(fragment, productId)
        newFragment.show(fragment.parentFragmentManager, null)
    }

    override fun openProductDetailPage(fragment: Fragment, productId: Int, refType: RefType?) {
        // A non-null RefType is wrapped as TrackingMetadata(referralType = value). A null RefType
        // passes null metadata through.
        openProductDetailPage(fragment, productId, refType?.let { TrackingMetadata(referralType = it.value) })
    }

    override fun openProductDetailActivity(
        context: Context,
        productId: Int,
        trackingMetadata: TrackingMetadata?,
        utmParams: HashMap<String, Any>
    ) {
        // Each UTM value is converted with toString and kept only if it is not blank. For example,
        // utm_source " " becomes null, utm_medium 42 becomes "42", and a missing utm_term stays
        // null.
        val intent = ProductDetailActivity.getIntent(
            context,
            productId,
            trackingMetadata,
            Utm(
                utmSource = utmParams["utm_source"]?.toString()?.takeIf { it.isNotBlank() },
                utmMedium = utmParams["utm_medium"]?.toString()?.takeIf { it.isNotBlank() },
                utmCampaign = utmParams["utm_campaign"]?.toString()?.takeIf { it.isNotBlank() },
                utmTerm = utmParams["utm_term"]?.toString()?.takeIf { it.isNotBlank() },
                utmContent = utmParams["utm_content"]?.toString()?.takeIf { it.isNotBlank() }
            )
        )
        context.startActivity(intent)
    }

    override fun openProductDetailPage(fragment: Fragment, productId: Int, trackingMetadata: TrackingMetadata?) {
        // The product detail container is opened with isAddToBackStack true, so back returns to
        // the caller.
        val productFragment = ProductDetailContainerFragment.newInstance(productId, trackingMetadata)
        (fragment.parentFragment as? FragmentNavigator ?: fragment.activity as? FragmentNavigator)?.openFragment(
            OpenFragmentEvent(
                destinationFragment = productFragment,
                isAddToBackStack = true
            )
        )
    }

    override fun openProductVariantPreviewActivity(
        context: Context,
        productTileState: ProductTileState,
        trackingMetadata: TrackingMetadata?
    ) {
        context.startActivity(ProductVariantsPreviewActivity.getIntent(context, productTileState, trackingMetadata))
    }

    override fun openRateYourExperience(context: Context) {
        context.startActivity(Intent(context, RateYourExperienceActivity::class.java))
    }

    override fun openRecentlyViewedScreen(fragment: Fragment, refType: RefType) {
        // The ref type travels as a plain string argument under "ref_type". isAddToBackStack is
        // false here, unlike the product detail screen.
        val screen = RecentlyViewedFragment().apply {
            arguments = bundleOf("ref_type" to refType.value)
        }
        (fragment.parentFragment as? FragmentNavigator ?: fragment.activity as? FragmentNavigator)?.openFragment(
            OpenFragmentEvent(
                destinationFragment = screen,
                isAddToBackStack = false
            )
        )
    }

    override fun openReferral(context: Context, refType: String) {
        context.startActivity(
            ReferralLandingPageActivity.getIntent(
                context = context,
                refTypeTag = refType
            )
        )
    }

    override fun openReturnPolicyBottomSheetFragment(fragmentManager: FragmentManager, showLearnMoreCta: Boolean) {
        ReturnPolicyBottomSheetFragment.newInstance(showLearnMoreCta).show(
            fragmentManager,
            ReturnPolicyBottomSheetFragment::class.java.name
        )
    }

    override fun openReturns(context: Context) {
        context.startActivity(Intent(context, ReturnsActivity::class.java))
    }

    override fun openSearch(context: Context) {
        val searchTitle = context.getString(RString.search_bar_categories)
        // The search opens with an empty query, titled with the categories string from resources.
        context.startActivity(SearchActivity.getIntent(context, "", searchTitle))
    }

    override fun openSimilarProductPage(
        listType: SimilarProductsViewModel.Companion.ListType,
        fragment: Fragment,
        productId: Int,
        trackingMetadata: TrackingMetadata?
    ) {
        val screen = SimilarProductsFragment().apply {
            // The list type, product id and tracking metadata go into the bundle as they are, so
            // they must be types that bundleOf accepts.
            arguments = bundleOf(
                "list_type" to listType,
                "product_id" to productId,
                "tracking_meta" to trackingMetadata
            )
        }
        (fragment.parentFragment as? FragmentNavigator ?: fragment.activity as? FragmentNavigator)?.openFragment(
            OpenFragmentEvent(
                destinationFragment = screen,
                isAddToBackStack = false
            )
        )
    }

    override fun openSkinnyBannerLink(activity: Activity, link: String) {
        // This is an implicit ACTION_VIEW intent. Uri.parse does not validate the link, and if no
        // app handles it, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(link)
        }
        activity.startActivity(intent)
    }

    override fun openSplash(activity: Activity) {
        activity.startActivity(
            Intent(activity, SplashActivity::class.java)
        )
        // The caller is finished after the splash screen starts, so it is removed from the back
        // stack.
        activity.finish()
    }

    override fun openStoreCredit(context: Context) {
        context.startActivity(CreditActivity.getIntent(context))
    }

    override fun openStores(context: Context, refType: String) {
        // The referral type is wrapped in TrackingMetadata and passed to the stores campaign page.
        val trackingMetaData = TrackingMetadata(
            referralType = refType
        )

        context.startActivity(
            PomeloCampaignActivity.getIntent(
                context = context,
                landingCampaign = CampaignHelper.LandingCampaign.POMELO_STORES,
                trackingMetadata = trackingMetaData
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun openStorylyFeed(
        fragmentManager: FragmentManager,
        containerId: Int,
        categories: List<String>,
        title: String,
        isNavigationBackEnabled: Boolean,
        sortByCategories: Boolean
    ) {
        // Both branches return the same transaction from the let block, and it is then committed
        // with commitAllowingStateLoss.
        fragmentManager.beginTransaction().let { transaction ->
            val storyFragmentInstance = StorylyFeedFragment.newInstance(
                categories,
                title,
                isNavigationBackEnabled,
                sortByCategories
            )
            // With back navigation on, the feed is added on top of the container and recorded on
            // the back stack, so back pops it and reveals what was beneath. Otherwise it replaces
            // the container's content and gets no back entry.
            if (isNavigationBackEnabled) {
                transaction.add(containerId, storyFragmentInstance).addToBackStack(null)
            } else {
                transaction.replace(containerId, storyFragmentInstance)
            }
        }.commitAllowingStateLoss()
    }

    override fun openSustainabilityUrl(activity: Activity) {
        // Any "%2F" left in the result is turned back into "/", so "a%2Fb" becomes "a/b".
        val url = webViewManager.buildUrl(
            path = activity.getString(RString.sustainablity_path), userRequired = false
        ).replace("%2F", "/")

        // The URL is built with userRequired = false and opened through the same WebViewManager.
        webViewManager.openUrl(activity, url)
    }

    override fun openTerms(context: Context) {
        val intent = PrivacyTermsWebViewActivity.getIntent(
            context = context,
            urlType = PrivacyTermsWebViewActivity.UrlType.TERMS
        )
        context.startActivity(intent)
    }

    override fun openWebView(
        context: Context,
        url: String,
        title: PmlTextData?
    ) {
        // The title bar flag is true only when a title is supplied. A null title passes false
        // together with an empty string.
        webViewManager.openUrl(
            context,
            url,
            title != null,
            title?.text(context) ?: ""
        )
    }

    override fun openWishListPage(fragment: Fragment) {
        val screen = ProfileWishlistFragment().apply {
            // Both refType and refId are passed as empty strings, and the wishlist opens with
            // isAddToBackStack false.
            arguments = bundleOf("refType" to "", "refId" to "")
        }
        (fragment.parentFragment as? FragmentNavigator ?: fragment.activity as? FragmentNavigator)?.openFragment(
            OpenFragmentEvent(
                destinationFragment = screen,
                isAddToBackStack = false
            )
        )
    }

    override fun parseDeepLink(uri: Uri) {
        // Deep link handling is delegated entirely to DeepLinkUtils, and nothing is returned to
        // the caller.
        DeepLinkUtils.parseDeepLink(uri)
    }
}
