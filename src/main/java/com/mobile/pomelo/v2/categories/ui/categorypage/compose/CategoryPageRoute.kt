/*
 * Holds the string route names for the category page's screens.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

object CategoryPageRoute {
    const val MAIN = "main"
    const val SCREEN = "filter"
}
