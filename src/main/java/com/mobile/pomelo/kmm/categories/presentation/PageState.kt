package com.mobile.pomelo.kmm.categories.presentation

/** The category being listed and the page of products fetched last (pages of 20 from 0). */
data class PageState(
    val categoryId: Int = -1,
    val page: Int = 0,
    val canLoadMore: Boolean = true,
)
