/*
 * Declares the inputs the story feed view model reacts to: screen setup with a title and back
 * flag, back navigation, story taps, story element interactions carrying a URL, and story group
 * load success or failure.
 */
package com.mobile.pomelo.v2.storyly.ui

import com.fentavio.storyly.StoryGroup
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed interface StoryFeedViewAction {
    data class Initialize(val title: String, val isBackEnabled: Boolean): StoryFeedViewAction, InitializeViewAction

    object OnNavigateBack: StoryFeedViewAction

    data class OnStoryClicked(val storyGroupId: Int, val storyId: Int): StoryFeedViewAction

    data class InteractStoryElement(val actionUrl: String): StoryFeedViewAction

    data class OnStoryGroupLoaded(
        val categories: List<String>,
        val storyGroups: List<StoryGroup>,
        val sortByCategories: Boolean
    ): StoryFeedViewAction

    object OnStoryLoadFailed: StoryFeedViewAction
}
