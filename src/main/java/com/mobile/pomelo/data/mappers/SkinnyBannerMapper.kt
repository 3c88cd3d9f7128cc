/*
 * Builds one SkinnyBanner from the first entry of a banner response without failing on missing
 * data. Colours fall back to app colour resources, and the call to action goes through FeedMapper.
 */
package com.mobile.pomelo.data.mappers

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.mobile.pomelo.data.api.model.feed.JsonSkinnyBannersResponse
import com.mobile.pomelo.domain.model.banners.SkinnyBanner
import com.mobile.pomelo.resources.R

class SkinnyBannerMapper(
    private val context: Context,
    private val feedMapper: FeedMapper
) {

    fun map(json: JsonSkinnyBannersResponse): SkinnyBanner {
        // This is null for an absent or empty list, and every field below then uses its fallback.
        val banner = json.skinnyBanners?.firstOrNull()
        val id = banner?.id ?: ""

        // Color.parseColor throws IllegalArgumentException on text it cannot read, and the catch
        // maps that to the same resource colour as a missing value.
        val textColor = try {
            banner?.textColor?.let { Color.parseColor(it) }
                ?: ContextCompat.getColor(context, R.color.pml_primary)
        } catch (e: IllegalArgumentException) {
            ContextCompat.getColor(context, R.color.pml_primary)
        }

        val backgroundColor = try {
            banner?.backgroundColor?.let { Color.parseColor(it) }
                ?: ContextCompat.getColor(context, R.color.pml_accent_light)
        } catch (e: IllegalArgumentException) {
            ContextCompat.getColor(context, R.color.pml_accent_light)
        }

        val cta = banner?.cta?.let { feedMapper.map(it) }

        return SkinnyBanner(
            id = id,
            textColor = textColor,
            backgroundColor = backgroundColor,
            cta = cta
        )
    }
}
