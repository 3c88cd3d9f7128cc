/*
 * Holds labels for home feed sections. They are written in title case with spaces, unlike the
 * snake_case values in AnalyticsRefType, and callers receive these strings as written.
 */
package com.mobile.pomelo.kmm.analytics

object AnalyticsFeedImpression {
    const val HERO = "Hero Banner"
    const val FAST_SELLING = "Fast Selling"

    const val STORYLY = "Storyly"
    const val USP_BANNER = "USP Banner"
    const val WE_ARE_POMELO = "We are Pomelo"
    const val JUST_FOR_YOU = "Just For You"
    const val INFO_BOX = "Info Box"
    const val INFLUENCERS = "Influencers"
    const val FEATURED_CATEGORIES = "Featured Categories"
    const val SKINNY_BANNER = "Skinny Banner"
    const val ALL_CATEGORIES = "All Categories"
}
