/*
 * Hosts the main screen: a bottom navigation bar that swaps four tab container fragments in one
 * content area, and routing of incoming deep links to screens, tabs or fragments. Tab changes go
 * from the navigation listeners through updateTab, which hides the current primary navigation
 * fragment and shows or creates the target. Deep links go through handleDeepLinking, which
 * dispatches each effect reported by the injected helper. Tab requests from elsewhere arrive as
 * sticky GoToTabEvents while the activity is started. The primary navigation fragment is the
 * shared state most methods read: back handling, openFragment and several deep-link targets act on
 * it or on its child container. The presenter is attached in onCreate and detached in onDestroy,
 * and the LandingPageView overrides update the profile badge and open product, similar-product and
 * privacy screens.
 */
package com.mobile.pomelo.presentation.view.controllers.landing

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.GoToTabEvent
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.frameworks.bus.events.TokenExpiredEvent
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.product.SimilarProductsViewModel.Companion.ListType
import com.mobile.pomelo.presentation.contracts.LandingPageView
import com.mobile.pomelo.presentation.presenters.onboarding.LandingPagePresenter
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.LanguageHelper
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.ShortcutsManager
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.presentation.view.controllers.cart.CartHostActivity
import com.mobile.pomelo.presentation.view.controllers.login.fragments.home.TabHomeContainerFragment
import com.mobile.pomelo.presentation.view.controllers.profile.TabProfileContainerFragment
import com.mobile.pomelo.presentation.view.controllers.shop.fragments.TabShopContainerFragment
import com.mobile.pomelo.presentation.view.controllers.store.TabStoreContainerFragment
import com.mobile.pomelo.presentation.view.extension.findNavControllerOrNull
import com.mobile.pomelo.ui.screens.brands.BrandsFragment
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator
import com.mobile.pomelo.ui.screens.csat.CSATOrderDetail
import com.mobile.pomelo.ui.screens.csat.CsatBottomSheetFragment
import com.mobile.pomelo.ui.screens.donate.DonateActivity
import com.mobile.pomelo.ui.screens.instore.InStoreActivity
import com.mobile.pomelo.ui.screens.lookbook.LookbookNavigator
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsActivity
import com.mobile.pomelo.ui.screens.referral.ReferralLandingPageActivity
import com.mobile.pomelo.ui.screens.returns.ReturnsActivity
import com.mobile.pomelo.ui.screens.search.SearchActivity
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.WebViewManager
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ActivityLandingPageBinding
import com.mobile.pomelo.v2.categories.ui.compose.CategoriesListV2Fragment
import com.mobile.pomelo.v2.common.utils.LocationPermissionManager
import com.mobile.pomelo.v2.product.ui.SimilarProductsFragment
import com.pritanor.android.smartechpush.SmartPush
import com.pritanor.android.smartechpush.pnpermission.SMTNotificationPermissionCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Also serves as the fallback FragmentNavigator when the primary tab fragment does not implement
 * that interface.
 */
class LandingPageActivity : PomeloBaseMvpActivity(), LandingPageView, FragmentNavigator {

    companion object

    interface LandingFragmentVisibility {
        fun onVisibleAgain()
    }

    /**
     * Implemented by tab container fragments that react when their item is tapped again while
     * shown, or when they are shown again after another tab hid them.
     */
    interface TabNavigator {
        fun onTabReselected()
        fun onTabSelected()
    }

    val commonUtils: CommonUtilsManager by inject()
    /**
     * Public so FreshChatRestoreListener can hand the restore id to it.
     */
    val mPresenter: LandingPagePresenter by inject()
    /**
     * Used for the sticky GoToTabEvent subscription, registered in onStart and unregistered in
     * onStop.
     */
    val bus: EventBus by inject()
    val mSharedPrefRepo: PomeloSharedPrefRepo by inject()
    val locationPermissionManager: LocationPermissionManager by inject()
    val analytics: PmlAnalytics by inject()
    /**
     * Turns deep links into LandingPageDeepLinkEffect values that handleDeepLinking acts on.
     */
    val landingPageDeepLinkHelper: LandingPageDeepLinkHelper by inject()
    val shortcutsManager: ShortcutsManager by inject()
    val localeManager: LocaleManager by inject()
    val locizeManager: LocizeManager by inject()
    val remoteConfigRepository: RemoteConfigRepository by inject()
    /**
     * In this class, read only by onBackPressed to check the category redesign flag.
     */
    val flagsmith: RemoteConfigRemoteDataSource by inject()
    private val webViewManager: WebViewManager by inject()
    private val categoryDetailsNavigator: CategoryDetailsNavigator by inject()
    private val lookbookNavigator: LookbookNavigator by inject()
    private val smartPush: SmartPush by inject()

