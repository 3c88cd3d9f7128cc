/*
 * Brand name, description and media list, all defaulting to empty so every argument can be
 * omitted.
 */
package com.mobile.pomelo.kmm.data.model.category

data class BrandDetails (
    val name:String = "",
    val description:String = "",
    val media: List<BrandMedia> = listOf()
)
