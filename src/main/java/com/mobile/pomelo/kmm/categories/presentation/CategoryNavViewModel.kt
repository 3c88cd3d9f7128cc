/*
 * Turns screen actions into state changes and one-shot effects for the category tree, and each
 * level is addressed by its unique identifier. Every level change goes through load, which
 * replaces the whole state once the repository answers. A second job collects skinny-banner data
 * for the life of the screen, and load copies the current banner into every state it builds so
 * that moving between levels keeps the banner. Analytics are sent before the matching navigation
 * happens.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.categories.mappers.CategoryViewStateItemMapper
import com.mobile.pomelo.kmm.categories.mappers.ImageBannerItemMapper
import com.mobile.pomelo.kmm.data.repository.CategoryRepository
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveSkinnyBannerDataUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The shop tab's category tree: the root categories (with the top-tier banner and the search bar),
 * then one level per tapped category with children; a category without children opens its
 * listing. Back goes up one level.
 */
class CategoryNavViewModel(
    private val categoryRepository: CategoryRepository,
    private val itemMapper: CategoryViewStateItemMapper,
    private val imageBannerItemMapper: ImageBannerItemMapper,
    private val observeSkinnyBannerDataUseCase: ObserveSkinnyBannerDataUseCase,
    private val analytics: PmlAnalytics,
) : BaseViewModel<CategoryNavViewState, CategoriesNavViewAction, CategoriesEffect>(CategoryNavViewState()) {

    /**
     * Holds the fetch that is running. load cancels it first, so a slower, older fetch cannot
     * overwrite a level the user has already moved past.
     */
    private var loadJob: Job? = null
    /**
     * Cancelled and relaunched on every Initialize, so repeated Initialize calls never stack up
     * banner collectors.
     */
    private var skinnyBannerJob: Job? = null

    override fun handleAction(action: CategoriesNavViewAction) {
        when (action) {
            CategoriesNavViewAction.Initialize -> {
                // Loads only while the state has no items, so a second Initialize keeps the level
                // on screen instead of fetching it again.
                if (state.value.navigationItems.isEmpty()) load(state.value.uniqueIdentifier)
                skinnyBannerJob?.cancel()
                skinnyBannerJob = viewModelScope.launch {
                    // Null emissions are dropped, so they leave the banner shown so far in place
                    // and never clear it.
                    observeSkinnyBannerDataUseCase().filterNotNull().collect { content ->
                        setState {
                            // The banner is kept only when both the content's flag and the view
                            // state's own isVisible hold. Otherwise it becomes null, which hides
                            // it.
                            copy(
                                skinnyBannerState = SkinnyBannerViewState(
                                    title = content.title,
                                    textColorHex = content.textColor,
                                    backgroundColorHex = content.backgroundColor,
                                    deeplinkUrl = content.deeplinkUrl,
                                    idFeed = content.idFeed,
                                ).takeIf { content.isVisible && it.isVisible() }
                            )
                        }
                    }
                }
            }

            // Reloads the identifier held in state. A failed load only sets isError and leaves
            // that identifier as it was.
            CategoriesNavViewAction.OnTryAgainClick -> load(state.value.uniqueIdentifier)

            // Moves up by asking the repository for the parent of the level in state, and then
            // goes through the same load path: cancel, show loading, replace the state.
            CategoriesNavViewAction.OnBackButtonClick ->
                load(categoryRepository.getCategoryParentUniqueIdentifier(state.value.uniqueIdentifier))

            is CategoriesNavViewAction.OnSubCategoryClick -> {
                // Every tap is tracked, whether it opens a deeper level or a listing.
                analytics.track(
                    AnalyticsEvent.CategoryNavigationClicked(
                        idCategory = action.idCategory.toInt(),
                        categoryName = action.name,
                        categoryPosition = action.position,
                    )
                )
                // A category with children opens as a new level in place. A leaf instead leaves
                // the tree through an effect.
                if (action.hasChildren) {
                    load(action.uniqueIdentifier)
                } else {
                    // The filter string is parsed as the parent id. For example "123" gives 123L,
                    // while a non-numeric filter such as "abc" gives null and is still passed in
                    // full as filters.
                    setEffect(
                        CategoriesEffect.GoToCategoryWithFilter(
                            idCategory = action.idCategory,
                            // The item's filter, when it names a category, narrows the listing.
                            parentCategoryId = action.filter.toLongOrNull(),
                            filters = action.filter,
                            trackingMetadata = TrackingMetadata(
                                referralType = NAVIGATION,
                                referralId = state.value.idCategory.takeIf { state.value.hasParent }?.toString(),
                                clickPosition = action.position,
                            ),
                        )
                    )
                }
            }

            is CategoriesNavViewAction.OnBannerClick -> setEffect(CategoriesEffect.GoToBannerLink(action.url))
            CategoriesNavViewAction.OnSearchClick -> setEffect(CategoriesEffect.GoToSearchScreen)
            CategoriesNavViewAction.OnBarCodeClick -> setEffect(CategoriesEffect.GoToBarCodeScreen)
            CategoriesNavViewAction.OnFloatingButtonClick -> setEffect(CategoriesEffect.GoToBrands)
            // Does nothing when no banner is showing. Otherwise it tracks the banner's feed id and
            // then opens its deeplink.
            CategoriesNavViewAction.SkinnyBannerClick -> state.value.skinnyBannerState?.let { banner ->
                analytics.track(AnalyticsEvent.SkinnyBannerClicked(idFeed = banner.idFeed))
                setEffect(CategoriesEffect.OpenSkinnyBanner(banner.deeplinkUrl))
            }
        }
    }

    /** Shows the level of [uniqueIdentifier]: its children, or the root categories when blank. */
    private fun load(uniqueIdentifier: String) {
        // Cancelling first means that only the most recently requested level can land in state.
        loadJob?.cancel()
        // Clearing isError here hides the retry state while the new fetch runs.
        setState { copy(isLoading = true, isError = false) }
        loadJob = viewModelScope.launch {
            // The same call serves both the root (blank identifier) and a sub-level. The two are
            // told apart only after the result arrives.
            when (val result = categoryRepository.getCategoryById(uniqueIdentifier)) {
                is PmlResult.Error -> setState { copy(isLoading = false, isError = true) }
                is PmlResult.Success -> {
                    // A sub-level is built from the first returned element alone.
                    val category = result.value.firstOrNull()
                    setState {
                        // The root layout is used when the identifier is blank or the result is
                        // empty. In that layout, every element becomes a nav item, and the first
                        // element the banner mapper turns into a non-null value becomes the top
                        // banner. In both branches the state is rebuilt, so every field not passed
                        // here takes the constructor default, and only the skinny banner carries
                        // over.
                        if (uniqueIdentifier.isBlank() || category == null) {
                            CategoryNavViewState(
                                topTierBanner = result.value.firstNotNullOfOrNull(imageBannerItemMapper::invoke),
                                navigationItems = result.value.map { itemMapper(it) },
                                skinnyBannerState = skinnyBannerState,
                            )
                        } else {
                            // Children show as banners only when the attribute equals "banner".
                            // Missing attributes give false.
                            val showAsBanner = category.attributes?.displayChildrenItems == DISPLAY_AS_BANNER
                            // A missing attribute block or id gives idCategory -1.
                            // uniqueIdentifier is taken from the returned category, not from the
                            // argument.
                            CategoryNavViewState(
                                idCategory = category.attributes?.idCategory?.toLong() ?: -1L,
                                title = category.attributes?.name.orEmpty(),
                                type = category.type.orEmpty(),
                                filter = category.attributes?.filter.orEmpty(),
                                topTierBanner = imageBannerItemMapper(category),
                                navigationItems = category.relationship?.children?.data.orEmpty()
                                    .map { itemMapper(it, showAsBanner) },
                                hasParent = true,
                                uniqueIdentifier = category.uniqueIdentifier,
                                skinnyBannerState = skinnyBannerState,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * NAVIGATION is the referral type sent with leaf taps. DISPLAY_AS_BANNER is compared against
     * the category's displayChildrenItems attribute.
     */
    private companion object {
        const val NAVIGATION = "navigation"
        const val DISPLAY_AS_BANNER = "banner"
    }
}
