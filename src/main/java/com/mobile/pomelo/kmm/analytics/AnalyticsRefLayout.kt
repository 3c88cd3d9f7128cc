/*
 * Holds the two layout values, list and grid, as constants.
 */
package com.mobile.pomelo.kmm.analytics

object AnalyticsRefLayout {
    const val LIST = "list"
    const val GRID = "grid"
}
