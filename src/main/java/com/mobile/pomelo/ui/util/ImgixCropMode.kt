/*
 * Maps crop choices to imgix crop values; CENTER sends an empty value.
 */
package com.mobile.pomelo.ui.util

enum class ImgixCropMode(val mode: String) {
    CENTER(""),
    TOP("top"),
    BOTTOM("bottom"),
}
