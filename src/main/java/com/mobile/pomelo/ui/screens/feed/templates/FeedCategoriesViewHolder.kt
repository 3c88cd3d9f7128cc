/*
 * Fills a fixed set of five image-and-caption tiles from the section's items and hides any tile
 * without an item. The section button shows only when the section has a CTA. A tap reports the CTA
 * along with tracking data for this feed.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedCategoriesBinding

/**
 * The categories row: a title, a subtitle, up to five category tiles and a button. Each tile and
 * the button hand their CTA to onCtaClicked.
 */
class FeedCategoriesViewHolder(
    view: View,
    val onCtaClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
) : RecyclerView.ViewHolder(view), FeedContract.FeedViewHolder, FeedContract.TrackableViewHolder {

    override var feedModel: FeedModel? = null
    /**
     * A fixed label under which this row's impressions are tracked, whatever the section.
     */
    override val impressionTrackingValue: String = "Categories"

    private val binding = ItemFeedCategoriesBinding.bind(view)

    override fun bind(feed: FeedModel) {
        feedModel = feed
        with(binding) {
            tvTitle.text = feed.title
            tvSubtitle.text = feed.subtitle
            val tiles = listOf(iv1 to tvCaption1, iv2 to tvCaption2, iv3 to tvCaption3, iv4 to tvCaption4, iv5 to tvCaption5)
            // Items past the fifth are not shown. Example: three items fill tiles 1 to 3 and hide
            // tiles 4 and 5, along with their captions.
            tiles.forEachIndexed { index, (image, caption) ->
                val item = feed.items.getOrNull(index)
                image.visibility = if (item == null) View.GONE else View.VISIBLE
                caption.visibility = image.visibility
                if (item != null) {
                    image.load(item.media.imageUrl)
                    caption.text = item.title
                    // The tile's listener gets the item, this holder, the feed id and the tile's
                    // zero-based index.
                    image.setOnClickListener(CtaClickListener(item, this@FeedCategoriesViewHolder, feed.id, index))
                }
            }
            val cta = feed.cta
            button.visibility = if (cta == null) View.GONE else View.VISIBLE
            button.text = cta?.title
            button.setOnClickListener {
                // feedPosition is one-based and is read when the button is tapped. Example: the
                // row at adapter position 3 reports 4.
                cta?.let { onCtaClicked(it, TrackingMetadata("app_feed", feed.id, feedPosition = adapterPosition + 1)) }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, onCtaClicked: (FeedModel.Cta, TrackingMetadata) -> Unit): FeedCategoriesViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feed_categories, parent, false)
            return FeedCategoriesViewHolder(view, onCtaClicked)
        }
    }
}
