/*
 * Lists the one-shot outputs the view model emits: leaving the screen, opening or dismissing a
 * story, opening a URL, requesting story groups and showing an error.
 */
package com.mobile.pomelo.v2.storyly.ui

sealed interface StoryFeedViewEffect {
    object BackToPreviousScreen: StoryFeedViewEffect

    object DismissStory: StoryFeedViewEffect

    data class OpenStory(val storyGroupId: Int, val storyId: Int): StoryFeedViewEffect

    data class OpenDeepLinkUrl(val actionUrl: String): StoryFeedViewEffect

    object LoadStoryGroups: StoryFeedViewEffect

    object ShowCommonError: StoryFeedViewEffect
}
