/*
 * Turns each one-shot effect from the product detail view model into a UI reaction: a snackbar, a
 * router call, a fragment transaction, a Compose navigation route, a grid scroll or a permission
 * request. The class is built once with the theme scope, fragment, nav controller, grid state,
 * permission state and snackbar host it needs. After that, invoke is called once for each effect
 * in turn. Most branches first read the fragment's context or activity and do nothing when it is
 * null, so effects that arrive while the fragment is detached are dropped.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.SnackbarDuration
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.product.SimilarProductsViewModel
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewEffect
import com.mobile.pomelo.kmm.product.presentation.productdetail.RecommendationProductsSectionType
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.uikit.PmlSnackbarHostState
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps no mutable state of its own; each branch of invoke works only through the handles passed
 * in here.
 */
@OptIn(ExperimentalPermissionsApi::class)
class ProductDetailFragmentEffectCollector(
    private val themeScope: PmlThemeScope,
    private val fragment: ProductDetailFragment,
    private val navController: NavHostController,
    private val lazyGridState: LazyGridState,
    private val bottomSheetSnackBarCoroutineScope: CoroutineScope,
    private val locationPermissionState: PermissionState,
    private val bottomSheetSnackBarState: PmlSnackbarHostState
)  {

    /**
     * Suspends only where a branch itself suspends, such as the animated grid scrolls, so the
     * caller waits for a scroll to finish before the next effect. The unwishlist and copy
     * snackbars run in separately launched coroutines and do not hold it up.
     */
    suspend fun invoke(coroutineScope: CoroutineScope, effect: ProductDetailViewEffect) {
        when (effect) {
            is ProductDetailViewEffect.ShowError -> themeScope.showSnackbar(fragment.context, effect.ex)
            ProductDetailViewEffect.OpenFreshChat -> {
                val activity = fragment.activity
                if (activity != null) {
                    fragment.commonRouter.openFreshChat(activity)
                }
            }
            is ProductDetailViewEffect.OpenAddToBag -> {
                fragment.commonRouter.openItemAddedToCart(fragment, effect.product)
            }
            is ProductDetailViewEffect.OpenProductDetail -> {
                // Builds a fresh detail screen for the chosen product that carries over this
                // screen's tracking metadata, requested with the back-stack flag set and the add
                // flag cleared.
                val openFragmentEvent = OpenFragmentEvent(
                    destinationFragment = ProductDetailFragment.newInstance(
                        effect.product.id,
                        fragment.trackingMetadata
                    ),
                    isAddFragment = false,
                    isAddToBackStack = true
                )
                // The enclosing fragment is asked first, then the activity; when neither
                // implements FragmentNavigator the event is discarded and nothing opens.
                val fragmentNavigator: FragmentNavigator?
                if (fragment.parentFragment is FragmentNavigator) {
                    fragmentNavigator = fragment.parentFragment as FragmentNavigator
                } else if (fragment.activity is FragmentNavigator) {
                    fragmentNavigator = fragment.activity as FragmentNavigator
                } else {
                    fragmentNavigator = null
                }
                fragmentNavigator?.openFragment(openFragmentEvent)
            }
            is ProductDetailViewEffect.OpenProductVariantPreview -> {
                // The variant preview receives the same tracking metadata as this screen, so its
                // events are attributed to the same source.
                fragment.context?.let {
                    fragment.commonRouter.openProductVariantPreviewActivity(
                        it,
                        effect.product,
                        fragment.trackingMetadata
                    )
                }
            }
            is ProductDetailViewEffect.ShowSnackbar -> {
                fragment.context?.let {
                    themeScope.showSnackbar(effect.data.text(it))
                }
            }
            is ProductDetailViewEffect.ProductUnwishlistConfirmation -> {
                fragment.context?.let {
                    // Launched in its own coroutine so invoke returns without waiting for the undo
                    // snackbar; the context captured by let is handed to it along with the
                    // bottom-sheet snackbar host.
                    themeScope.snackBarCoroutineScope.launch {
                        showUnwishlistUndo(
                            bottomSheetSnackBarState,
                            effect,
                            it,
                            fragment
                        )
                    }
                }
            }
            ProductDetailViewEffect.OpenImages -> navController.navigate("images")
            // animateScrollToItem suspends until the animation ends; the index is hard-coded, so
            // reordering the grid's items changes where this scroll lands.
            ProductDetailViewEffect.ScrollToShopTheLook -> lazyGridState.animateScrollToItem(4)
            ProductDetailViewEffect.OpenLoyalty -> fragment.context?.let { context ->
                fragment.commonRouter.openLoyalty(
                    context
                )
            }
            // Same fixed-index scroll as above, here to grid position 1.
            ProductDetailViewEffect.ScrollToSelectSize -> lazyGridState.animateScrollToItem(1)
            ProductDetailViewEffect.OpenTTB -> fragment.context?.let {
                fragment.commonRouter.openPickUp(
                    it
                )
            }
            is ProductDetailViewEffect.OpenLogin -> {
                // Login is opened from the activity rather than the context; while the fragment is
                // detached the prompt is dropped.
                val activity = fragment.activity
                if (activity != null) {
                    fragment.commonRouter.openLogin(
                        activity = activity,
                        requestCode = 999,
                        promptLocation = effect.promptLocation
                    )
                }
            }
            // The waitlist confirmation uses the long duration, while the coming-soon variant
            // below uses the short one.
            ProductDetailViewEffect.ShowAddedToWaitListSuccess -> {
                themeScope.showSnackbar(
                    message = fragment.getString(R.string.you_will_be_notified),
                    duration = SnackbarDuration.Long
                )
            }

            ProductDetailViewEffect.ComingSoonAddedToWaitListSuccess -> {
                themeScope.showSnackbar(
                    message = fragment.getString(R.string.COMING_SOON_WAITLISTED_NUDGE_CONTENT),
                    duration = SnackbarDuration.Short
                )
            }

            is ProductDetailViewEffect.OpenWebView -> {
                fragment.context?.let {
                    fragment.commonRouter.openWebView(
                        it,
                        effect.url.text(it)
                    )
                }
            }
            is ProductDetailViewEffect.ShareProduct -> fragment.productDetailUtils.shareProduct(
                fragment,
                effect.productModel
            )
            // Uses parentFragmentManager, so the bottom sheet is shown by the manager that holds
            // this fragment rather than by its child manager.
            ProductDetailViewEffect.OpenReturnPolicyBottomSheetFragment -> fragment.commonRouter.openReturnPolicyBottomSheetFragment(
                fragment.parentFragmentManager
            )
            is ProductDetailViewEffect.CopyToClipboard -> {
                // Copies first, then shows the confirmation through the bottom-sheet snackbar
                // scope; the launch keeps invoke from waiting on the snackbar.
                fragment.copyToClipBoard("voucherCode", effect.text)
                bottomSheetSnackBarCoroutineScope.launch {
                    showCodeCopiedSnackbar(
                        bottomSheetSnackBarState,
                        fragment
                    )
                }
            }
            is ProductDetailViewEffect.OpenRecommendationProducts -> {
                // Only the two listed types open the separate similar-products page. For example,
                // SIMILAR maps to ListType.SIMILAR with referralType "pdp_similar_products" and
                // referralId set to the current product id as text. JUST_FOR_YOU gets its own list
                // type and "pdp_just_for_you". Any other type is routed inside this screen's nav
                // graph instead.
                if (sequenceOf(
                        RecommendationProductsSectionType.SIMILAR,
                        RecommendationProductsSectionType.JUST_FOR_YOU
                    ).contains(effect.type)
                ) {
                    fragment.commonRouter.openSimilarProductPage(
                        listType = if (effect.type == RecommendationProductsSectionType.SIMILAR) {
                            SimilarProductsViewModel.Companion.ListType.SIMILAR
                        } else {
                            SimilarProductsViewModel.Companion.ListType.JUST_FOR_YOU
                        },
                        fragment = fragment,
                        productId = fragment.viewModel.state.value.id,
                        trackingMetadata = TrackingMetadata(
                            referralType = if (effect.type == RecommendationProductsSectionType.SIMILAR) {
                                "pdp_similar_products"
                            } else {
                                "pdp_just_for_you"
                            },
                            referralId = fragment.viewModel.state.value.id.toString()
                        )

                    )
                } else {
                    // The route embeds the enum constant's name, so a type named X navigates to
                    // "recommendations/X"; renaming a constant changes the route it needs.
                    navController.navigate("recommendations/${effect.type.name}")
                }
            }
            is ProductDetailViewEffect.OpenSizeGuideDetails -> {
                fragment.productDetailUtils.openSizeGuideDetailsFragment(
                    fragment,
                    effect.isNewSizeGuide
                )
            }
            ProductDetailViewEffect.OpenSustainabilityUrl -> {
                fragment.activity?.let { fragment.commonRouter.openSustainabilityUrl(it) }
            }
            ProductDetailViewEffect.OpenPageNotFound -> {
                // Pops the current screen before opening the not-found page; both steps need the
                // activity and are skipped when it is null.
                fragment.activity?.onBackPressed()
                fragment.activity?.let { fragment.commonRouter.openPageNotFound(it) }
            }

            // Nothing happens when permission is already granted; the system dialog is launched
            // only when no rationale is due.
            ProductDetailViewEffect.AskLocationPermission -> {
                // Check if permission is already granted
                if (!locationPermissionState.status.isGranted) {
                    if (locationPermissionState.status.shouldShowRationale) {
                        // If the user previously denied the permission and we should show a rationale for asking for location permission
                        fragment.viewModel.dispatch(ProductDetailViewAction.ShowFullScreenLocationDescription)
                    } else {
                        locationPermissionState.launchPermissionRequest()
                    }
                }
            }

            is ProductDetailViewEffect.OpenCategory -> {
                // Passes the effect's id together with the fixed source tag "pdp_manufacturer".
                fragment.activity?.let { activity ->
                    fragment.commonRouter.openCategory(
                        activity, effect.id, "pdp_manufacturer"
                    )
                }
            }
            is ProductDetailViewEffect.NavigationForSkinnyBannerClick -> {
                // Uri.parse does not validate the string, so a bad or unhandled link only fails at
                // startActivity, for instance when no installed app handles the intent; that
                // exception is swallowed by the catch below.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(effect.deeplinkUrl)
                    fragment.startActivity(intent)
                } catch (e: Throwable) {
                    // Failures to open the deeplink are ignored
                }
            }
            is ProductDetailViewEffect.OpenStoreDetail -> {
                // The store id is placed into the route as-is, so an id of 12 navigates to
                // "store/12".
                navController.navigate("store/${effect.storeId}")
            }
        }

    }

}
