package com.mobile.pomelo.presentation.utils

/** Padding, in pixels, put around a snackbar's content. */
class PaddingConfiguration(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    val leftPadding = left
    val topPadding = top
    val rightPadding = right
    val bottomPadding = bottom
}
