/*
 * Hosts the product detail screen in a full-window activity. Callers build the launch intent with
 * getIntent, and showDetailFragment reads the same three extra keys back to build the detail
 * fragment in R.id.cl_fragment, both on first creation and on each new intent. openFragment lets
 * other screens push fragments into that same container, and onBackPressed pops those before
 * leaving.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.data.model.Utm
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v2.product.R

class ProductDetailActivity : BaseActivity(), FragmentNavigator {
    /**
     * Always reads the activity's current intent, so it shows the product from the latest intent
     * once onNewIntent has called setIntent. A missing product id falls back to 0.
     */
    fun showDetailFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.cl_fragment,
                ProductDetailFragment.newInstance(
                    productId = intent.getIntExtra(
                        "product_id",
                        0
                    ),
                    trackingMetadata = intent.getParcelableExtra(
                        "tracking_metadata"
                    ),
                    utm = intent.getParcelableExtra("utm_params")
                )
            )
            .commit()
    }

    override fun onBackPressed() {
        // Reports RESULT_OK to a caller that used startActivityForResult on every back press, even
        // one that only pops a fragment.
        if (callingActivity != null) {
            setResult(RESULT_OK)
        }

        if (isTaskRoot) {
            // Nothing is below this activity in the task, so open the landing page instead of closing
            commonRouter.openLandingPage(activity = this)
        } else {
            // Fragments pushed through openFragment with isAddToBackStack are undone one at a time
            // before the activity finishes.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the content edge to edge behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_product_detail_v2)
        // After a recreation the FragmentManager restores the existing detail fragment, so
        // replacing here again would rebuild it and drop its state.
        if (savedInstanceState == null) {
            showDetailFragment()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Must come before showDetailFragment, which reads its extras from the activity's intent.
        setIntent(intent)
        intent?.let {
            showDetailFragment()
        }
    }

    companion object {
        /**
         * The extra keys must match those read in showDetailFragment. For example, a key written
         * as "utm" here would leave utm null there.
         */
        fun getIntent(
            context: Context,
            productId: Int,
            trackingMetadata: TrackingMetadata? = null,
            utm: Utm? = null
        ): Intent {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("product_id", productId)
            intent.putExtra("tracking_metadata", trackingMetadata)
            intent.putExtra("utm_params", utm)
            return intent
        }
    }

    /**
     * The fragment's class name is used as its tag, so it can be found later with
     * findFragmentByTag. Without isAddFragment the new fragment takes the place of whatever is in
     * the container.
     */
    override fun openFragment(event: OpenFragmentEvent) {
        supportFragmentManager.beginTransaction().apply {
            if (event.isAddToBackStack) {
                addToBackStack(null)
            }
            if (event.isAddFragment) {
                add(
                        R.id.cl_fragment,
                        event.destinationFragment,
                        event.destinationFragment::class.java.name
                )
            } else {
                replace(
                        R.id.cl_fragment,
                        event.destinationFragment,
                        event.destinationFragment::class.java.name
                )
            }
            // Also commits after the state has been saved, where a plain commit would throw. Such
            // a transaction can be lost if the activity is later restored.
            commitAllowingStateLoss()
        }
    }

    override fun context(): Context {
        return this
    }
}
