/*
 * Shows the recently viewed products screen inside a Compose fragment. The view model is started
 * with an Initialize action that carries the ref type from the fragment arguments. Its state and
 * dispatch feed RecentlyViewedScreen, and its one-off effects come back through
 * onRecentlyViewedEffect. Those effects open product detail or category pages, send wishlist
 * analytics, or show snackbars in the theme scope. An undo snackbar sends a wishlist toggle back
 * to the same view model, and cart and search button providers are supplied as composition locals.
 */
package com.mobile.pomelo.v2.product.ui

import com.mobile.pomelo.v2.product.ui.compose.RecentlyViewedScreen
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.kmm.product.RecentlyViewedViewAction
import com.mobile.pomelo.kmm.product.RecentlyViewedViewEffect
import com.mobile.pomelo.kmm.product.RecentlyViewedViewModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.localprovider.SearchButtonEnvironmentLocalProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecentlyViewedFragment : BaseComposeFragment() {
    companion object {
        /**
         * Argument key that refType reads, so callers that open this fragment must put the ref
         * type string under this name.
         */
        const val REF_TYPE = "ref_type"
    }

    /**
     * Lazy, so the arguments are read once on first use. The value is null when there are no
     * arguments or the key is absent.
     */
    private val refType: String? by lazy {
        arguments?.getString(REF_TYPE)
    }

    private val viewModel: RecentlyViewedViewModel by viewModel()
    private val pomeloAnalytics: PomeloAnalytics by inject()

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            // When refType is null, Initialize falls back to "me". The PmlThemeScope receiver,
            // passed as this, gives the effect handler its snackbar host and coroutine scope.
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { RecentlyViewedViewAction.Initialize(refType = refType ?: "me") },
                onEffect = onRecentlyViewedEffect(this)
            ) {
                RecentlyViewedScreen(state = state, dispatch = dispatch)
            }
        }
    }

    /**
     * This is a getter, so every access asks Koin for both providers again and invokes them to
     * build fresh provided values.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(
            getKoin().get<CartButtonEnvironmentLocalProvider>().invoke(),
            getKoin().get<SearchButtonEnvironmentLocalProvider>().invoke()
        )

    @Composable
    private fun onRecentlyViewedEffect(
        scope: PmlThemeScope
    ): suspend CoroutineScope.(RecentlyViewedViewEffect) -> Unit = {
        when (it) {
            is RecentlyViewedViewEffect.RouteToProductDetail -> {
                // The detail page is always tagged RECENTLY_VIEWED, whatever refType the screen
                // was initialized with.
                commonRouter.openProductDetailPage(
                    fragment = this@RecentlyViewedFragment,
                    productId = it.productId,
                    refType = RefType.RECENTLY_VIEWED
                )
            }

            is RecentlyViewedViewEffect.TrackWishlistAdded -> {
                pomeloAnalytics.trackWishlistAdd(wishlistId = it.wishlistId)
            }

            is RecentlyViewedViewEffect.TrackWishlistDelete -> {
                pomeloAnalytics.trackWishlistDelete(productId = it.productId)
                // The removal message comes from string resources, not from the effect payload.
                scope.showSnackbar(this@RecentlyViewedFragment.getString(R.string.REMOVED_FROM_WISHLIST))
            }

            is RecentlyViewedViewEffect.ShowSnackbar -> {
                // requireContext throws if the fragment is no longer attached when this effect
                // arrives.
                scope.showSnackbar(it.pmlTextData.text(requireContext()))
            }

            is RecentlyViewedViewEffect.RouteToCategoryProductList -> {
                // Unlike the snackbar branch, navigation is skipped quietly when the context is
                // null.
                context?.let { context ->
                    commonRouter.openCategory(
                        context,
                        it.categoryId,
                        RefType.RECENTLY_VIEWED
                    )
                }
            }

            is RecentlyViewedViewEffect.OpenProductVariantPreview -> {
            }

            is RecentlyViewedViewEffect.ShowUnWishlistConfirm -> {
                // Launched separately because showSnackbar suspends until the snackbar is
                // dismissed or its action is tapped, and only then can the result be checked.
                scope.snackBarCoroutineScope.launch {
                    val snackbarResult = scope.snackbarHostState.showSnackbar(
                        message = it.message.text(requireContext()),
                        actionLabel = "Undo",
                        SnackbarDuration.Short
                    )
                    // "Undo" puts the product back on the wishlist
                    if (snackbarResult == SnackbarResult.ActionPerformed) {
                        // The undo goes through the same dispatch as taps on the screen, so the
                        // view model handles it as a normal wishlist toggle for that product id.
                        viewModel.dispatch(
                            RecentlyViewedViewAction.ProductTileAction(
                                ProductTileListAction.ToggleWishlist(
                                    productId = it.productId
                                )
                            )
                        )
                    }
                }
            }

            else -> {

            }
        }
    }
}
