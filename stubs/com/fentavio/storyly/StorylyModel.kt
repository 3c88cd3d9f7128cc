// Stand-in for the stories SDK's data model (not served by any registry): the story groups,
// stories and callbacks that the app reads.
package com.fentavio.storyly

import android.view.View
import com.fentavio.storyly.analytics.StorylyEvent

data class StoryMedia(
    val previewUrl: String? = null,
    val actionUrl: String? = null,
)

data class Story(
    val uniqueId: String,
    val title: String = "",
    val media: StoryMedia = StoryMedia(),
)

data class StoryGroup(
    val uniqueId: String,
    val title: String,
    val stories: List<Story> = emptyList(),
)

open class StoryComponent(val id: String)

/** Where a load's story groups came from. */
enum class StorylyDataSource { API, CACHE, LOCAL }

/** Segments that select the story groups a user gets; null means all. */
data class StorylySegmentation(val segments: Set<String>?)

/** Builds the views of the story group bar. */
abstract class StoryGroupViewFactory {
    abstract fun createView(): View
}

interface StorylyListener {
    fun storylyLoaded(storylyView: StorylyView, storyGroupList: List<StoryGroup>, dataSource: StorylyDataSource) {}
    fun storylyLoadFailed(storylyView: StorylyView, errorMessage: String) {}
    fun storylyActionClicked(storylyView: StorylyView, story: Story) {}
    fun storylyEvent(view: StorylyView, event: StorylyEvent, group: StoryGroup?, story: Story?, component: StoryComponent?) {}
    fun storylyStoryShown(view: StorylyView) {}
    fun storylyStoryShowFailed(view: StorylyView, s: String) {}
    fun storylyStoryDismissed(view: StorylyView) {}
    fun storylyUserInteracted(view: StorylyView, group: StoryGroup, story: Story, component: StoryComponent) {}
}
