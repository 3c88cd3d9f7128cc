/*
 * Maps story feed actions to state updates and one-shot effects. Initialize resets the state to
 * loading with no items and emits LoadStoryGroups. Results come back as OnStoryGroupLoaded, where
 * the mapper rebuilds the whole state, or as OnStoryLoadFailed.
 */
package com.mobile.pomelo.v2.storyly.ui

import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel

class StoryFeedViewModel(
    private val stateMapper: StoryFeedViewStateMapper,
): BaseViewModel<StoryFeedViewState, StoryFeedViewAction, StoryFeedViewEffect>(
    StoryFeedViewState()
) {
    /**
     * This when has no subject, so data classes are matched by type and objects by equality, and
     * an action that matches no branch changes nothing.
     */
    override fun handleAction(action: StoryFeedViewAction) {
        when {
            action is StoryFeedViewAction.Initialize -> {
                val title = action.title
                val isBackEnabled = action.isBackEnabled

                // The state is set before the effect, so the loading flag and the cleared list are
                // already in place when the load is requested.
                setState {
                    copy(
                        loading = true,
                        items = emptyList(),
                        title = title,
                        isNavigationBackEnabled = isBackEnabled,
                    )
                }
                setEffect(StoryFeedViewEffect.LoadStoryGroups)
            }
            action == StoryFeedViewAction.OnNavigateBack -> {
                setEffect(StoryFeedViewEffect.BackToPreviousScreen)
            }
            action is StoryFeedViewAction.OnStoryClicked -> {
                val storyGroupId = action.storyGroupId
                val storyId = action.storyId

                setEffect(StoryFeedViewEffect.OpenStory(storyGroupId, storyId))
            }
            action is StoryFeedViewAction.InteractStoryElement -> {
                val actionUrl = action.actionUrl

                // OpenDeepLinkUrl is always emitted first. For example, a URL containing feedID
                // yields only that effect, while any other URL also yields DismissStory after it.
                setEffect(StoryFeedViewEffect.OpenDeepLinkUrl(actionUrl))
                // Dismiss the story unless the URL carries a feedID
                if (!actionUrl.contains("feedID")) setEffect(StoryFeedViewEffect.DismissStory)
            }
            action is StoryFeedViewAction.OnStoryGroupLoaded -> {
                val categories = action.categories
                val storyGroups = action.storyGroups
                val sortByCategories = action.sortByCategories

                // Title and isNavigationBackEnabled are read from the current state inside this
                // lambda, so the values stored by Initialize carry into the mapped state.
                setState {
                    stateMapper.map(
                        isLoading = false,
                        storyGroups = storyGroups,
                        appBarTitle = title,
                        categories = categories,
                        isBackEnabled = isNavigationBackEnabled,
                        sortByCategories = sortByCategories,
                    )
                }
            }
            action == StoryFeedViewAction.OnStoryLoadFailed -> {
                // Only the loading flag is cleared here, so the existing items and title stay as
                // they were.
                setEffect(StoryFeedViewEffect.ShowCommonError)
                setState { copy(loading = false) }
            }
        }
    }
}
