/*
 * Drives a screen shown when there are no results, filling it with recommendation sections
 * instead. Initialize records the no-results type, maps it to a recommendation type and dispatches
 * a fetch wrapped as a section-list action. Every section-list action goes to the shared reducer,
 * which reads the current sections and reports back only through callbacks. Those callbacks either
 * update the view state or emit one-off effects such as navigation or errors.
 */
package com.mobile.pomelo.kmm.base.presentation.noresults

import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListReducer
import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListViewAction
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import kotlinx.coroutines.launch

/**
 * The mapper and reducer are injected, and the screen state starts from the defaults in
 * NoResultsViewState.
 */
class NoResultsViewModel(
    private val typeMapper: NoResultsTypeToRecommendationTypeMapper,
    private val reducer: RecommendationSectionListReducer,
) : BaseViewModel<NoResultsViewState, NoResultsViewAction, NoResultsViewEffect>(
    NoResultsViewState(),
) {
    override fun handleAction(action: NoResultsViewAction) {
        when (action) {
            is NoResultsViewAction.Initialize -> {
                // The type is stored before the fetch is dispatched, so state already carries it
                // while recommendations load.
                setState { copy(type = action.type) }
                val recType = typeMapper(action.type)
                // The fetch is sent as a nested section-list action instead of calling the reducer
                // here.
                dispatch(
                    NoResultsViewAction.RecommendationSectionList(
                        RecommendationSectionListViewAction.Fetch(
                            recType,
                        ),
                    ),
                )
            }

            is NoResultsViewAction.RecommendationSectionList -> {
                // The reducer runs in viewModelScope, so its work ends with the view model; the
                // sections passed in are a snapshot taken at launch.
                viewModelScope.launch {
                    // The unwishlist confirmation effect carries the triggering section-list
                    // action with the product id and a fixed message.
                    reducer(
                        action = action.action,
                        sections = state.value.recommendationSections,
                        setLoading = { setState { copy(loading = it) } },
                        setSections = { setState { copy(recommendationSections = it) } },
                        showError = { setEffect(NoResultsViewEffect.ShowError(it)) },
                        openProductVariantPreview = {
                            setEffect(NoResultsViewEffect.OpenProductVariantPreview(it))
                        },
                        openProductDetail = {
                            setEffect(NoResultsViewEffect.OpenProductDetail(it))
                        },
                        openCategory = {
                            setEffect(NoResultsViewEffect.OpenCategory(it))
                        },
                        showUnwishlistConfirmation = {
                            setEffect(
                                NoResultsViewEffect.ShowUnwishlistConfirmation(
                                    productId = it,
                                    productTileAction = action.action,
                                    data =
                                    PmlTextData.StringRes(
                                        PomeloString.UNWISHLIST_CONFIRMATION_MSG,
                                    ),
                                ),
                            )
                        },
                    )
                }
            }
        }
    }
}
