/*
 * Two nullable display flags, for banner and for text, both defaulting to false.
 */
package com.mobile.pomelo.kmm.data.model.category

data class Mobile(
    val shouldDisplayBanner: Boolean? = false,
    val shouldDisplayText: Boolean? = false
)
