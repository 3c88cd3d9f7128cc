/*
 * Click listener for a feed item's call to action, forwarding it with tracking metadata to the
 * view holder's callback.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.view.View
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata

class CtaClickListener(
    private val item: FeedModel.Item,
    private val viewHolder: FeedCategoriesViewHolder,
    private val feedId: String,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cta = item.cta
        if (cta != null) {
            // Both positions are reported one-based, so item 0 in the holder at adapter position 2
            // becomes 1 and 3.
            viewHolder.onCtaClicked.invoke(cta, TrackingMetadata("app_feed", feedId, position + 1, viewHolder.adapterPosition + 1))
        }
    }
}
