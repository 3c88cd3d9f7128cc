/*
 * Hosts the order history screen. On first creation it inflates the activity layout and places an
 * OrderHistoryFragment in the container. The fragment receives the string under EXTRA_REF_TYPE
 * when the launching intent carries one, and null otherwise.
 */
package com.mobile.pomelo.ui.screens.order.history

import android.os.Bundle
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.v1.presentation.R

class OrderHistoryActivity : BaseActivity() {

    companion object {
        const val EXTRA_REF_TYPE = "EXTRA_REF_TYPE"
        const val TYPE_APP_FEED = "app_feed"
        const val TYPE_ME = "me"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orders)
        // Skipping this block when a fragment already sits in the container avoids stacking a
        // duplicate after the system recreates the activity.
        if (supportFragmentManager.findFragmentById(R.id.layout_fragment_container) == null) {

            val orderHistoryFragment = intent?.extras?.getString(EXTRA_REF_TYPE)?.let {
                OrderHistoryFragment.newInstance(it)
            } ?: kotlin.run {
                OrderHistoryFragment.newInstance(null)
            }
            ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                orderHistoryFragment,
                R.id.layout_fragment_container
            )

        }
    }
}
