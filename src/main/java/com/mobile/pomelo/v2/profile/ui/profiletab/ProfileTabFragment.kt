/*
 * Hosts the profile tab as a Compose screen driven by ProfileTabViewModel. The screen sends user
 * actions to the view model through dispatch. The view model's one-off effects come back through
 * ViewModelContainer's onEffect, where each one becomes a route navigation, an authentication
 * activity launch, a deeplink intent or a FAQ navigation. The view model also gets Initialize each
 * time the view lifecycle reaches ON_START, and OnResume and OnPause from the fragment's own
 * callbacks. Route destinations are resolved by the injected ProfileTabRouter, which every route
 * opened here reaches through openRoute.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidedValue
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSourceImpl
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemType
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewAction
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewEffect
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewModel
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.profile.R as ProfileR
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRouter
import com.mobile.pomelo.v2.profile.ui.profiletab.compose.ProfileTabNewDesignScreen
import java.util.Calendar
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileTabFragment : BaseComposeFragment() {

    /**
     * Scoped by Koin to this fragment, so the same view model instance survives view recreation
     * while the fragment lives.
     */
    val viewModel: ProfileTabViewModel by viewModel()

    val router: ProfileTabRouter by inject()

    private val localeManager: LocaleManager by inject()

    /**
     * Used to read the banner image for users without loyalty each time the screen content is
     * composed.
     */
    private val remoteConfig: RemoteConfigRemoteDataSourceImpl by inject()

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            // Re-initialize the profile tab each time the view lifecycle reaches ON_START
            DisposableEffect(viewLifecycleOwner) {
                // Only ON_START triggers work here, so returning from the background or from
                // another screen both reload the tab.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) {
                        viewModel.dispatch(ProfileTabViewAction.Initialize)
                    }
                }
                // addObserver replays lifecycle events up to the current state, so Initialize is
                // dispatched even when the view is already started by the time this effect runs.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                // Removing the observer when the effect leaves composition, or when
                // viewLifecycleOwner changes and the effect restarts, keeps stale observers from
                // dispatching Initialize more than once.
                onDispose {
                    viewLifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
            ViewModelContainer(
                viewModel = viewModel,
                onEffect = { effect ->
                    when (effect) {
                        is ProfileTabViewEffect.OpenPage -> {
                            // Maps each item type to its destination. Any type not listed falls to
                            // the else branch, which returns from the onEffect lambda, so tapping
                            // such an item opens nothing.
                            val openProfileTabRoute = when (effect.item.type) {
                                ProfileTabItemType.MY_ID -> ProfileTabRoute.MyId
                                ProfileTabItemType.ORDER_HISTORY -> ProfileTabRoute.OrderHistory()
                                ProfileTabItemType.WISH_LIST -> ProfileTabRoute.WishList()
                                ProfileTabItemType.NOTIFICATIONS -> ProfileTabRoute.Notifications
                                ProfileTabItemType.STORES -> ProfileTabRoute.Stores
                                ProfileTabItemType.LOYALTY -> ProfileTabRoute.Loyalty
                                ProfileTabItemType.STORE_CREDITS -> ProfileTabRoute.StoreCredit
                                ProfileTabItemType.ADDRESS_BOOK -> ProfileTabRoute.AddressBook()
                                ProfileTabItemType.CREDIT_CARDS -> ProfileTabRoute.CreditCards()
                                ProfileTabItemType.REFERRAL -> ProfileTabRoute.Referral
                                ProfileTabItemType.FAQ -> ProfileTabRoute.Faq
                                ProfileTabItemType.CUSTOMER_SUPPORT -> ProfileTabRoute.CustomerSupport
                                ProfileTabItemType.RECENTLY_VIEWED -> ProfileTabRoute.RecentlyViewed()
                                ProfileTabItemType.RETURNS -> ProfileTabRoute.Returns
                                ProfileTabItemType.COUNTRIES_LANGUAGES -> ProfileTabRoute.Countries
                                ProfileTabItemType.INBOX -> ProfileTabRoute.Inbox
                                else -> return@ViewModelContainer
                            }
                            // All item destinations go through the router rather than the nav
                            // controller directly.
                            openRoute(openProfileTabRoute)
                        }

                        is ProfileTabViewEffect.OpenAuthFlow -> {
                            // The target activity class comes from commonRouter rather than being
                            // named here.
                            val intent = Intent(requireContext(), commonRouter.authenticationActivity)
                            if (effect.isLogout) {
                                // On logout, NEW_TASK together with CLEAR_TASK drops the current
                                // task, so back navigation cannot return to this profile screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            val bundle = Bundle().apply {
                                // The logout flag and the prompt location travel as extras for the
                                // authentication activity.
                                putSerializable("logout", effect.isLogout)
                                putString("TYPE_PROMPT_LOCATION", effect.typePromptLocation)
                            }
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }

                        is ProfileTabViewEffect.OpenSkinnyBannerDeeplink -> {
                            // Failures such as an unparseable URL or no app able to handle
                            // ACTION_VIEW for that URI are caught and ignored, so a bad deeplink
                            // does nothing instead of crashing.
                            runCatching {
                                val i = Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(effect.deeplinkUrl)
                                }
                                startActivity(i)
                            }
                        }

                        is ProfileTabViewEffect.OpenPomeloPerksFAQ -> {
                            // Navigates within this module's graph, passing the FAQ id as a string
                            // together with a fixed title.
                            findNavController().navigate(
                                ProfileR.id.profileFaqV2Fragment,
                                bundleOf("id" to effect.faqId.toString(), "title" to "Example Rewards")
                            )
                        }

                        else -> Unit
                    }
                },
                content = {
                    val versionInfo = getString(
                        R.string.me_page_version_info,
                        appConfig.versionName,
                        Calendar.getInstance()[Calendar.YEAR].toString()
                    )
                    ProfileTabNewDesignScreen(
                        state = state,
                        localeManager = localeManager,
                        dispatch = dispatch,
                        version = versionInfo,
                        nonLoyaltyProfileImage = remoteConfig.getStringVariation(RemoteConfig.NON_LOYALTY_PROFILE_PAGE_IMAGE_BANNER),
                        onClickEditProfile = { openRoute(ProfileTabRoute.EditProfile) },
                        onClickLogout = { viewModel.dispatch(ProfileTabViewAction.Logout) },
                        onClickSignUp = { viewModel.dispatch(ProfileTabViewAction.LoginOrSignUp) },
                        onClickSkinnyBanner = {
                            viewModel.dispatch(
                                ProfileTabViewAction.ClickSkinnyBanner(it.first, it.second)
                            )
                        }
                    )
                }
            )
        }
    }

    private fun openRoute(route: ProfileTabRoute) {
        // ProfileTabRouter is invoked as a function with this fragment as the navigation host.
        router(this, route)
    }

    /**
     * The getter builds a new list on every access and asks Koin for the cart button provider each
     * time.
     */
    override val localProviders: List<ProvidedValue<*>> get() = listOf(
        getKoin().get<CartButtonEnvironmentLocalProvider>().invoke()
    )

    override fun onPause() {
        // OnPause is dispatched before the superclass pauses, while the fragment is still fully
        // resumed.
        viewModel.dispatch(ProfileTabViewAction.OnPause)
        super.onPause()
    }

    override fun onResume() {
        // The superclass resumes first, so the view model hears OnResume only after the fragment
        // is resumed.
        super.onResume()
        viewModel.dispatch(ProfileTabViewAction.OnResume)
    }
}
