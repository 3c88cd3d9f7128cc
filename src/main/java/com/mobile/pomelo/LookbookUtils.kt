/*
 * Declares the influencer category id, held as a string, for implementations to supply.
 */
package com.mobile.pomelo

interface LookbookUtils {
    val influencerCategoryId: String
}
