/*
 * Shows an empty-result screen for an empty cart, a similar-products search or other searches, and
 * turns view model effects into navigation and snackbars. newInstance stores the NoResultsType in
 * the arguments, the lazy type reads it back, and the composable sends it to NoResultsViewModel as
 * the Initialize action. Each navigation effect is tagged with a RefType derived from that type.
 * Tapping Undo on the unwishlist snackbar sends the effect's tile action back to the view model.
 */
package com.mobile.pomelo.v2.common.ui.noresults

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.mobile.pomelo.CommonEventBus
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsType
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsViewAction
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsViewEffect
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsViewModel
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsViewState
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.noresults.compose.NoResultsScreen
import com.mobile.pomelo.v2.common.ui.productvariantspreview.ProductVariantsPreviewActivity
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoResultsFragment : BaseComposeFragment() {

    private val viewModel by viewModel<NoResultsViewModel>()

    /**
     * Resolved on first access and guarded by a lock, so concurrent first reads get the same
     * instance.
     */
    private val commonEventBus: CommonEventBus by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val type by lazy {
        // Falls back to EmptyCart when there are no arguments or the key is absent, so a fragment
        // created without newInstance still has a type.
        arguments?.getParcelable<NoResultsType>(ARG_TYPE) ?: NoResultsType.EmptyCart
    }

    /**
     * Recomputed on every read from type, so all effects of one screen get the same value; for
     * example a SimilarSearch type yields NO_SIMILAR_PRODUCTS, and any type other than EmptyCart
     * or SimilarSearch yields ZERO_SEARCH_RESULTS.
     */
    private val refType: RefType
        get() = when (type) {
            NoResultsType.EmptyCart -> RefType.EMPTY_BAG
            is NoResultsType.SimilarSearch -> RefType.NO_SIMILAR_PRODUCTS
            else -> RefType.ZERO_SEARCH_RESULTS
        }

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { NoResultsViewAction.Initialize(type) },
                onEffect = { effect ->
                    when (effect) {
                        is NoResultsViewEffect.OpenCategory -> {
                            // When the fragment has no context the category effect is dropped
                            // without navigating.
                            context?.let {
                                commonRouter.openCategory(
                                    context = it,
                                    categoryId = effect.id,
                                    refTypeEnum = refType
                                )
                            }
                        }
                        is NoResultsViewEffect.OpenProductDetail -> {
                            commonRouter.openProductDetailPage(
                                fragment = this@NoResultsFragment,
                                productId = effect.productTileState.id,
                                refType = refType
                            )
                        }
                        is NoResultsViewEffect.OpenProductVariantPreview -> {
                            // requireContext needs the fragment to be attached when this effect
                            // arrives.
                            startActivity(
                                ProductVariantsPreviewActivity.getIntent(
                                    requireContext(),
                                    effect.productTileState,
                                    TrackingMetadata(refType.value)
                                )
                            )
                        }
                        is NoResultsViewEffect.ShowError -> {
                            context?.let { showSnackbar(it, effect.ex) }
                        }
                        is NoResultsViewEffect.ShowUnwishlistConfirmation -> {
                            // The context is read before launching, so the suspended snackbar call
                            // formats its text with the context from when the effect was handled.
                            val requireContext = requireContext()
                            snackBarCoroutineScope.launch {
                                snackbarHostState.showSnackbar(
                                    message = effect.data.text(requireContext),
                                    actionLabel = "Undo",
                                    duration = SnackbarDuration.Short
                                ).also {
                                    when (it) {
                                        // Timing out or swiping away leaves the unwishlist in
                                        // place.
                                        SnackbarResult.Dismissed -> {}
                                        SnackbarResult.ActionPerformed -> {
                                            // Undo replays the tile action carried by the effect
                                            // through the view model's RecommendationSectionList
                                            // action.
                                            viewModel.dispatch(NoResultsViewAction.RecommendationSectionList(effect.productTileAction))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            ) {
                // Going back to shopping switches the app to the home tab through the event bus
                // and then finishes the hosting activity.
                NoResultsScreen(
                    state = state as NoResultsViewState,
                    dispatch = dispatch,
                    onClickStartShopping = {
                        commonEventBus.goToTabHome()
                        activity?.finish()
                    }
                )
            }
        }
    }

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"

        fun newInstance(type: NoResultsType) =
            NoResultsFragment().apply {
                // Keeping the type in the arguments bundle lets it survive fragment recreation,
                // where the lazy type reads it again.
                arguments = bundleOf(ARG_TYPE to type)
            }
    }
}
