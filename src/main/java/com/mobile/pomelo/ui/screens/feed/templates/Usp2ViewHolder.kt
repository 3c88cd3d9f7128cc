/*
 * Shows a one-row banner whose ViewFlipper cycles through the first feed item's title and
 * subtitle, then a CTA layout with an optional logo. bind rebuilds the flipper's children from
 * scratch, and attach and detach start and stop the cycling. bind must run before attach, or there
 * is nothing to flip. A click on the row reaches the callback only when that first item has a CTA.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.ui.util.FontUtils
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.quickLoad
import com.mobile.pomelo.v1.presentation.databinding.ItemCtaUspV2Binding
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedUspV2Binding

class Usp2ViewHolder(
    view: View,
    private val onUspV2Clicked: () -> Unit
) : RecyclerView.ViewHolder(view), FeedContract.FeedViewHolder, FeedContract.ResettableAdapter {

    companion object {
        fun create(
            parent: ViewGroup,
            onUspV2Clicked: () -> Unit
        ): Usp2ViewHolder {
            return Usp2ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        com.mobile.pomelo.v1.presentation.R.layout.item_feed_usp_v2,
                        parent,
                        false
                    ),
                onUspV2Clicked
            )
        }
    }

    private val binding = ItemFeedUspV2Binding.bind(itemView)

    override fun bind(feed: FeedModel) {
        // Only the first item is used. An empty list makes every field below null, leaving just
        // the CTA layout with no text.
        val feedItem = feed.items.firstOrNull()

        binding.root.onThrottleClick {
            feedItem?.cta?.let {
                onUspV2Clicked()
            }
        }

        // Without this clear, a recycled holder would keep the previous entry's pages and show
        // them again. The interval is in milliseconds, so each page stays 1.5 seconds.
        binding.flipper.removeAllViews()
        binding.flipper.flipInterval = 1500

        addFlipperText(feedItem?.title)
        addFlipperText(feedItem?.subtitle)

        val view = ViewUtils.getContext(binding)
        val ctaTitle = feedItem?.cta?.title
        val media = feedItem?.media?.imageUrl

        // Inflated with no parent and added as the last page whether or not a CTA title exists.
        val ctaBinding = ItemCtaUspV2Binding.inflate(LayoutInflater.from(view))
        ctaBinding.tvCtaTitle.text = ctaTitle

        if (media != null) {
            val imageView = ctaBinding.ivLogo
            imageView.quickLoad(media)
        }

        binding.flipper.addView(ctaBinding.root)
    }

    fun addFlipperText(text: String?) {
        if (!text.isNullOrBlank()) {
            val layoutParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            val textView = TextView(binding.root.context)
            textView.text = text
            textView.layoutParams = layoutParam
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textView.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER

            // Short texts get the larger H4 style: "Free returns" has 12 characters and gets H4,
            // while a 30-character line drops to H6.
            TextViewCompat.setTextAppearance(
                textView, if (textView.text.length <= 21) R.style.Pomelo_Text_H4
                else R.style.Pomelo_Text_H6
            )

            // Set after the text appearance so this medium font wins over any font the style
            // brings.
            textView.setTypeface(
                ResourcesCompat.getFont(
                    textView.context, FontUtils.getCircularMedium(textView.context)
                ),
                Typeface.NORMAL
            )
            binding.flipper.addView(textView)
        }
    }

    override fun attach() {
        binding.flipper.startFlipping()
    }

    override fun detach() {
        binding.flipper.stopFlipping()
    }

}
