/*
 * Builds image URLs for a CDN that takes Imgix query parameters, then draws them with Coil's
 * AsyncImage in Compose. Calls run down a chain. The sized Path puts width, height and crop into
 * the default parameters. The general Path settles the crop and prefixes the CDN endpoint from
 * AppConfig. The parameter Url adds dpr and the measured size and writes the query string, and the
 * last Url hands the finished string to Coil. AppConfig, Context and the remote config source all
 * come from the default Koin context, so Koin must be started before these composables run outside
 * a preview.
 */
package com.mobile.pomelo.uikit

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import coil.transition.Transition
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.secondaryLight
import org.koin.mp.KoinPlatformTools
import timber.log.Timber

/**
 Loads images served through Imgix.
 */
object PmlImage {
    /**
     * Each mode is written as the value of the crop parameter; CENTER writes an empty value, so a
     * URL built with it carries "crop=" with nothing after it.
     */
    enum class ImgixCropMode(val mode: String) {
        CENTER(""),
        TOP("top"),
        BOTTOM("bottom")
    }

    /**
     * These are the query keys used when building the URL; the Path and Url overloads also use the
     * literals "crop", "w" and "h", which must stay equal to CROP, WIDTH and HEIGHT.
     */
    object Params {
        const val WIDTH = "w"
        const val HEIGHT = "h"
        const val DPR = "dpr"
        const val CROP = "crop"
        const val QUALITY = "q"
        const val FIT = "fit"
        const val AUTO = "auto"

        object ParamsConstantValues {
            const val FIT_CROP = "crop"
            const val AUTO_COMPRESS = "compress"
        }
    }

    /**
     * Resolved from Koin on each read rather than held, so it is only fetched when an image fails
     * to load.
     */
    private val flagsmith: RemoteConfigRemoteDataSource
        get() = KoinPlatformTools.defaultContext().get().get()

    /**
     * Returns a new map on each call, so callers can copy and edit it without changing the
     * defaults; its insertion order (quality, fit, crop, auto) is the order these keys take in the
     * query string.
     */
    private fun defaultParams(): Map<String, String> {
        return mapOf(
            Params.QUALITY to "55",
            Params.FIT to Params.ParamsConstantValues.FIT_CROP,
            Params.CROP to ImgixCropMode.TOP.mode,
            Params.AUTO to Params.ParamsConstantValues.AUTO_COMPRESS
        )
    }

