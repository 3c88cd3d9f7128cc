/*
 * Immutable story feed screen state: loading flag, app bar title, back-navigation flag and story
 * groups.
 */
package com.mobile.pomelo.v2.storyly.ui

data class StoryFeedViewState(
    val loading: Boolean = false,
    val items: List<StoryGroupViewState> = emptyList(),
    val title: String = "",
    val isNavigationBackEnabled: Boolean = false,
) {
    /**
     * storyPreviewUrls holds StoryViewState entries, each pairing a story id with its preview URL.
     */
    data class StoryGroupViewState(
        val id: Int,
        val title: String = "",
        val storyPreviewUrls: List<StoryViewState> = emptyList(),
    )

    data class StoryViewState(
        val id: Int,
        val url: String = "",
    )
}
