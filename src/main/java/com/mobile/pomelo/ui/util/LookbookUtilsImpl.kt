/*
 * Implements LookbookUtils with a fixed, hard-coded influencer category ID.
 */
package com.mobile.pomelo.ui.util

import com.mobile.pomelo.LookbookUtils

class LookbookUtilsImpl : LookbookUtils {
    override val influencerCategoryId: String = "5549"
}
