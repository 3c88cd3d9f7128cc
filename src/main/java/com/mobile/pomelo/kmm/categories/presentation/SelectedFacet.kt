package com.mobile.pomelo.kmm.categories.presentation

/** One filter or sort value picked on the category page: its filter type, label and value. */
data class SelectedFacet(
    val type: String,
    val name: String,
    val value: String,
)
