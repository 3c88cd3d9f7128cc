/*
 * Registers the product detail flow's navigation destinations on a NavGraphBuilder: the main page,
 * an image gallery, one store's detail and a recommendations list. All four routes read the same
 * state from the view model container given to the constructor and send actions back through its
 * dispatch, so they stay in step. The store and recommendation routes take a string argument from
 * the back stack entry and resolve it against that shared state. The fragment is used to reach its
 * activity when the store screen opens maps or the dialer.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.kmm.product.presentation.productdetail.RecommendationProductsSectionType
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlSnackbarHostState
import com.mobile.pomelo.uikit.ViewModelContainerScope
import com.mobile.pomelo.uikit.LocalBottomSheetSnackbarHostState
import com.mobile.pomelo.v2.common.utils.openActionDialPad
import com.mobile.pomelo.v2.common.utils.openGoogleMapWithLocation
import com.mobile.pomelo.v2.product.ui.productdetail.compose.images.ProductDetailImagesScreen
import com.mobile.pomelo.v2.product.ui.productdetail.compose.recommendations.ProductDetailRecommendationsScreen
import com.mobile.pomelo.v2.product.ui.productdetail.compose.store.StoreDetailScreen

/**
 * The opt-in is needed because the constructor takes an accompanist PermissionState, which that
 * library marks as experimental.
 */
@OptIn(ExperimentalPermissionsApi::class)
class ProductDetailNavGraph(
    private val bottomSheetSnackBarState: PmlSnackbarHostState,
    private val viewModelContainer: ViewModelContainerScope<ProductDetailViewState, ProductDetailViewAction>,
    private val lazyGridState: LazyGridState,
    private val locationPermissionState: PermissionState,
    private val fragment: ProductDetailFragment,
) {
    /**
     * As an operator, an instance can be called like a function with the builder. Each route
     * string here must match the string used when navigating, such as "store/12" or
     * "recommendations/JUST_FOR_YOU".
     */
    operator fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.apply {
            composable(route = "main") {
                // Only the main route provides the bottom sheet snackbar host through this
                // composition local. The other routes see whatever value is provided above the nav
                // host.
                CompositionLocalProvider(
                    LocalBottomSheetSnackbarHostState provides bottomSheetSnackBarState
                ) {
                    ProductDetailFragmentScreenContent(
                        viewModelContainer = viewModelContainer,
                        lazyGridState = lazyGridState,
                        locationPermissionState = locationPermissionState,
                        fragment = fragment,
                    )
                }
            }
            composable(route = "images") {
                ProductDetailImagesScreen(
                    state = viewModelContainer.state,
                    dispatch = viewModelContainer.dispatch,
                )
            }
            // Finds the store in the availability list whose id equals the numeric argument. For
            // example, "store/12" shows the store with id 12. If the argument is absent, the list
            // is null or no id matches, this destination draws nothing.
            composable(route = "store/{storeId}") { backStackEntry ->
                backStackEntry.arguments?.getString("storeId")?.let { storeId ->
                    viewModelContainer.state.productStoreAvailabiblityState?.list?.find { it.id == storeId.toInt() }
                        ?.let { storeDetail ->
                            val sizeId =
                                viewModelContainer.state.descriptionSection.selectedSize?.id.orZero()

                            // The selected size id goes to the store screen along with the store.
                            // Both callbacks call requireActivity only when the user taps, not
                            // when the screen is composed.
                            StoreDetailScreen(
                                sizeAttributeSelected = sizeId,
                                store = storeDetail,
                                openDirection = { latitude, longitude ->
                                    openGoogleMapWithLocation(
                                        fragment.requireActivity(),
                                        location = "$latitude,$longitude",
                                    )
                                },
                                callUs = {
                                    openActionDialPad(fragment.requireActivity(), it)
                                },
                            )
                        }
                }
            }
            composable(route = "recommendations/{type}") { backStackEntry ->
                backStackEntry.arguments?.getString("type")?.let { type ->
                    val sectionType = type.let {
                        // The argument has to be the exact name of an enum constant, such as
                        // "PEOPLE_ALSO_BOUGHT", because valueOf matches names exactly.
                        RecommendationProductsSectionType.valueOf(it)
                    }
                    val (titleRes, products) = with(viewModelContainer.state) {
                        // Each known section type is paired with its title resource and its
                        // product list from the current state. Any other type gets no products.
                        when (sectionType) {
                            RecommendationProductsSectionType.JUST_FOR_YOU -> R.string.pdp_just_for_you_section to justForYouProducts
                            RecommendationProductsSectionType.PEOPLE_ALSO_BOUGHT -> R.string.people_also_bought to peopleAlsoBoughtProducts
                            else -> -1 to emptyList()
                        }
                    }
                    // Keying remember on the section type and the container keeps the same
                    // dispatch lambda across recompositions. A new one is built only when either
                    // key changes.
                    ProductDetailRecommendationsScreen(
                        title = stringResource(titleRes),
                        products = products,
                        isLoading = viewModelContainer.state.loading,
                        dispatch = remember(sectionType, viewModelContainer) {
                            { action: ProductTileListAction ->
                                when (sectionType) {
                                    // Each tile action is wrapped in a section-specific view
                                    // action, so the view model can tell which recommendation list
                                    // the tap came from.
                                    RecommendationProductsSectionType.JUST_FOR_YOU -> viewModelContainer.dispatch(
                                        ProductDetailViewAction.JustForYouProductListAction(action)
                                    )

                                    RecommendationProductsSectionType.PEOPLE_ALSO_BOUGHT -> viewModelContainer.dispatch(
                                        ProductDetailViewAction.PeopleAlsoBoughtProductListAction(action)
                                    )

                                    else -> Unit
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}
