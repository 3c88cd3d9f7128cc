/*
 * Loads images into ImageViews through Glide and rewrites CDN image URLs into imgix URLs sized to
 * the view. `load` waits until the view has a measured size, or for the next pre-draw when a
 * redraw is forced, and then hands that size to `loadImage`. `loadImage` strips the CDN host,
 * builds the imgix URL for relative `img` paths and picks a thumbnail. It then starts the Glide
 * request with a cross-fade and center crop. The view tag `R.id.glide_url` keeps the last
 * requested URL between calls. `quickLoad` and `circleLoad` skip the sizing and URL rewriting.
 */
package com.mobile.pomelo.ui.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.imgix.URLBuilder
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.resources.R
import org.koin.mp.KoinPlatformTools
import timber.log.Timber

/**
 * Each of these three properties is resolved from the default Koin context on every read, so Koin
 * must be started before any function here runs.
 */
private val appConfig: AppConfig
    get() = KoinPlatformTools.defaultContext().get().get()

private val flagmsith: RemoteConfigRemoteDataSource
    get() = KoinPlatformTools.defaultContext().get().get()

private val requestManager: RequestManager
    get() = KoinPlatformTools.defaultContext().get().get()

private fun loadImage(
    view: ImageView,
    imageUrl: String,
    @DrawableRes placeholderRes: Int,
    useTagUrl: Boolean,
    width: Int,
    height: Int,
    imgixCropMode: ImgixCropMode,
    transformation: Transformation<Bitmap>?,
    onImageLoadFailed: () -> Unit,
    onImageReady: () -> Unit,
) {
    // Removes the https and http CDN host prefixes, so a URL made of the CDN endpoint plus
    // "/img/a.jpg" becomes "/img/a.jpg"; URLs on other hosts pass through unchanged.
    val safeUrl = imageUrl
        .replace(TRANSPORT_PROTOCOL_HTTPS + appConfig.baseCdnEndpoint, "")
        .replace(TRANSPORT_PROTOCOL_HTTP + appConfig.baseCdnEndpoint, "")

    // Only paths starting with "/img" or "img" are treated as CDN-relative; anything else yields
    // null and is loaded as given.
    val imageRelativePath = if (
        safeUrl.startsWith(CDN_RELATIVE_PATH_PREFIX_WITH_SLASH) ||
        safeUrl.startsWith(CDN_RELATIVE_PATH_PREFIX_WITHOUT_SLASH)
    ) safeUrl else null

    // For a 300x400 measured view with TOP, the query carries w=300, h=400, crop=top, plus fixed
    // quality, fit, compression and the dpr resource value. If createURL returns null, the
    // original imageUrl is used.
    val url = if (imageRelativePath != null) {
        URLBuilder(appConfig.baseCdnEndpoint).apply {
            setUseHttps(true)
        }.createURL(
            imageRelativePath,
            mutableMapOf(
                "w" to width.toString(),
                "h" to height.toString(),
                "q" to "55",
                "fit" to "crop",
                "crop" to imgixCropMode.mode,
                "auto" to "compress",
                "dpr" to view.context.resources.getInteger(R.integer.dpr).toString(),
            )
        ) ?: imageUrl
    } else {
        imageUrl
    }

    // When an ImageView starts loading an image, we save the URL as a tag value inside of ImageView.
    // With useTagUrl, the last loaded URL is used as the thumbnail instead of the placeholder.
    val lastLoadedImageUrl = view.getTag(R.id.glide_url) as? String

    // The thumbnail is the previously loaded URL only when useTagUrl is set and the tag holds a
    // non-empty string; otherwise it is the placeholder drawable.
    val request = if (useTagUrl && !lastLoadedImageUrl.isNullOrEmpty()) {
        requestManager.load(lastLoadedImageUrl)
    } else {
        requestManager.load(placeholderRes)
    }
    // The thumbnail gets the same crop and transformation as the main request, so the swap to the
    // final image keeps the same framing.
    val thumbnailRequest = request.apply(
        RequestOptions().apply {
            if (transformation == null) {
                transform(CenterCrop())
            } else {
                transform(CenterCrop(), transformation)
            }
        }
    )

    requestManager
        .load(url)
        .transition(
            DrawableTransitionOptions.with(RemoteCrossFadeTransitionFactory())
        )
        .thumbnail(thumbnailRequest)
        .apply(
            RequestOptions()
                .apply {
                    if (transformation == null) {
                        transform(CenterCrop())
                    } else {
                        transform(CenterCrop(), transformation)
                    }
                }
        )
        .listener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Failures are logged only while the remote config flag is on; the callback
                    // runs either way.
                    if (flagmsith.getBoolean(RemoteConfig.IMAGE_CDN_CLOUDWATCH_LOGGING)) {
                        Timber.e(
                            e,
                            """
                                        url: $url
                            """.trimIndent()
                        )
                    }

                    onImageLoadFailed.invoke()
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    return false // Default behavior
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onImageReady.invoke()
                    // Returning false lets Glide set the resource on the view itself.
                    return false // Default behavior
                }
            }
        )
        .into(view)

    // The tag is written as soon as the request starts, not on success, so a later useTagUrl call
    // may use a URL that failed or is still loading.
    view.setTag(R.id.glide_url, url)
}

