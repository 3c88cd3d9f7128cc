/*
 * Back action that calls onBackPressed on the activity and does nothing when it is null.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import android.app.Activity

internal class CategoryPageTopAppbarBackAction(
    private val activity: Activity?,
) : () -> Unit {
    override fun invoke() {
        activity?.onBackPressed()
    }
}
