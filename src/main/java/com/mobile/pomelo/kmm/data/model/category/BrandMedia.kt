/*
 * One media entry with a type string and a URL, both defaulting to empty.
 */
package com.mobile.pomelo.kmm.data.model.category

data class BrandMedia(
    val type: String = "",
    val url: String = ""
)
