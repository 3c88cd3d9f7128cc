// Stand-in for the stories SDK's view (not served by any registry; its story groups come from a
// remote service that is not rebuilt). It keeps the story list handed to it: setStoryGroups stands
// for the service's answer, and until then a load reports an empty list. Opening a story looks it
// up in that list and reports shown or show-failed to the listener.
package com.fentavio.storyly

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fentavio.storyly.analytics.StorylyEvent

class StorylyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var storylyInit: StorylyInit? = null
        private set
    private var listener: StorylyListener? = null
    private var groups: List<StoryGroup> = emptyList()
    private var shown: StoryGroup? = null
    private var itemTypeface: Typeface? = null
    private var interactiveTypeface: Typeface? = null
    private var groupViewFactory: StoryGroupViewFactory? = null

    fun setStorylyInit(init: StorylyInit) {
        storylyInit = init
        init.onDataUpdate = { load() }
        load()
    }

    fun setStorylyListener(listener: StorylyListener) {
        this.listener = listener
        if (storylyInit != null) load()
    }

    fun setStoryItemTextTypeface(typeface: Typeface) { itemTypeface = typeface }
    fun setStoryInteractiveTextTypeface(typeface: Typeface) { interactiveTypeface = typeface }
    fun setStoryGroupViewFactory(factory: StoryGroupViewFactory) { groupViewFactory = factory }

    /** The service's answer for this instance; the listener hears it as an API load. */
    fun setStoryGroups(storyGroups: List<StoryGroup>) {
        groups = storyGroups
        if (storylyInit != null) listener?.storylyLoaded(this, groups, StorylyDataSource.API)
    }

    private fun load() {
        val init = storylyInit ?: return
        if (init.storylyId.isBlank()) {
            listener?.storylyLoadFailed(this, "Storyly id is empty")
            return
        }
        listener?.storylyLoaded(this, groups, StorylyDataSource.API)
    }

    /** Opens a group (and story) by id: true when found. */
    fun openStory(storyGroupId: String, storyId: String? = null): Boolean {
        val group = groups.firstOrNull { it.uniqueId == storyGroupId }
        val story = group?.stories?.firstOrNull { storyId == null || it.uniqueId == storyId }
        if (group == null || story == null) {
            listener?.storylyStoryShowFailed(this, "Story not found: $storyGroupId/$storyId")
            return false
        }
        shown = group
        listener?.storylyStoryShown(this)
        listener?.storylyEvent(this, StorylyEvent.StoryGroupOpened, group, story, null)
        return true
    }

    /** Opens the story a deep link names: ?g=<group id>&s=<story id>. */
    fun openStory(payload: Uri): Boolean {
        val groupId = payload.getQueryParameter("g") ?: run {
            listener?.storylyStoryShowFailed(this, "No story group in $payload")
            return false
        }
        return openStory(groupId, payload.getQueryParameter("s"))
    }

    fun dismiss() {
        if (shown == null) return
        listener?.storylyEvent(this, StorylyEvent.StoryGroupClosed, shown, null, null)
        shown = null
        listener?.storylyStoryDismissed(this)
    }
}
