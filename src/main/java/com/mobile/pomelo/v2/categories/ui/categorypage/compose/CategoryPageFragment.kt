/*
 * Hosts the category product page as Compose UI driven by CategoryViewModel. The fragment's
 * arguments become an Initialize action, and the effects the view model emits become navigation
 * inside a local NavHost, calls to commonRouter for other screens, or snackbars. The "main"
 * destination shows the product grid, and "filter/{type}" shows either the filter or the sort
 * screen. Both screens are fed facets derived from state. trackingMetadata is written when the
 * arguments are read and read again later when a variant preview opens.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.extension.symmetricDifference
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewEffect
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewModel
import com.mobile.pomelo.kmm.categories.presentation.FilterProductsScreenType
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.uikit.LocalBottomSheetSnackbarHostState
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.rememberPmlSnackbarState
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.compose.localSearchButtonEnvironment
import com.mobile.pomelo.v2.common.ui.compose.SearchButtonEnvironment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.localprovider.SearchButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.utils.PmlBottomNavigationUtil
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryPageFragment: BaseComposeFragment() {
	private val viewModel by viewModel<CategoryViewModel>()
	/**
	 * Stays null until initializeAction runs, and also when the "tracking_meta" entry is missing
	 * or is not a TrackingMetadata; the variant preview then receives null.
	 */
	private var trackingMetadata: TrackingMetadata? = null
	private val bottomNavigationUtil by inject<PmlBottomNavigationUtil>()

	private val localeManager by inject<LocaleManager>()

	/**
	 * The getter builds a new list, fetching both providers from Koin, on every access.
	 */
	override val localProviders: List<ProvidedValue<*>> get() = listOf(
		getKoin().get<CartButtonEnvironmentLocalProvider>().invoke(),
		getKoin().get<SearchButtonEnvironmentLocalProvider>().invoke()
	)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Runs on every view creation, so the bottom bar is shown again after returning to this
		// fragment.
		bottomNavigationUtil.setBottomNavigationVisibility(this, true)
	}

	override val composeView: @Composable () -> Unit
		get() = {
		PmlTheme(false) {
			// These are remembered outside the NavHost, so the grid scroll position and the
			// snackbar host survive switching between "main" and the filter routes.
			val navController = rememberNavController()
			val lazyGridState = rememberLazyGridState()
			val snackbarHostState = rememberPmlSnackbarState()
			val bottomSheetSnackbarHostScope = rememberCoroutineScope()
			// requireArguments throws if the fragment has no arguments; a missing category id
			// reads as 0 and a missing filter as -1.
			ViewModelContainer(
				viewModel = viewModel,
				initializeAction = {
					val bundle = requireArguments()
					val categoryId = bundle.getInt("EXTRA_CATEGORY_ID")
					val categoryFilter = bundle.getInt("EXTRA_CATEGORY_FILTER", -1)
					val data = bundle.getBundle("data")
					val trackingData = bundle.getParcelable<Parcelable>("tracking_meta")
					trackingMetadata = trackingData as? TrackingMetadata
					CategoryViewAction.Initialize(
						categoryFilter = categoryFilter,
						categoryId = categoryId,
						trackingMetadata = trackingMetadata,
						data = data
					)
				},
				onEffect = { effect ->
					when (effect) {
						is CategoryViewEffect.OpenCategoryFilterScreen -> {
							// The enum name becomes the path segment, for example
							// "filter/FILTERS", which the filter destination turns back into the
							// enum with valueOf.
							navController.navigate(route = "filter/${FilterProductsScreenType.FILTERS}")
						}
						is CategoryViewEffect.OpenSortScreen -> {
							navController.navigate(route = "filter/${FilterProductsScreenType.SORT_BY}")
						}
						is CategoryViewEffect.OpenProductDetail -> {
							commonRouter.openProductDetailPage(this@CategoryPageFragment, effect.productTile.id, RefType.CATEGORY_PAGE)
						}
						is CategoryViewEffect.OpenSkinnyBannerLink -> {
							// runCatching keeps a malformed URL or an intent no app can handle
							// from crashing the page; such a click does nothing.
							kotlin.runCatching {
								val intent = Intent(Intent.ACTION_VIEW, Uri.parse(effect.deeplinkUrl))
								startActivity(intent)
							}
						}
						is CategoryViewEffect.OpenProductVariantView -> {
							// When the fragment is detached, context is null and the effect is
							// dropped.
							context?.let {
								commonRouter.openProductVariantPreviewActivity(it, effect.productTile, trackingMetadata)
							}
						}
						is CategoryViewEffect.OpenAuthenticationActivity -> {
							activity?.let {
								// The call is skipped when the fragment has no activity.
								commonRouter.openLogin(activity = it, requestCode = 999, promptLocation = effect.location)
							}
						}
						is CategoryViewEffect.ShowError -> {
							bottomSheetSnackbarHostScope.launch {
							}
						}

						is CategoryViewEffect.ClickBack -> {
							requireActivity().onBackPressed()
						}

						is CategoryViewEffect.ShowWishlistRemoveConfirmation -> {
							// The snackbar suspends until it is dismissed, so the coroutine waits
							// for the result. Only an Undo tap dispatches a wishlist toggle for
							// the same product id; a timeout leaves the removal in place.
							bottomSheetSnackbarHostScope.launch {
								val undoClicked = snackbarHostState.showSnackbar(
									message = effect.messsage.text(requireContext()),
									actionLabel = "Undo",
									duration = SnackbarDuration.Short
								)
								if (undoClicked == SnackbarResult.ActionPerformed) {
									viewModel.dispatch(
										CategoryViewAction.CategoryProductListAction(
											ProductTileListAction.ToggleWishlist(false, effect.productId)
										)
									)
								}
							}
						}
					}
				}
			) {
				// Re-keyed on the facet value, so the filter screen gets a new reference only when
				// state.expandedFacets changes.
				val expandedFacets = remember(state.expandedFacets) {
					state.expandedFacets
				}
				// Facets whose selection differs from the applied ones
				val selectedFacets = remember(state.appliedFacets, state.selectedFacets) {
					// For example, applied {A, B} and selected {B, C} give {A, C}.
					state.appliedFacets.symmetricDifference(state.selectedFacets)
				}
				NavHost(
					navController = navController,
					startDestination = "main",
				) {
					composable(
						route = "main",
					) {
						// Compose resolves each local to its nearest provider. Inside "main",
						// search clicks use this environment, which dispatches SearchClicked
						// before opening search.
						CompositionLocalProvider(
							LocalBottomSheetSnackbarHostState provides snackbarHostState,
							localSearchButtonEnvironment provides SearchButtonEnvironment(
								openSearch = { context ->
									dispatch(CategoryViewAction.SearchClicked)
									commonRouter.openSearch(context)
								}
							)
						) {
							CategoryPageScreen(
								state = state,
								dispatch = dispatch,
								lazyGridState = lazyGridState
							)
						}
					}
					// The filter and sort screens slide up on entry and down on exit, over the
					// main page.
					composable(
						route = "filter/{type}",
						enterTransition =  {
							slideIntoContainer(
								AnimatedContentTransitionScope.SlideDirection.Up,
							)
						},
						exitTransition = {
							slideOutOfContainer(
								AnimatedContentTransitionScope.SlideDirection.Down,
							)
						}
					) { entry ->
						when {
							// The "type" argument is parsed once to check that it is present and
							// again to choose the screen; a missing argument renders nothing.
							entry.arguments?.getString("type")?.let { FilterProductsScreenType.valueOf(it) } != null -> {
								when (FilterProductsScreenType.valueOf(entry.arguments?.getString("type")!!)) {
									FilterProductsScreenType.FILTERS -> {
										CategoryFilterScreen(
											localeManager = localeManager,
											state = state,
											expandedFacetState = expandedFacets,
											selectedFacets = selectedFacets,
											dispatch = dispatch
										)
									}
									FilterProductsScreenType.SORT_BY -> {
										// Sort options fall back to an empty list while
										// categoryDetails is null. The selection passed in is the
										// same applied-versus-selected difference used by the
										// filter screen.
										CategorySortScreen(
											defaultSort = state.defaultSortFacet,
											selectedFacet = selectedFacets,
											sortOptions = state.categoryDetails?.sort.orEmpty(),
											dispatch = dispatch
										)
									}
									else -> {}
								}
							}
						}
					}
				}
			}
		}
	}
}