    @Composable
    fun PlaceHolder(modifier: Modifier = Modifier) {
        // The outer Box takes its size from the logo image, which is the only child given the
        // caller's modifier.
        Box {
            // matchParentSize lets this background fill exactly the logo's bounds without changing
            // the Box's measured size.
            Box(
                modifier = Modifier
                    .background(secondaryLight)
                    .matchParentSize()
                    .align(Alignment.Center)
            )
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.logo_loading_p),
                contentDescription = null,
                modifier = modifier
            )
        }
    }


    /** Loads an image from a CDN path with a fixed width and height.
     *
     * @param widthParam, heightParam dimensions sent to Imgix for the crop
     * @param cropMode Imgix crop mode, sent as [Params.CROP]
     */
    @Composable
    fun Path(
        path: String,
        widthParam: Int,
        heightParam: Int,
        modifier: Modifier = Modifier,
        transition: Transition.Factory = CrossfadeTransition.Factory(150),
        lifecycle: Lifecycle? = null,
        contentDescription: String? = null,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        @DrawableRes placeHolder: Int = R.drawable.logo_loading_p,
        @DrawableRes errorPlaceHolder: Int = R.drawable.logo_loading_p,
        cropMode: ImgixCropMode = ImgixCropMode.TOP
    ) {
        // Editing the copy keeps crop in its third slot and appends w and h, so a 300 by 200 TOP
        // request ends up as q=55&fit=crop&crop=top&auto=compress&w=300&h=200 before dpr is added.
        val params = defaultParams().toMutableMap()
        params["crop"] = cropMode.mode
        params["w"] = widthParam.toString()
        params["h"] = heightParam.toString()

        // cropMode is not passed on, so the next overload sees its default TOP together with a
        // non-null crop entry and keeps the crop value set here, including BOTTOM or the empty
        // CENTER value.
        Path(
            path = path,
            modifier = modifier,
            transition = transition,
            parameterMap = params,
            lifecycle = lifecycle,
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            placeHolder = placeHolder,
            errorPlaceHolder = errorPlaceHolder
        )
    }

    /** Loads an image from a path on the CDN endpoint.
     *
     * @param cropMode Imgix crop mode, sent as [Params.CROP]
     */
    @Composable
    fun Path(
        path: String,
        modifier: Modifier = Modifier,
        transition: Transition.Factory = CrossfadeTransition.Factory(150),
        parameterMap: Map<String, Any> = defaultParams(),
        lifecycle: Lifecycle? = null,
        contentDescription: String? = null,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        @DrawableRes placeHolder: Int = R.drawable.logo_loading_p,
        @DrawableRes errorPlaceHolder: Int = R.drawable.logo_loading_p,
        cropMode: ImgixCropMode = ImgixCropMode.TOP
    ) {
        val isInEditMode = LocalInspectionMode.current
        // The map is kept as it is only when cropMode is left at TOP and the map already names a
        // crop; a map with no crop gains "top", and a non-TOP cropMode overrides whatever crop the
        // map held.
        val map: Map<String, Any> =
            if (cropMode == ImgixCropMode.TOP &&
                parameterMap[Params.CROP] != null
            ) {
                parameterMap
            } else {
                val edits = parameterMap.toMutableMap()
                edits[Params.CROP] = cropMode.mode
                edits
            }
        // In preview the URL is empty, so the next Url builds no query, no CDN request is made and
        // the AppConfig lookup is skipped.
        val imageUrl = when (isInEditMode) {
            true -> ""
            false -> {
                val imageCdnEndpoint =
                    KoinPlatformTools.defaultContext().get().get<AppConfig>().baseCdnEndpoint
                "https://${imageCdnEndpoint}/${path}"
            }
        }

        // doesSizeMatter is always true here, so a CDN path without both w and h waits for the
        // component to be measured before any URL is built.
        Url(
            url = imageUrl,
            modifier = modifier,
            transition = transition,
            parameterMap = map,
            lifecycle = lifecycle,
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            placeHolder = placeHolder,
            errorPlaceHolder = errorPlaceHolder,
            doesSizeMatter = true
        )
    }

    /** Loads an image from a URL with the given query parameters appended.
     *
     * @param doesSizeMatter when true the URL is only built once width and height are greater than 0, taken from the measured component when not given
     */
    @Composable
    fun Url(
        url: String,
        modifier: Modifier = Modifier,
        transition: Transition.Factory = Transition.Factory.NONE,
        parameterMap: Map<String, Any> = mapOf(),
        lifecycle: Lifecycle? = null,
        contentDescription: String? = null,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        @DrawableRes placeHolder: Int = R.drawable.logo_loading_p,
        @DrawableRes errorPlaceHolder: Int = R.drawable.logo_loading_p,
        doesSizeMatter: Boolean = true
    ) {
        val isInEditMode = LocalInspectionMode.current
        // Kept across recompositions; it starts at zero and is only written by the
        // onGloballyPositioned callback below, and each write recomposes this function with the
        // new size.
        var size by remember {
            mutableStateOf(IntSize.Zero)
        }
        val parameters = parameterMap.toMutableMap()
        // Missing or non-numeric values become 0, which counts as not given; when sizing applies
        // and only one of the two is set, both are replaced with the measured size.
        var width = parameters["w"]?.toString()?.toIntOrNull() ?: 0
        var height = parameters["h"]?.toString()?.toIntOrNull() ?: 0

        // Without a given width and height, use the measured size of the component
        val modifierWithSize: Modifier =
            if (isInEditMode || doesSizeMatter == false || (width != 0 && height != 0)) {
                modifier
            } else {
                // On the first composition size is still zero, so width and height are 0 and the
                // URL below comes out empty until layout reports a real size.
                parameters["w"] = size.width.toString()
                parameters["h"] = size.height.toString()
                width = size.width
                height = size.height

                // Writing the state from the layout callback triggers the second pass that builds
                // the real URL; for example, a 300 by 200 pixel layout sends w=300&h=200.
                modifier.onGloballyPositioned { layoutCoordinates ->
                    size = layoutCoordinates.size
                }
            }

        // Any dpr in the caller's map is overwritten; outside preview the value comes from the
        // integer resource R.integer.dpr, read through the Koin Context.
        val dpr = when (isInEditMode) {
            false -> KoinPlatformTools.defaultContext().get().get<Context>().resources.getInteger(R.integer.dpr).toString()
            true -> "1"
        }
        parameters[Params.DPR] = dpr
        // When doesSizeMatter is set, a blank URL or a width or height that is not positive gives
        // an empty string, which the next overload treats as no data.
        val urlFinal = when {
            url.isNotBlank() && (isInEditMode || !doesSizeMatter || (doesSizeMatter && width > 0 && height > 0)) -> {
                val urlString = StringBuilder(url)
                // A "?" is added unless the URL already ends with one, so a caller may pass a base
                // ending in "?" without getting two.
                if (urlString.lastOrNull() != '?') {
                    urlString.append("?")
                }
                // Entries are written in the map's insertion order and joined by "&", with none
                // after the last; values are inserted as text without encoding.
                parameters.entries.forEachIndexed { index, entry ->

                    if (entry.value != null) {
                        urlString.append("${entry.key}=${entry.value}")
                        if (index < parameters.size - 1) {
                            urlString.append("&")
                        }
                    }
                }
                urlString.toString()
            }
            else -> ""
        }
        // The parameter map is now part of urlFinal, so this calls the overload that takes a
        // complete URL; the sizing modifier is passed on so the measurement callback sits on the
        // drawn image.
        Url(
            url = urlFinal,
            modifier = modifierWithSize,
            transition = transition,
            lifecycle = lifecycle,
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            placeHolder = placeHolder,
            errorPlaceHolder = errorPlaceHolder
        )
    }

    /** Loads an image from a complete URL.
     *
     * @see [Params]
     */
    @Composable
    fun Url(
        url: String,
        modifier: Modifier = Modifier,
        transition: Transition.Factory = Transition.Factory.NONE,
        lifecycle: Lifecycle? = null,
        contentDescription: String? = null,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        @DrawableRes placeHolder: Int = R.drawable.logo_loading_p,
        @DrawableRes errorPlaceHolder: Int = R.drawable.logo_loading_p
    ) {
        val context = LocalContext.current
        // The request is rebuilt on each recomposition; lifecycle may be null, and the transition
        // and placeholder drawable come straight from the caller.
        val request = ImageRequest.Builder(context)
            .transitionFactory(transition)
            .placeholder(placeHolder)
            .lifecycle(lifecycle)
            .also {
                // A blank URL leaves the request without data rather than setting an empty string,
                // so Coil has nothing to fetch.
                if (url.isNotBlank()) {
                    it.data(url)
                }
            }
            .build()
        AsyncImage(
            model = request,
            contentDescription = contentDescription,
            modifier = modifier,
            placeholder = painterResource(id = placeHolder),
            error = painterResource(id = errorPlaceHolder),
            onError = { state ->
                when (flagsmith.getBoolean(RemoteConfig.IMAGE_CDN_CLOUDWATCH_LOGGING)) {
                    // Logging depends on the remote config flag, read through flagsmith at the
                    // time of each failure, and records the throwable with the URL that failed;
                    // when the flag is false nothing is logged.
                    true -> Timber.e(
                        state.result.throwable,
                        """
                                    url: $url
                        """.trimIndent()
                    )
                    false -> {}
                }
            },
            alignment = alignment,
            contentScale = contentScale
        )
    }
}
