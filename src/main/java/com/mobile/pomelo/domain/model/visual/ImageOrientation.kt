/*
 * Names the three image shapes a caller can ask for when fetching a visual.
 */
package com.mobile.pomelo.domain.model.visual

enum class ImageOrientation {
    SQUARE, PORTRAIT, LANDSCAPE
}
