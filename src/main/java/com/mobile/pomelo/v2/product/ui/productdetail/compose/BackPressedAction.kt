/*
 * Callback that triggers the activity's back press, skipping a null activity.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import android.app.Activity

private class BackPressedAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        activity?.onBackPressed()
    }
}