    /**
     * Text view inside the badge layout added to the profile item. It is null until onCreate
     * inflates it, so the badge methods use safe calls.
     */
    private var meBadgeView: TextView? = null
    /**
     * Kept so onDestroy can unregister the receiver if the restore broadcast never arrived.
     */
    private var freshChatRestoreListener: FreshChatRestoreListener? = null
    /**
     * Language and anonymous state are captured in onCreate. onStart compares them with the
     * current values to decide whether to recreate.
     */
    private var language: String? = null
    private var anonymousUser: Boolean? = null
    /**
     * Its result callback re-runs deep-link handling whatever the result code.
     */
    private var authenticationLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Ordinals serve as indices both of the item views inside the bottom navigation's menu view
     * and of GoToTabEvent.index, so reordering entries changes both. Each tab fragment is tagged
     * with its class name.
     */
    enum class HomeTab(val clazz: Class<out Fragment>) {
        HOME(TabHomeContainerFragment::class.java),
        SHOP(TabShopContainerFragment::class.java),
        STORE(TabStoreContainerFragment::class.java),
        ME(TabProfileContainerFragment::class.java)
    }

    lateinit var binding: ActivityLandingPageBinding

    override fun context() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API needs registration before the activity is started, so this runs
        // first in onCreate.
        authenticationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleDeepLinking()
        }
        binding = ActivityLandingPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Attached before any presenter call made from this activity.
        mPresenter.attachView(this)

        language = LanguageHelper.getLanguage(this)
        anonymousUser = isAnonymousUser()

        binding.homeNavigation.run {
            // Tapping the item that is already selected reaches the tab only if its fragment
            // implements TabNavigator.
            setOnItemReselectedListener {
                val currentFragment = supportFragmentManager.primaryNavigationFragment
                if (currentFragment is TabNavigator) {
                    currentFragment.onTabReselected()
                }
            }
            // The stores item is visible only when the remote config value ttbByShopId is true.
            menu.findItem(R.id.menu_stores).isVisible = remoteConfigRepository.ttbByShopId
            setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.menu_shop -> updateTab(HomeTab.SHOP)
                    R.id.menu_stores -> updateTab(HomeTab.STORE)
                    R.id.menu_profile -> updateTab(HomeTab.ME)
                    else -> updateTab(HomeTab.HOME)
                }
                // Returning true lets the tapped item show as selected.
                true
            }
        }

        // One-time tooltip pointing at the profile tab
        if (!mSharedPrefRepo.isProfileTooltipShown) {
            binding.apply {
                groupTooltip.visibility = View.VISIBLE
                // Item views are reached by index, which assumes the menu view's children follow
                // HomeTab order. Index 3 is the profile item.
                val tooltipPoint = ((homeNavigation.getChildAt(0) as ViewGroup)
                    .getChildAt(HomeTab.ME.ordinal) as ViewGroup)

                // Runs once, just before the next draw, when the item has been laid out and its
                // width and screen position are known.
                OneShotPreDrawListener.add(tooltipPoint) {
                    val location = IntArray(2)
                    tooltipPoint.getLocationOnScreen(location)
                    // Centres the arrow over the item. For example, an item at screen x 600 with
                    // width 200 and an arrow 40 wide gives 600 - 20 + 100 = 680. Both halvings use
                    // integer division.
                    imageTooltipDownArrow.x =
                        location[0].toFloat() - imageTooltipDownArrow.width / 2 +
                        tooltipPoint.width / 2
                }

                layoutTooltip.textTooltipAction.setOnClickListener {
                    ShowCaseAction.invoke()
                }
            }
            // Set as soon as the tooltip is shown, so later onCreate calls skip it even if the
            // user never tapped it.
            mSharedPrefRepo.isProfileTooltipShown = true
        }

        // Badge view injected into the "me" item of the bottom navigation
        meBadgeView = meBadgeView ?: run {
            // On a fresh instance the field is null, so this block runs once per activity. It
            // inflates the badge using the menu view's parent for layout params, adds the badge to
            // the profile item and keeps the badge's first child as the badge text.
            val menuMeView = (binding.homeNavigation.getChildAt(0) as ViewGroup)
                .getChildAt(HomeTab.ME.ordinal) as ViewGroup

            val badgeView = LayoutInflater.from(this)
                .inflate(R.layout.include_home_badge, menuMeView.parent as ViewGroup, false) as ViewGroup
            menuMeView.addView(badgeView)

            badgeView.getChildAt(0) as TextView
        }

        // A receiver is created only when no restore id is stored yet.
        toggleFreshChatRestoreListener(true)
        locationPermissionManager.openLocationPermissionScreenIfNeeded(this)
        smartPush.requestNotificationPermission(object : SMTNotificationPermissionCallback {
            // The permission status reported by the callback is passed straight back to smartPush.
            override fun notificationPermissionStatus(permissionStatus: Int) {
                smartPush.updateNotificationPermission(permissionStatus)
            }
        })
        // On a fresh start the home tab is shown. After a recreate, the restored tab fragments are
        // kept unless ttbByShopId is true, in which case home is selected again.
        if (savedInstanceState == null || remoteConfigRepository.ttbByShopId) {
            updateTab(HomeTab.HOME)
        }
        // The launch deep link is handled 300 ms later, posted on the content view.
        binding.homeContent.postDelayed({ handleDeepLinking() }, 300)
    }

    /**
     * With register false, it unregisters the stored receiver if one exists. With register true,
     * it registers a new receiver for the Freshchat restore-id broadcast, but only when the stored
     * restore id is null or empty. Exceptions are logged and not rethrown, so onCreate and
     * onDestroy carry on.
     */
    private fun toggleFreshChatRestoreListener(register: Boolean) {
        try {
            if (!register && null != freshChatRestoreListener) {
                LocalBroadcastManager.getInstance(applicationContext)
                    .unregisterReceiver(freshChatRestoreListener!!)
                return
            }
            if (!register) return
            if (TextUtils.isEmpty(mSharedPrefRepo.freshChatRestoreId)) {
                val intentFilter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
                freshChatRestoreListener = FreshChatRestoreListener(this)
                LocalBroadcastManager.getInstance(applicationContext)
                    .registerReceiver(freshChatRestoreListener!!, intentFilter)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Hides the current tab and shows the target, reusing the fragment found under its class-name
     * tag or creating one through the fragment factory, then makes it the primary navigation
     * fragment. Analytics fire for the shop, stores and profile tabs but not for home.
     */
    @SuppressLint("CommitTransaction")
    private fun updateTab(tab: HomeTab) {
        val isAuthenticated = commonUtils.isAnonymous().not()
        when (tab) {
            HomeTab.SHOP -> analytics.track(AnalyticsEvent.SearchTabViewed(isAuthenticated))
            HomeTab.STORE -> analytics.track(AnalyticsEvent.TTBTabViewed(isAuthenticated))
            HomeTab.ME -> analytics.track(AnalyticsEvent.AccountTabViewed(isAuthenticated))
            else -> {
                /* ignore */
            }
        }

        val previousFragment = supportFragmentManager.primaryNavigationFragment
        val fragmentId = R.id.home_content
        // Using the class name as the tag keeps at most one instance per tab, and instantiate can
        // build a fragment from that same name.
        val fragmentTag = tab.clazz.name
        var fragmentRefreshed = false

        // commitNow applies the transaction synchronously, so primaryNavigationFragment read
        // afterwards already points to the new tab. allowStateLoss lets it run even after state
        // has been saved.
        supportFragmentManager.commitNow(allowStateLoss = true) {
            setCustomAnimations(com.mobile.pomelo.v1.base.mvp.R.anim.frag_fade_in, 0)

            // The previous tab is hidden, not removed, so its state and child back stack survive
            // tab switches.
            previousFragment?.let { p -> hide(p) }

            val foundFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
            val fragment = if (foundFragment == null) {
                supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentTag).also {
                    add(fragmentId, it, fragmentTag)
                }
            } else {
                foundFragment.also {
                    show(it)
                    if (it is TabProfileContainerFragment) {
                        // Showing the profile tab again asks the presenter for a fresh inbox.
                        mPresenter.requestNewInbox()
                    }
                    // Marks the tab as reused so that onTabSelected is called below. A newly
                    // created tab is not notified.
                    fragmentRefreshed = true
                }
            }
            setPrimaryNavigationFragment(fragment)
            setReorderingAllowed(true)
        }

        val primaryNavigationFragment = supportFragmentManager.primaryNavigationFragment
        // The fragment is captured now. If another tab hides it within the 300 ms, the visibility
        // check skips it; only a profile tab that is still visible handles its own deep links.
        binding.homeContent.postDelayed({
            if ((primaryNavigationFragment?.isVisible != false) && (primaryNavigationFragment is TabProfileContainerFragment)) {
                primaryNavigationFragment.handleDeepLinking()
            }
        }, 300)

        if (fragmentRefreshed and (primaryNavigationFragment is TabNavigator)) {
            (primaryNavigationFragment as? TabNavigator)?.onTabSelected()
        }
    }

    /**
     * Back is offered in order to three handlers. First the profile tab's navigation controller.
     * Then a BackButtonSupportFragment in the primary tab's child container, or the primary
     * fragment itself when that container holds nothing. Then, if the category redesign flag is
     * on, a CategoriesListV2Fragment in the shop tab. shouldCallSuper true means one of them
     * consumed the press, and the method returns without calling super.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        var shouldCallSuper = false

        val primaryNavigationFragment = supportFragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment is TabProfileContainerFragment) {
            val visibleFragment = primaryNavigationFragment.childFragmentManager
                .findFragmentById(R.id.container_framelayout)
            visibleFragment
                ?.findNavControllerOrNull()
                ?.let {
                    // navigateUp returns false at the graph's start destination, so the press
                    // falls through to the next checks.
                    shouldCallSuper = it.navigateUp()
                }
        }

        if (!shouldCallSuper) {
            val childFragmentManager = primaryNavigationFragment?.childFragmentManager
            val fragment = childFragmentManager?.findFragmentById(R.id.container_framelayout)
                ?: supportFragmentManager.primaryNavigationFragment
            // A fragment that does not implement BackButtonSupportFragment never consumes the
            // press here.
            shouldCallSuper = fragment is BackButtonSupportFragment && fragment.onBackPressed()

            if (!shouldCallSuper &&
                flagsmith.getBoolean(RemoteConfig.NEW_DESIGN_CATEGORY)
            ) {
                // Only reached when nothing earlier consumed back and the flag is on. The shop
                // tab's child container must hold the redesigned category list for the press to be
                // consumed.
                shouldCallSuper =
                    supportFragmentManager.primaryNavigationFragment.let { fragment ->
                        if (fragment is TabShopContainerFragment) {
                            val child = fragment.childFragmentManager.findFragmentById(R.id.container_framelayout)
                            if (child is CategoriesListV2Fragment) {
                                return@let child.onBackPressed()
                            }
                        }
                        return@let false
                    }
            }
        }

        if (shouldCallSuper) return

        // True only when a primary tab exists and its child back stack is empty. With no primary
        // fragment, null == 0 is false and super runs.
        val canGoHome = primaryNavigationFragment?.childFragmentManager?.backStackEntryCount == 0
        if (canGoHome && supportFragmentManager.primaryNavigationFragment !is TabHomeContainerFragment) {
            // Back on a non-home tab with nothing to pop goes to the home tab instead of
            // finishing. Selecting the item goes through the selection listener into updateTab.
            binding.homeNavigation.selectedItemId = R.id.menu_feed
            return
        }

        // The fragment manager gets the first chance to pop the primary tab's child back stack.
        // With nothing left to pop, the activity finishes.
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        // Covers the case where the restore broadcast never came. Any failure while unregistering
        // is logged by toggleFreshChatRestoreListener.
        toggleFreshChatRestoreListener(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep links arriving with a new intent are handled straight away, without the delay used
        // in onCreate.
        handleDeepLinking()
    }

    fun showNavigation(show: Boolean) {
        binding.homeNavigation.visible(show)
    }

    /**
     * Hands the tracking metadata to the injected helper and maps each reported effect to a
     * screen, tab, fragment or web target. When no metadata is given, it uses the source
     * "external".
     */
    fun handleDeepLinking(
        trackingMetadata: TrackingMetadata? = TrackingMetadata("external")
    ) {
        landingPageDeepLinkHelper.handleDeepLink(trackingMetadata) { effect ->
            when (effect) {
                is LandingPageDeepLinkEffect.OpenOrderDetails ->
                    startActivity(
                        Intent(this, OrderDetailsActivity::class.java).apply {
                            putExtra("order_id", effect.orderId)
                            putExtra("ref_type", effect.refType)
                            putExtra("SHOULD_NAVIGATE_TO_FEEDBACK", effect.shouldNavigateToFeedback)
                        }
                    )

                is LandingPageDeepLinkEffect.GetReturnDetails ->
                    mPresenter.getReturnDetails(effect.returnId)

                // Tab effects go through goToTab, so they select the bottom navigation item the
                // same way a GoToTabEvent does.
                LandingPageDeepLinkEffect.OpenMeMenu ->
                    goToTab(GoToTabEvent(HomeTab.ME.ordinal))

                is LandingPageDeepLinkEffect.OpenStorylyFeed ->
                    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.let {
                        // Opens in the primary tab's child container. Nothing happens when there
                        // is no primary tab.
                        commonRouter.openStorylyFeed(
                            it,
                            R.id.container_framelayout,
                            effect.categories,
                            effect.title,
                            true,
                            effect.shouldSortByCategories
                        )
                    }

                is LandingPageDeepLinkEffect.OpenReferralLanding ->
                    startActivity(
                        ReferralLandingPageActivity.getIntent(
                            this,
                            effect.refType
                        )
                    )

                is LandingPageDeepLinkEffect.OpenRecentlyViewed ->
                    commonRouter.openRecentlyViewedScreen(
                        supportFragmentManager.fragments.last(),
                        effect.refType
                    )

                LandingPageDeepLinkEffect.PageNotFound ->
                    commonRouter.openPageNotFound(this)

                LandingPageDeepLinkEffect.OpenDonate ->
                    startActivity(Intent(this, DonateActivity::class.java))

                LandingPageDeepLinkEffect.OpenBrand ->
                    openFragment(OpenFragmentEvent(BrandsFragment.newInstance()))

                is LandingPageDeepLinkEffect.OpenInStore ->
                    startActivity(
                        InStoreActivity.getIntent(
                            this,
                            effect.storeId
                        )
                    )

                is LandingPageDeepLinkEffect.OpenLookbook -> {
                    // Uses the primary tab as navigator when it implements FragmentNavigator;
                    // otherwise the activity, whose openFragment also targets the primary tab's
                    // container.
                    val navigator = supportFragmentManager.primaryNavigationFragment
                        ?.let { it as? FragmentNavigator } ?: this
                    lookbookNavigator.openLookbook(
                        navigator,
                        effect.categoryId
                    )
                }

                is LandingPageDeepLinkEffect.OpenCampaign ->
                    startActivity(
                        PomeloCampaignActivity.getIntent(
                            this,
                            effect.campaign,
                            effect.data,
                            effect.trackingMetadata
                        )
                    )

                is LandingPageDeepLinkEffect.OpenProductDetails ->
                    mPresenter.presentProductDetailsActivity(
                        effect.productId,
                        effect.utmParams,
                        effect.refType,
                        effect.refId
                    )

                is LandingPageDeepLinkEffect.SimilarProduct ->
                    mPresenter.presentSimilarProductPage(
                        supportFragmentManager.fragments.last(),
                        effect.productId
                    )

                is LandingPageDeepLinkEffect.OpenCategory -> {
                    // Same navigator choice as for the lookbook effect.
                    val navigator = supportFragmentManager.primaryNavigationFragment
                        ?.let { it as? FragmentNavigator } ?: this

                    categoryDetailsNavigator.openCategory(
                        navigator,
                        effect.categoryId,
                        null,
                        effect.trackingMetadata,
                        true,
                        effect.data
                    )
                }

                LandingPageDeepLinkEffect.OpenHomeMenu ->
                    goToTab(GoToTabEvent(HomeTab.HOME.ordinal))

                is LandingPageDeepLinkEffect.OpenJustForYou ->
                    openFragment(
                        OpenFragmentEvent(
                            SimilarProductsFragment().apply {
                                // Uses the trackingMetadata passed to handleDeepLinking, not
                                // metadata from the effect.
                                arguments = bundleOf(
                                    "list_type" to ListType.JUST_FOR_YOU,
                                    "tracking_meta" to trackingMetadata
                                )
                            }
                        )
                    )

                LandingPageDeepLinkEffect.OpenNps -> commonRouter.openRateYourExperience(this)

                LandingPageDeepLinkEffect.OpenSearch ->
                    startActivity(Intent(this, SearchActivity::class.java))

                LandingPageDeepLinkEffect.OpenShopMenu ->
                    goToTab(GoToTabEvent(HomeTab.SHOP.ordinal))

                is LandingPageDeepLinkEffect.OpenReturns -> {
                    startActivity(
                        Intent(this, ReturnsActivity::class.java).apply {
                            putExtra("EXTRA_RETURN_ID", effect.returnId)
                        }
                    )
                }

                is LandingPageDeepLinkEffect.OpenWebLink -> {
                    // ACTION_VIEW lets another app open the link. Failures, such as no app
                    // handling it, are logged and the link is dropped.
                    try {
                        Timber.d("opening the following weblink:%s", effect.link)
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(effect.link)
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                is LandingPageDeepLinkEffect.OpenWebView ->
                    webViewManager.openUrl(
                        this,
                        webViewManager.buildUrl(effect.path, false)
                    )

                is LandingPageDeepLinkEffect.OpenCartHost ->
                    startActivity(
                        CartHostActivity.getIntent(
                            this,
                            effect.refType,
                            effect.refId
                        )
                    )

                LandingPageDeepLinkEffect.StartAuthentication -> {
                    // Goes through authenticationLauncher, so returning from sign-in runs
                    // handleDeepLinking again.
                    val authLauncherClass = commonRouter.authenticationActivity
                    startAuthenticationFlow(Intent(this, authLauncherClass))
                }

                LandingPageDeepLinkEffect.SelectFeedMenu ->
                    binding.homeNavigation.selectedItemId = R.id.menu_feed
            }
        }

        // Runs on every call, after the helper call: a profile tab that is primary and added also
        // handles its own deep links.
        supportFragmentManager.primaryNavigationFragment
            ?.takeIf { it.isAdded && it is TabProfileContainerFragment }
            ?.let {
                (it as TabProfileContainerFragment).handleDeepLinking()
            }

    }

    /**
     * Sticky and on the main thread, so an event posted while the activity is stopped is delivered
     * when onStart registers. The event is removed at once so later registrations do not receive
     * it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun goToTab(event: GoToTabEvent) {
        bus.removeStickyEvent(GoToTabEvent::class.java)
        // Unknown indices fall back to the feed item. Setting the selected item runs the selection
        // listener from onCreate, which calls updateTab.
        binding.homeNavigation.selectedItemId = when (event.index) {
            HomeTab.HOME.ordinal -> R.id.menu_feed
            HomeTab.SHOP.ordinal -> R.id.menu_shop
            HomeTab.STORE.ordinal -> R.id.menu_stores
            HomeTab.ME.ordinal -> R.id.menu_profile
            else -> R.id.menu_feed
        }
    }

    /**
     * Shows the return feedback sheet, tagged with its class name in the activity's fragment
     * manager.
     */
    override fun openReturnFeedback(returnId: Int) {
        CsatBottomSheetFragment.newInstance(
            5,
            CSATOrderDetail(
                returnId = returnId,
                feedbackType = "return"
            )
        ).show(supportFragmentManager, CsatBottomSheetFragment::class.java.name)
    }

    /**
     * Places the event's fragment in the primary tab's child container, reusing a fragment found
     * in the activity's manager under the same class-name tag. isAddFragment chooses add over
     * replace. Nothing happens when there is no primary tab.
     */
    override fun openFragment(event: OpenFragmentEvent) {
        val tag = event.destinationFragment::class.java.name
        val alreadyExistingChild = supportFragmentManager.findFragmentByTag(tag)
        // True when no tagged fragment was found. Only then, and only if the event asks for it, is
        // a back stack entry added.
        val sendBottomSheetResult = alreadyExistingChild == null
        val child = alreadyExistingChild ?: event.destinationFragment

        val parentFragment = supportFragmentManager.primaryNavigationFragment
        child ?: return
        parentFragment ?: return
        parentFragment.childFragmentManager?.commit(allowStateLoss = true) {
            if (sendBottomSheetResult and event.isAddToBackStack) {
                addToBackStack(null)
            }
            if (event.isAddFragment) {
                add(R.id.container_framelayout, child, tag)
            } else {
                replace(R.id.container_framelayout, child, tag)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        shortcutsManager.initShortcuts()
        // onStart runs on every return to the foreground, and EventBus throws if an already
        // registered subscriber registers again.
        if (!bus.isRegistered(this)) {
            bus.register(this)
        }

        // If the language or the sign-in state changed while the activity was stopped, it is
        // rebuilt. recreate is posted so it runs after onStart returns.
        if (language != LanguageHelper.getLanguage(this) ||
            anonymousUser != isAnonymousUser()
        ) {
            // Posted so recreate runs after onStart returns. The rebuilt activity's onCreate
            // captures language and sign-in state anew.
            binding.homeContent.post(::recreate)
        }

        // A signed-out user triggers TokenExpiredEvent(true) on the bus. A signed-in user gets the
        // cart count and wishlist refreshed.
        if (!commonUtils.isUserAuthenticated()) {
            bus.post(TokenExpiredEvent(true))
        } else {
            mPresenter.presentCartTotalProducts()
            mPresenter.refreshWishlist()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both inbox subscriptions are requested on every resume.
        mPresenter.subscribeNewInboxContent()
        mPresenter.subscribeNetcoreInboxContent()
    }

    override fun onStop() {
        super.onStop()
        // While unregistered, GoToTabEvents posted in the meantime wait as sticky events until the
        // next onStart.
        if (bus.isRegistered(this)) {
            bus.unregister(this)
        }
    }

    override fun showMeNewBadge() {
        meBadgeView?.visibility = View.VISIBLE
        // Shows the fixed text N instead of a count.
        meBadgeView?.text = "N"
    }

    override fun hideMeNewBadge() {
        meBadgeView?.visibility = View.GONE
    }

    override fun showMeNotifyBadge(count: Int) {
        // Counts above 9 show 9+, so 12 shows 9+ and 5 shows 5. Zero or a negative count hides the
        // badge.
        if (count > 0) {
            meBadgeView?.visibility = View.VISIBLE
            meBadgeView?.text = if (count > 9) "9+" else count.toString()
        } else {
            meBadgeView?.visibility = View.GONE
        }
    }

    override fun presentSimilarProductPage(fragment: Fragment, productId: Int) {
        // Opens the similar-products list from the given fragment, with the tracking source
        // "deeplink_similar_products".
        commonRouter.openSimilarProductPage(
            ListType.SIMILAR,
            fragment,
            productId,
            TrackingMetadata("deeplink_similar_products")
        )
    }

    override fun showProductDetailsActivity(
        productId: Int,
        utmParams: HashMap<String, Any>,
        trackingMetadata: TrackingMetadata
    ) {
        commonRouter.openProductDetailActivity(this, productId, trackingMetadata, utmParams)
    }

    override fun showPDPAConsentAlert() {
        commonRouter.openPrivacyAlert(this)
    }

    override fun setNavMenuTitles(titleMap: MutableMap<Int, Int>) {
        // Each item's title is looked up by item id in titleMap and resolved through
        // locizeManager. An item whose id is missing from the map gets a null title.
        for (item in binding.homeNavigation.menu) {
            item.title = titleMap[item.itemId]?.let(locizeManager::getString)
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch hides the profile tooltip. The check avoids setting the visibility again on
        // every later interaction.
        if (binding.groupTooltip.visibility != View.GONE) {
            binding.groupTooltip.visibility = View.GONE
        }
    }

    private object ShowCaseAction : () -> Unit {
        override fun invoke() { }
    }

    fun startAuthenticationFlow(intent: Intent) {
        // Does nothing if called before onCreate has registered the launcher.
        authenticationLauncher?.launch(intent)
    }
}
