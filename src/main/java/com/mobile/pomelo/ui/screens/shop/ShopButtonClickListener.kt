/*
 * Maps the kind code given at construction to one shop fragment action each time the bound view is
 * clicked.
 */
package com.mobile.pomelo.ui.screens.shop

import android.view.View

import com.mobile.pomelo.presentation.utils.LanguageHelper

class ShopButtonClickListener(
    private val fragment: ShopFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> fragment.activity?.onBackPressed()
            2 -> fragment.presenter.onSearchClicked()
            // Reloads categories in the language read from the fragment's context; the presenter
            // reuses its cached lists when that language is unchanged.
            0 -> fragment.presenter.getCategories(LanguageHelper.getLanguage(fragment.requireContext()))
            else -> fragment.presenter.onFloatingButtonClicked()
        }
    }
}
