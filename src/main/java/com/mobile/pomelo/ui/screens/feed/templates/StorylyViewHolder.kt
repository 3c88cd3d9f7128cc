/*
 * Shows a feed row with a title, a subtitle and a StorylyView strip of story groups. Each holder
 * fetches StorylyInstanceManager from Koin once, when it is constructed, and hands its init result
 * to the view. After that, bind only sets the typefaces and texts, installs the portrait group
 * factory and replaces the listener. The listener leaves the strip's visibility alone until the
 * first non-empty load, then makes it visible. It also forwards action clicks to the constructor
 * callback and dismisses the story unless its action URL mentions a feed. openStory lets the owner
 * open a story by URI on the view set up in init.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.storyly.Story
import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.StorylyDataSource
import com.fentavio.storyly.StorylyListener
import com.fentavio.storyly.StorylyView
import com.fentavio.storyly.analytics.StorylyEvent
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.presentation.view.customViews.StoryPortraitViewFactory
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.ui.util.FontUtils
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedStorylyBinding
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class StorylyViewHolder(
    view: View,
    private val storyActionCallback: (Story) -> Unit
) : RecyclerView.ViewHolder(view),
    FeedContract.FeedViewHolder,
    FeedContract.TrackableViewHolder {
    companion object {
        /**
         * Inflates the row without attaching it to parent, since RecyclerView attaches holder
         * views itself.
         */
        fun create(parent: ViewGroup, storylyActionClicked: (Story) -> Unit): StorylyViewHolder {
            return StorylyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_feed_storyly,
                        parent,
                        false
                    ),
                storylyActionClicked
            )
        }
    }

    private val binding = ItemFeedStorylyBinding.bind(itemView)
    /**
     * Set on each bind so impression tracking can tell which feed entry this holder currently
     * shows.
     */
    override var feedModel: FeedModel? = null

    private val impressionTrackingName: String = "Storyly"
    override val impressionTrackingValue: String
        get() = impressionTrackingName

    /**
     * Runs once per holder, not once per bind, so a recycled holder keeps the same Storyly setup
     * across different feed entries.
     */
    init {
        val storylyInstanceManager =
            KoinJavaComponent.get<StorylyInstanceManager>(StorylyInstanceManager::class.java)
        binding.storylyView.setStorylyInit(storylyInstanceManager.init())
    }

    override fun bind(feed: FeedModel) {
        feedModel = feed

        val typeface =
            ResourcesCompat.getFont(itemView.context, FontUtils.getSubtitle2(itemView.context))

        // getFont can return null; in that case both typefaces keep whatever the view already
        // uses.
        if (typeface != null) {
            binding.storylyView.setStoryItemTextTypeface(typeface)
            binding.storylyView.setStoryInteractiveTextTypeface(typeface)
        }

        binding.tvTitle.text = feed.title
        binding.tvSubtitle.text = feed.subtitle

        binding.storylyView.setStoryGroupViewFactory(StoryPortraitViewFactory(itemView.context))
        // A new listener replaces the old one on every bind, so initialLoad starts true again for
        // each bound feed entry.
        binding.storylyView.setStorylyListener(object : StorylyListener {
            var initialLoad = true

            override fun storylyActionClicked(storylyView: StorylyView, story: Story) {
                super.storylyActionClicked(storylyView, story)
                storyActionCallback(story)

                // Stories that link to a feed stay open; all others are dismissed
                if (story.media.actionUrl?.contains("feedID") != true) {
                    storylyView.dismiss()
                }
            }

            override fun storylyLoadFailed(storylyView: StorylyView, errorMessage: String) {
                Timber.d("storylyLoadFailed - error {${errorMessage}}")
            }

            override fun storylyLoaded(
                storylyView: StorylyView,
                storyGroupList: List<StoryGroup>,
                dataSource: StorylyDataSource
            ) {
                // The view is only ever made visible here and never hidden again. An empty result
                // leaves visibility unchanged, and a later non-empty load still reveals it.
                if (initialLoad && storyGroupList.isNotEmpty()) {
                    initialLoad = false
                    storylyView.visibility = View.VISIBLE
                }
                Timber.d("storyGroupList size {${storyGroupList.size}} - source {${dataSource}}")
            }

            override fun storylyEvent(
                view: StorylyView,
                event: StorylyEvent,
                group: StoryGroup?,
                story: Story?,
                component: StoryComponent?,
            ) {
                // This override and the ones below only call the interface defaults and add no
                // behaviour.
                super.storylyEvent(view, event, group, story, component)
            }

            override fun storylyStoryDismissed(view: StorylyView) {
                super.storylyStoryDismissed(view)
            }

            override fun storylyStoryShowFailed(view: StorylyView, s: String) {
                super.storylyStoryShowFailed(view, s)
            }

            override fun storylyStoryShown(view: StorylyView) {
                super.storylyStoryShown(view)
            }

            override fun storylyUserInteracted(
                view: StorylyView,
                group: StoryGroup,
                story: Story,
                component: StoryComponent
            ) {
                super.storylyUserInteracted(view, group, story, component)
            }
        })
    }

    /**
     * Passes the URI straight to the Storyly view that was configured in init.
     */
    fun openStory(uri: Uri) {
        binding.storylyView.openStory(uri)
    }
}
