/*
 * Page metadata whose nullable title, keywords and description default to empty text rather than
 * null.
 */
package com.mobile.pomelo.kmm.data.model.category

data class Meta(
    val title: String? = "",
    val keywords: String? = "",
    val description: String? = ""
)
