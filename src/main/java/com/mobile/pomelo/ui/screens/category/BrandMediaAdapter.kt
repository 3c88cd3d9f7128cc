/*
 * A RecyclerView adapter that shows a list of brand images and videos. Images load straight into
 * the image view. A video first shows one frame of itself as a thumbnail, and plays only when
 * playVideo is called; it plays through the shared BrandVideoManager player. While a video holder
 * is attached to the window it sits in videoManager.videoViewHolders, and detaching pauses it and
 * takes it out of that list. The video view appears only when the manager fires onVideoStarted.
 */
package com.mobile.pomelo.ui.screens.category

import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mobile.pomelo.domain.model.category.BrandMedia
import com.mobile.pomelo.domain.model.category.BrandMediaType
import com.mobile.pomelo.presentation.utils.dpToPx
import com.mobile.pomelo.ui.screens.category.mediamanager.BrandVideoManager
import com.mobile.pomelo.ui.util.ImgixCropMode
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.ItemBrandMediaBinding
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BrandMediaAdapter(private val videoManager: BrandVideoManager) : RecyclerView.Adapter<BrandMediaAdapter.ViewHolder>() {

    private val items = ArrayList<BrandItem>()

    /**
     * Replaces the whole list rather than appending. With 3 old items and 5 new ones, it reports
     * positions 0 to 2 as removed, then positions 0 to 4 as inserted.
     */
    fun addItems(brandItems: List<BrandItem>) {
        val removedCount = items.size
        items.clear()
        notifyItemRangeRemoved(0, removedCount)
        items.addAll(brandItems)
        notifyItemRangeInserted(0, brandItems.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The position must be within the list, or the ArrayList lookup throws.
     */
    fun isItemAtPositionAnimated(position: Int): Boolean {
        return items[position].isVideo
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent, videoManager)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Only holders bound with a video URL are tracked, so this depends on bind having set
        // videoUrl before the holder is attached.
        if (holder.isVideoHolder()) videoManager.videoViewHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {

        // The player is detached before the holder leaves the tracked list, so an off-screen view
        // keeps no playback surface.
        if (holder.isVideoHolder()) {
            holder.pauseVideo()
            videoManager.videoViewHolders.remove(holder)
        }

        super.onViewDetachedFromWindow(holder)
    }

    data class BrandItem(val videoUrl: String? = null, val imageUrl: String? = null) {
        /**
         * This checks only for null, so a blank video URL still counts as a video here, even
         * though bind skips blank URLs.
         */
        val isVideo = videoUrl != null

        companion object {
            /**
             * Returns null for any type other than video or image, so callers can drop unsupported
             * media.
             */
            fun fromBrandMedia(brandMedia: BrandMedia): BrandItem? {
                return brandMedia.url.let {
                    when (brandMedia.type) {
                        BrandMediaType.VIDEO.type -> BrandItem(videoUrl = it)
                        BrandMediaType.IMAGE.type -> BrandItem(imageUrl = it)
                        else -> null
                    }
                }
            }
        }
    }

    class ViewHolder(val binding: ItemBrandMediaBinding, val videoManager: BrandVideoManager?) : RecyclerView.ViewHolder(binding.root), KoinComponent {

        private val requestManager: RequestManager by inject()

        var videoUrl: String? = null

        fun bind(item: BrandItem) {
            // Holders are recycled, so clearing this first stops a former video holder from still
            // counting as one after it is bound to an image.
            videoUrl = null

            binding.brandImageView.visibility = View.VISIBLE
            binding.brandVideoView.visibility = View.GONE

            // If an item has both URLs, the image wins and the holder is not treated as a video.
            if (!item.imageUrl.isNullOrBlank()) {
                binding.brandImageView.load(item.imageUrl, imgixCropMode = ImgixCropMode.CENTER)
            } else if (!item.videoUrl.isNullOrBlank()) {
                videoUrl = item.videoUrl
                // Use a frame of the video as its thumbnail
                videoUrl?.let { videoThumbnailUrl ->
                    requestManager.asBitmap()
                        .load(videoThumbnailUrl)
                        .apply(
                            RequestOptions()
                                .frame(1)
                                .centerCrop()
                        )
                        .into(binding.brandImageView)
                }
            }
        }

        fun playVideo() {
            val trimmedVideoUrl = videoUrl
            trimmedVideoUrl?.let { videoUrl ->
                videoManager?.let {
                    videoManager.pause(this)
                    // The callback is replaced on every call, so only the holder that started
                    // playback most recently gets its views swapped.
                    videoManager.onVideoStarted = {
                        binding.brandVideoView.visibility = View.VISIBLE
                        binding.brandImageView.visibility = View.GONE
                    }
                    videoManager.startPlaying(videoUrl = videoUrl)
                }
                // This runs even without a manager, and then the view simply gets a null player.
                binding.brandVideoView.player = videoManager?.player
            }
        }

        fun pauseVideo() {
            // Only the player is cleared. The thumbnail stays hidden until the next bind makes the
            // image view visible again.
            videoUrl?.let { binding.brandVideoView.player = null }
        }

        fun isVideoHolder(): Boolean {
            return videoUrl != null
        }

        companion object {
            fun create(viewGroup: ViewGroup, videoManager: BrandVideoManager?): ViewHolder {
                val view = ItemBrandMediaBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                val viewHolder = ViewHolder(view, videoManager)

                // Gives the video view 8dp rounded corners that follow its current size.
                viewHolder.binding.brandVideoView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        if (view == null) return

                        outline?.setRoundRect(
                            0,
                            0,
                            view.width,
                            view.height,
                            ViewUtils.getContext(viewHolder.binding).dpToPx(8F).toFloat()
                        )
                    }
                }

                // Without this, the outline would be used only for shadows and would not clip the
                // video's corners.
                viewHolder.binding.brandVideoView.clipToOutline = true

                return viewHolder
            }
        }
    }
}