// Image CDN Transport Protocol
const val TRANSPORT_PROTOCOL_HTTPS = "https://"
const val TRANSPORT_PROTOCOL_HTTP = "http://"

// Image CDN prefix to indicate relative image path, with or without '/'
const val CDN_RELATIVE_PATH_PREFIX_WITH_SLASH = "/img"
const val CDN_RELATIVE_PATH_PREFIX_WITHOUT_SLASH = "img"

// Loads right away if the view is measured and no redraw is forced, otherwise waits for the next pre-draw.
fun ImageView.load(
    url: String,
    @DrawableRes placeholderRes: Int = R.drawable.image_place_holder,
    useTagUrl: Boolean = false,
    refreshDraw: Boolean = false,
    imgixCropMode: ImgixCropMode = ImgixCropMode.TOP,
    transformation: Transformation<Bitmap>? = null,
    onImageLoadFailed: () -> Unit = {},
    onImageReady: () -> Unit = {},
) {
    // A zero measured size means the view is not laid out yet. refreshDraw skips the current size
    // and takes whatever size the view has at the next pre-draw.
    if (!refreshDraw && measuredWidth != 0 && measuredHeight != 0) {
        loadImage(
            view = this,
            imageUrl = url,
            placeholderRes = placeholderRes,
            useTagUrl = useTagUrl,
            width = measuredWidth,
            height = measuredHeight,
            imgixCropMode = imgixCropMode,
            transformation = transformation,
            onImageLoadFailed = onImageLoadFailed,
            onImageReady = onImageReady,
        )
    } else {
        viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener is removed first so the load runs once, not on every frame.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    loadImage(
                        view = this@load,
                        imageUrl = url,
                        placeholderRes = placeholderRes,
                        useTagUrl = useTagUrl,
                        width = this@load.measuredWidth,
                        height = this@load.measuredHeight,
                        imgixCropMode = imgixCropMode,
                        transformation = transformation,
                        onImageLoadFailed = onImageLoadFailed,
                        onImageReady = onImageReady,
                    )

                    // Returning true lets the pending draw go ahead.
                    return true
                }
            }
        )
    }
}

/**
 * Loads the URL as given, with no imgix sizing, transformation or tag update, so a later useTagUrl
 * load won't see this URL.
 */
fun ImageView.quickLoad(
    url: String,
    @DrawableRes placeholderRes: Int = R.drawable.image_place_holder,
) {
    requestManager
        .load(url)
        .placeholder(placeholderRes)
        .into(this)
}

/**
 * Loads a drawable resource with a circular crop.
 */
fun ImageView.circleLoad(@DrawableRes res: Int) {
    requestManager
        .load(res)
        .apply(RequestOptions().circleCrop())
        .into(this)
}
