/*
 * Shows one feed entry as an info box. create inflates the layout without attaching it to the
 * parent, and bind keeps the model in feedModel before writing the entry's title into the info
 * text view.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedInfoBoxBinding

@StabilityInferred(0)
class InfoBoxViewHolder(view: View) : RecyclerView.ViewHolder(view), FeedContract.FeedViewHolder, FeedContract.TrackableViewHolder {
    /**
     * The label this holder reports through the trackable contract. It is the same for every info
     * box, whatever entry is bound.
     */
    override val impressionTrackingValue: String = "Info Box"
    override var feedModel: FeedModel? = null

    private val binding = ItemFeedInfoBoxBinding.bind(itemView)

    override fun bind(feed: FeedModel) {
        feedModel = feed
        binding.infoText.setText(feed.title)
    }

    companion object {
        fun create(parent: ViewGroup): InfoBoxViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feed_info_box, parent, false)
            return InfoBoxViewHolder(view)
        }
    }
}
