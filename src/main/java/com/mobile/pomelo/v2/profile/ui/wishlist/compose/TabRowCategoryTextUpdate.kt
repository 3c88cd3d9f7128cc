/*
 * Holds a category pair and renders its tab label through tabRowCategoryText when invoked.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.runtime.Composable

internal class TabRowCategoryTextUpdate(
    private val category: Pair<Int, Int>
) {
    @Composable
    operator fun invoke() {
        tabRowCategoryText(category)
    }
}
