/*
 * Fills an ImageView with a colour swatch in one of two ways: a tinted circle built from a hex
 * code, or a circle-cropped image loaded through the injected Glide RequestManager. Both set the
 * same selector drawable as the background first.
 */
package com.mobile.pomelo.ui.util

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mobile.pomelo.resources.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ColorSwatchUtils : KoinComponent {

  /**
   * Resolved lazily from Koin on first use, so a RequestManager binding must exist before the URL
   * variant runs.
   */
  private val requestManager: RequestManager by inject()

  fun buildColorSwatchIndicatorSateWithHexCode(context: Context, imageView: ImageView, colorHexCode: String) {
    imageView.background = ContextCompat.getDrawable(context, R.drawable.selector_color_swatch)

    // Malformed codes fall back to white. For example, "#ff0000" tints the circle red, while an
    // empty or unknown string throws and the circle turns white.
    val color = try {
      Color.parseColor(colorHexCode)
    } catch (e: IllegalArgumentException) {
      Color.WHITE
    } catch (e: StringIndexOutOfBoundsException) {
      Color.WHITE
    }

    // If the circle drawable cannot be loaded, null is set and the view shows no image.
    ContextCompat.getDrawable(context, R.drawable.circle)?.apply { setTint(color) }
      .also {
        imageView.setImageDrawable(it)
      }
  }

  fun buildColorSwatchIndicatorSateWithImageUrl(context: Context, imageView: ImageView, imageUrl: String) {
    imageView.background = ContextCompat.getDrawable(context, R.drawable.selector_color_swatch)
    requestManager.load(imageUrl)
      .apply(RequestOptions.circleCropTransform())
      .into(imageView)
  }

}
