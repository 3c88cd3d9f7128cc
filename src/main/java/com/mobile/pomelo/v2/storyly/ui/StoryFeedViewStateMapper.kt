/*
 * Converts loaded story groups into feed screen state, optionally limited to category titles.
 * Groups are reordered, filtered by title, then mapped to group and story view states, and a null
 * preview URL becomes an empty string.
 */
package com.mobile.pomelo.v2.storyly.ui

import com.fentavio.storyly.StoryGroup

class StoryFeedViewStateMapper {
    fun map(
        isLoading: Boolean,
        storyGroups: List<StoryGroup>,
        appBarTitle: String,
        categories: List<String>,
        isBackEnabled: Boolean,
        sortByCategories: Boolean,
    ): StoryFeedViewState = StoryFeedViewState(
        loading = isLoading,
        items = storyGroups
            .let {
                // With sorting on, the output follows category order: categories [B, A] over
                // groups A, B, C give [B, A]. Unknown categories are skipped, and a repeated group
                // title keeps only its last group.
                when {
                    // Pick groups by title in the order the categories are listed
                    sortByCategories && categories.isNotEmpty() -> {
                        val groupsByTitle = it.associateBy { storyGroup -> storyGroup.title }
                        categories.mapNotNull { category -> groupsByTitle[category] }
                    }
                    else -> it
                }
            }
            .let {
                // Without sorting, this keeps the input order, giving [A, B] in that example; an
                // empty category list keeps every group.
                if (categories.isNotEmpty()) {
                    it.filter { storyGroup -> categories.contains(storyGroup.title) }
                } else {
                    it
                }
            }
            .map { storyGroup ->
                StoryFeedViewState.StoryGroupViewState(
                    id = storyGroup.uniqueId.toInt(),
                    title = storyGroup.title,
                    storyPreviewUrls = storyGroup.stories.map { story ->
                        StoryFeedViewState.StoryViewState(
                            id = story.uniqueId.toInt(),
                            url = story.media.previewUrl ?: ""
                        )
                    }
                )
            },
        title = appBarTitle,
        isNavigationBackEnabled = isBackEnabled,
    )
}
