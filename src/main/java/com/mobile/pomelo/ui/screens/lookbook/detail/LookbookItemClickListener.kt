/*
 * Handles clicks on a lookbook content tile. Video content opens MediaPlayerActivity with a URL
 * built from the configured CloudFront host, and other content goes to the holder's
 * onShopTheLookClicked. kind picks the holder type that holder is cast to, and a mismatched holder
 * throws ClassCastException.
 */
package com.mobile.pomelo.ui.screens.lookbook.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.ui.screens.mediaplayer.MediaPlayerActivity

class LookbookItemClickListener(
    private val isVideo: Boolean,
    private val holder: RecyclerView.ViewHolder,
    private val content: LookBookModel.Content,
    // 0 for a landscape holder, anything else for a portrait holder
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                holder as LookbookDetailAdapter.LookBookLandScapeHolder
                if (isVideo) {
                    view.context.startVideoPlayerActivity(content.video, holder.appConfig.value)
                } else {
                    holder.onShopTheLookClicked(content)
                }
            }
            else -> {
                holder as LookbookDetailAdapter.LookBookPortraitHolder
                if (isVideo) {
                    view.context.startVideoPlayerActivity(content.video, holder.appConfig.value)
                } else {
                    holder.onShopTheLookClicked(content)
                }
            }
        }
    }

    private fun Context.startVideoPlayerActivity(video: String?, appConfig: AppConfig) {
        val uri = Uri.Builder()
            .scheme("https")
            .authority(appConfig.baseCloudfrontEndpoint)
            .appendEncodedPath("img/lookbooks/video/$video")
            .build()
        val intent = Intent(this, MediaPlayerActivity::class.java)
        // The player receives the full URL as a string under the key "url".
        intent.putExtra("url", uri.toString())
        startActivity(intent)
    }
}
