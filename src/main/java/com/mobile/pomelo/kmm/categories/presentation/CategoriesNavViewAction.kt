/*
 * Enumerates the actions the categories view can send as a sealed set, so a handler's `when` can
 * cover every case. Cases without data are singleton objects.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed interface CategoriesNavViewAction {

    object OnBackButtonClick : CategoriesNavViewAction

    /**
     * Also implements InitializeViewAction, so code typed against that interface can recognize
     * this action.
     */
    object Initialize : CategoriesNavViewAction, InitializeViewAction

    /**
     * The position defaults to 0 when the caller omits it.
     */
    data class OnSubCategoryClick(
        val uniqueIdentifier: String,
        val idCategory: Long,
        val name: String,
        val filter: String,
        val hasChildren: Boolean,
        val position: Int = 0,
    ) : CategoriesNavViewAction

    object OnBarCodeClick : CategoriesNavViewAction
    object OnSearchClick : CategoriesNavViewAction
    data class OnBannerClick(val url: String) : CategoriesNavViewAction
    object SkinnyBannerClick : CategoriesNavViewAction
    object OnFloatingButtonClick : CategoriesNavViewAction
    object OnTryAgainClick : CategoriesNavViewAction
}
