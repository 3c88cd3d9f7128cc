/*
 * Holds one nullable string per platform (iOS, web, mobile web), each defaulting to empty.
 */
package com.mobile.pomelo.kmm.data.model.category

data class Banner(
    val ios: String? = "",
    val web: String? = "",
    val webMobile: String? = ""
)
