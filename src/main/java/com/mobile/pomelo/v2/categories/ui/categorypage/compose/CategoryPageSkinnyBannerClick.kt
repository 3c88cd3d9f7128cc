/*
 * Turns a pair-taking click callback into a SkinnyBannerClicked dispatch, ignoring the pair's
 * contents.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import com.mobile.pomelo.kmm.categories.presentation.CategoryViewAction

internal class CategoryPageSkinnyBannerClick(
    private val dispatch: (CategoryViewAction) -> Unit,
) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        dispatch(CategoryViewAction.SkinnyBannerClicked)
    }
}
