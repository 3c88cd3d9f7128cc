/*
 * Two product media views. One is a web view that loads a page, with an optional layer over it
 * that catches taps. The other is an image that zooms and pans with two-finger gestures; its scale
 * and offset live in remembered state that the transform callback writes and the graphics layer
 * reads.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import com.mobile.pomelo.uikit.PmlImage

/** The product's 3-D view: the external link's page in a web view; a tap goes to [onClick] when given. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ProductSceneView(path: String, onClick: (() -> Unit)? = null) {
    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Enables JavaScript for the loaded page; the lint warning for this is
                    // suppressed on the function.
                    settings.javaScriptEnabled = true
                    // Setting a plain WebViewClient keeps followed links inside this web view
                    // instead of passing them to another app.
                    webViewClient = WebViewClient()
                    // The factory runs once, so a later change of path does not reload the page.
                    loadUrl(path)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        if (onClick != null) {
            // This box is drawn after the web view and fills it, so taps go to onClick instead of
            // the page.
            Box(modifier = Modifier.matchParentSize().clickable(onClick = onClick))
        }
    }
}

/** A product image that zooms (1x to 4x) and pans with two fingers. */
@Composable
fun ProductDetailZoomableImagePath(
    path: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    val transformState = rememberTransformableState { zoomChange, panChange, _ ->
        scale = (scale * zoomChange).coerceIn(1f, 4f)
        // At 1x the offset resets to zero, so an unzoomed image stays in place; once zoomed, each
        // pan adds to the current offset.
        offset = if (scale == 1f) Offset.Zero else offset + panChange
    }
    PmlImage.Path(
        path = path,
        contentScale = contentScale,
        modifier = modifier
            .transformable(transformState)
            .graphicsLayer {
                // The scale is applied about the layer's centre, the default transform origin.
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            },
    )
}
