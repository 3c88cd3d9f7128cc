/*
 * Drives a recently-viewed products screen by turning three kinds of action into state changes and
 * one-off effects. An Initialize action collects the viewed items from a use case. Each result
 * either fills the item list, reports an error, or, when the list is empty, dispatches a Search
 * recommendation fetch back through handleAction. The recommendation-section and product-tile
 * actions go to shared reducers, which get the current slice of state and callbacks. These
 * callbacks write back through setState or emit navigation, snackbar and wishlist-confirmation
 * effects.
 */
package com.mobile.pomelo.kmm.product

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListReducer
import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListViewAction
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.kmm.base.domain.model.RecommendationType
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.profile.domain.usecase.product.ObserveRecentlyViewedItemsUseCase

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * State starts with isLoading true, so the screen shows loading until a non-empty result, an error
 * or a reducer's setLoading call clears it.
 */
class RecentlyViewedViewModel(
    private val errorMessageMapper: ErrorMessageMapper,
    private val analytics: PmlAnalytics,
    private val pomeloSharedPrefRepo: PomeloSharedPrefRepo,
    private val productTileMapper: ProductTileStateMapper,
    private val observeRecentlyViewedItemsUseCase: ObserveRecentlyViewedItemsUseCase,
    private val recommendationSectionListReducer: RecommendationSectionListReducer,
    private val productTileListReducer: ProductTileListReducer,
) : BaseViewModel<RecentlyViewedViewState, RecentlyViewedViewAction, RecentlyViewedViewEffect>(
    initialState = RecentlyViewedViewState(isLoading = true)
) {

    /**
     * Each branch launches its own coroutine in viewModelScope, so this method returns at once and
     * actions can run concurrently. A second Initialize starts a second collector alongside the
     * first.
     */
    override fun handleAction(action: RecentlyViewedViewAction) {
        when (action) {
            is RecentlyViewedViewAction.Initialize -> {
                viewModelScope.launch {
                    // The first-time flag is cleared and the analytics event tracked once per
                    // Initialize, before collection starts, not once per emitted result.
                    pomeloSharedPrefRepo.isRecentlyViewedFirstTime = false
                    analytics.track(
                        AnalyticsEvent.RecentlyViewed(
                            refType = action.refType
                        )
                    )
                    // With collectLatest, a new emission cancels any unfinished handling of the
                    // previous one. Collection lasts as long as the flow keeps emitting and
                    // viewModelScope is active.
                    observeRecentlyViewedItemsUseCase()
                        .collectLatest { result ->
                            when (result) {
                                is PmlResult.Error -> handleError(result.error.ex)
                                is PmlResult.Success -> {
                                    // On an empty list, items is left unchanged and isLoading is
                                    // not cleared here. For example, a user with no history gets a
                                    // Search recommendation fetch instead.
                                    if (result.value.isEmpty()) {
                                        dispatch(
                                            RecentlyViewedViewAction.RecommendationSectionList(
                                                action = RecommendationSectionListViewAction.Fetch(
                                                    type = RecommendationType.Search
                                                )
                                            )
                                        )
                                    } else {
                                        // For a non-empty list, each domain item is mapped to a
                                        // tile state through productTileMapper, replacing the
                                        // whole list and ending loading.
                                        setState {
                                            copy(
                                                isLoading = false,
                                                items = result.value.map(productTileMapper::invoke)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                }
            }
            is RecentlyViewedViewAction.RecommendationSectionList -> {
                viewModelScope.launch {
                    // The sections passed in are read from state when the coroutine starts. Any
                    // update arrives through setSections as a full replacement list.
                    recommendationSectionListReducer.invoke(
                        action = action.action,
                        sections = state.value.recommendationSections,
                        setLoading = ::setLoading,
                        setSections = { sections ->
                            setState {
                                copy(
                                    recommendationSections = sections
                                )
                            }
                        },
                        showError = ::handleError,
                        openProductVariantPreview = ::openProductVariantPreview,
                        openProductDetail = ::openProductDetail,
                        openCategory = ::openCategory,
                        showSnackbar = ::showSnackbar,
                        showUnwishlistConfirmation = ::showWishlistConfimation
                    )
                }
            }
            is RecentlyViewedViewAction.ProductTileAction -> {
                viewModelScope.launch {
                    // As with sections, items is a snapshot taken when this coroutine runs. If
                    // another action changes items before setItems is called, that change is
                    // overwritten by the reducer's list.
                    productTileListReducer.invoke(
                        action = action.action,
                        items = state.value.items,
                        setLoading = ::setLoading,
                        setItems = { items ->
                            setState {
                                copy(
                                    items = items
                                )
                            }
                        },
                        handleError = ::handleError,
                        openProductVariantPreview = ::openProductVariantPreview,
                        openProductDetail = ::openProductDetail,
                        showSnackbar = ::showSnackbar,
                        showWishlistConfirmation = ::showWishlistConfimation
                    )
                }
            }
        }
    }

    /**
     * Shared error path for use-case failures and both reducers. It maps the exception to display
     * text, shows it as a snackbar and always ends loading.
     */
    private fun handleError(exception: PmlException) {
        val data = errorMessageMapper(exception)
        setEffect(RecentlyViewedViewEffect.ShowSnackbar(pmlTextData = data))
        setState { copy(isLoading = false) }
    }

    /**
     * Every navigation helper only emits an effect and leaves state untouched, leaving the actual
     * routing to whoever consumes the effects.
     */
    private fun openCategory(categoryId: Int) {
        setEffect(RecentlyViewedViewEffect.RouteToCategoryProductList(categoryId))
    }

    private fun openProductDetail(productTileState: ProductTileState) {
        setEffect(RecentlyViewedViewEffect.RouteToProductDetail(productId = productTileState.id))
    }

    private fun openProductVariantPreview(productTileState: ProductTileState) {
        setEffect(
            RecentlyViewedViewEffect.OpenProductVariantPreview(
                productTileState = productTileState
            )
        )
    }

    private fun setLoading(loading: Boolean) {
        setState {
            copy(isLoading = loading)
        }
    }

    private fun showSnackbar(data: PmlTextData) {
        setEffect(RecentlyViewedViewEffect.ShowSnackbar(pmlTextData = data))
    }

    /**
     * The reducers' sku id is passed on as the effect's productId, paired with a fixed unwishlist
     * confirmation string resource.
     */
    private fun showWishlistConfimation(skuId: Int) {
        setEffect(
            RecentlyViewedViewEffect.ShowUnWishlistConfirm(
                productId = skuId,
                message = PmlTextData.StringRes(PomeloString.UNWISHLIST_CONFIRMATION_MSG)
            )
        )
    }

}
