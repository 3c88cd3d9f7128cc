/*
 * Fills a RecyclerView with gallery videos. Row 0 is a header that loops the first video on a
 * shared player, and the other rows are thumbnail cards. The player and cache come from outside;
 * the header binds the player to its view, and its attach and detach start and pause playback.
 * Setting ugcGallery redraws every row. Taps on either row type report the row position plus the
 * current gallery through onVideoClicked, and a tap is dropped while no gallery is set.
 */
package com.mobile.pomelo.ui.screens.campaign.ugc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.domain.model.ugc.UgcGallery
import com.mobile.pomelo.presentation.view.controllers.common.Extensions.setMediaItem
import com.mobile.pomelo.ui.util.DateFormatter
import com.mobile.pomelo.ui.util.RoundedCornersTransformation
import com.mobile.pomelo.ui.util.ViewUtils.context
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemUgcGalleryHeaderBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemUgcGalleryItemBinding
import kotlin.properties.Delegates
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UgcGalleryAdapter(
    private val player: SimpleExoPlayer,
    private val cache: SimpleCache,
    private val onVideoClicked: (position: Int, ugcGallery: UgcGallery) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, even of the same gallery, triggers a full redraw.
     */
    var ugcGallery: UgcGallery? by Delegates.observable<UgcGallery?>(null) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * One row per video, with no extra row for the header, because the header stands in for
     * videos[0]. With three videos there are three rows: the header for videos[0], then cards for
     * videos[1] and videos[2].
     */
    override fun getItemCount(): Int {
        return ugcGallery?.videos?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every non-header row uses the default type from super, so HEADER only has to differ from
        // that value.
        return if (position == 0) HEADER else {
            super.getItemViewType(position)
        }
    }

    class ItemViewHolder(
        view: View,
        val onVideoClicked: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        val binding = ItemUgcGalleryItemBinding.bind(view)

        fun bind(video: UgcGallery.UgcVideo) {

            binding.image.load(
                video.image.orEmpty(),
                transformation = RoundedCornersTransformation(
                    binding.context.resources.getDimensionPixelSize(com.mobile.pomelo.resources.R.dimen.ugc_gallery_radius),
                    0
                )
            )
            binding.name.text = video.name
            binding.footer.text = video.runtime?.formatted?.let { runtime ->
                "${DateFormatter.convertToStringDate(video.date)}  ·  $runtime"
            } ?: DateFormatter.convertToStringDate(video.date)

            // adapterPosition is read when the tap happens, not at bind time, so it follows the
            // row if it moves.
            binding.root.setOnClickListener { onVideoClicked.invoke(adapterPosition) }
        }
    }

    class HeaderViewHolder(
        view: View,
        val onVideoClicked: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view), KoinComponent {

        val binding = ItemUgcGalleryHeaderBinding.bind(view)

        /**
         * Koin resolves this lazily, but the baseUrl initializer reads it, so resolution happens
         * as soon as the holder is built.
         */
        private val appConfig: AppConfig by inject()
        private val baseUrl: String = "https://${appConfig.baseCloudfrontEndpoint}"

        fun bind(
            ugcGallery: UgcGallery,
            player: SimpleExoPlayer,
            cache: SimpleCache,
        ) {
            binding.banner.load(ugcGallery.bannerImage ?: "")
            // first() throws on an empty list, but this holder is bound only when getItemCount is
            // at least one, which needs at least one video.
            val ugcVideo: UgcGallery.UgcVideo? = ugcGallery.videos?.first()

            binding.playerView.player = player
            // Loops the header video. The mode is set on the shared player, so it also holds for
            // any other use of that player.
            player.repeatMode = Player.REPEAT_MODE_ONE
            // Every rebind of the header hands the player the URL again through the setMediaItem
            // extension, together with the context and cache.
            player.setMediaItem(binding.context, cache, "$baseUrl${ugcVideo?.video}")
            binding.videoName.text = ugcVideo?.name
            binding.videoSubtitle.text = ugcVideo?.runtime?.formatted?.let { runtime ->
                "${DateFormatter.convertToStringDate(ugcVideo?.date)}  ·  $runtime"
            } ?: DateFormatter.convertToStringDate(ugcVideo?.date)

            binding.videoForeground.setOnClickListener {
                onVideoClicked(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ugc_gallery_header, parent, false)
            ) { adapterPosition: Int ->
                ugcGallery?.let { ugcGallery -> onVideoClicked.invoke(adapterPosition, ugcGallery) }
            }
        } else {
            ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ugc_gallery_item, parent, false)
            ) { adapterPosition: Int ->
                ugcGallery?.let { ugcGallery -> onVideoClicked.invoke(adapterPosition, ugcGallery) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> ugcGallery?.let { holder.bind(it, player, cache) }
            is ItemViewHolder -> holder.bind(ugcGallery?.videos?.get(position) ?: return)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Playback follows the header's visibility: scrolling it on screen starts the shared
        // player, and scrolling it off pauses it.
        if (holder is HeaderViewHolder) {
            player.playWhenReady = true
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is HeaderViewHolder) {
            player.playWhenReady = false
        }
        super.onViewDetachedFromWindow(holder)
    }

    companion object {
        private const val HEADER = 912
    }

}
