/*
 * Shows the USP banner row: a ViewFlipper cycling the first feed item's title and subtitle, plus a
 * button-styled CTA label when the item has one. The container background and text colours are
 * read from RemoteConfigRepository at bind time, so a config change shows up on the next bind.
 * Clicking the row sends the item's CTA and tracking metadata to the owner. attach and detach
 * start and stop the cycling over the children that bind has just rebuilt. feedModel and the fixed
 * impression name serve impression tracking.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.presentation.utils.dpToPx
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.ui.util.FontUtils
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedUspBinding

class UspViewHolder(
    view: View,
    private val onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
    private val remoteConfigRepository: RemoteConfigRepository,
) :
    RecyclerView.ViewHolder(view), FeedContract.FeedViewHolder, FeedContract.ResettableAdapter,
    FeedContract.TrackableViewHolder {
    companion object {
        fun create(
            parent: ViewGroup,
            onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
            remoteConfigRepository: RemoteConfigRepository
        ): UspViewHolder {
            return UspViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        com.mobile.pomelo.v1.presentation.R.layout.item_feed_usp,
                        parent,
                        false
                    ),
                onFeedClicked,
                remoteConfigRepository
            )
        }
    }

    /**
     * Updated on every bind so tracking reads the entry this holder currently shows.
     */
    override var feedModel: FeedModel? = null

    private val impressionTrackingName: String = "USP Banner"
    override val impressionTrackingValue: String
        get() = impressionTrackingName

    private val binding = ItemFeedUspBinding.bind(itemView)

    override fun bind(feed: FeedModel) {
        feedModel = feed
        val feedItem = feed.items.firstOrNull()

        // Nothing is sent when the list is empty or the first item has no CTA. clickPosition is
        // always 1. feedPosition is adapterPosition read at click time plus one, so the top row
        // reports 1.
        binding.root.onThrottleClick {
            feedItem?.let { fItem ->
                fItem.cta?.let { cta ->
                    onFeedClicked(
                        cta,
                        TrackingMetadata(
                            referralType = "app_feed",
                            referralId = fItem.id,
                            clickPosition = 1,
                            feedPosition = adapterPosition + 1
                        )
                    )
                }
            }
        }

        // parseColor throws IllegalArgumentException if the configured string is not a colour it
        // recognizes, such as #RRGGBB or #AARRGGBB, so a bad config value makes bind fail.
        binding.flipperContainer.setBackgroundColor(
            Color.parseColor(remoteConfigRepository.uspBackgroundColor)
        )
        // Clearing first stops a recycled holder from keeping the previous entry's pages; each
        // page then stays 1500 ms.
        binding.flipper.removeAllViews()
        binding.flipper.flipInterval = 1500

        addFlipperText(feedItem?.title)
        addFlipperText(feedItem?.subtitle)

        val ctaTitle = feedItem?.cta?.title
        // A null or blank CTA title adds no CTA page, leaving only the text pages.
        if (!ctaTitle.isNullOrBlank()) {
            val layoutParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                binding.root.context.dpToPx(48f)
            )

            // Built on a context themed with the dark button style, so the label resolves its
            // theme attributes from that style.
            val textView = TextView(
                ContextThemeWrapper(
                    binding.root.context,
                    R.style.Pomelo_Button_Default_Dark
                )
            )

            textView.text = feedItem?.cta?.title
            textView.layoutParams = layoutParam
            // 20 dp is converted to pixels and applied to left and right only; top and bottom keep
            // the padding the themed view already had.
            val horizontalPadding = textView.context.dpToPx(20f)
            textView.setPadding(
                horizontalPadding,
                textView.paddingTop,
                horizontalPadding,
                textView.paddingBottom
            )
            textView.setTypeface(
                ResourcesCompat.getFont(
                    textView.context,
                    FontUtils.getCircularMedium(textView.context)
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

    fun addFlipperText(text: String?) {
        if (!text.isNullOrBlank()) {
            val layoutParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val textView = TextView(binding.root.context)
            textView.text = text
            textView.layoutParams = layoutParam
            textView.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER

            // H4 for texts up to 21 characters, H6 beyond that: a 21-character title gets H4, a
            // 22-character one gets H6.
            TextViewCompat.setTextAppearance(
                textView, if (textView.text.length <= 21) R.style.Pomelo_Text_H4
                else R.style.Pomelo_Text_H6
            )

            textView.setTypeface(
                ResourcesCompat.getFont(
                    textView.context, FontUtils.getCircularMedium(textView.context)
                ),
                Typeface.NORMAL
            )

            // Applied after the text appearance so the remote colour overrides the style's colour.
            // A bad colour string throws, just as it does for the background.
            textView.setTextColor(Color.parseColor(remoteConfigRepository.uspTextColor))

            binding.flipper.addView(textView)
        }
    }
}
