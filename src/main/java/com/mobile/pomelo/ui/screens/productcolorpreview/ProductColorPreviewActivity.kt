/*
 * Hosts ProductColorPreviewFragment across the whole screen. getIntent packs a product id, the
 * alternative products, a teaser flag and optional tracking metadata as extras, and onCreate reads
 * them back under the same keys to build the fragment. Callers should start the activity through
 * getIntent so the keys match.
 */
package com.mobile.pomelo.ui.screens.productcolorpreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.base.BaseActivity

class ProductColorPreviewActivity : BaseActivity() {

    companion object {
        const val EXTRA_PRODUCT_ID = "PRODUCT_ID"

        fun getIntent(context: Context, productId: Int, alternatives: List<Product>, showTeaser : Boolean , trackingMetadata: TrackingMetadata?): Intent {
            return Intent(context, ProductColorPreviewActivity::class.java).apply {
                // The list is copied into an ArrayList so it can travel as a parcelable array list
                // extra.
                putExtra("LIST_PRODUCT_ALTERNATIVE", ArrayList(alternatives))
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra("SHOW_TEASER", showTeaser)
                putExtra("TRACKING_METADATA", trackingMetadata)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager: FragmentManager = supportFragmentManager

        // This runs only on first creation; after recreation the fragment manager restores the
        // existing fragment, so replacing again would rebuild it needlessly.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().apply {
                // A missing alternatives list throws IllegalArgumentException; the teaser flag
                // defaults to false and tracking metadata may be null.
                replace(
                    android.R.id.content, ProductColorPreviewFragment.newInstance(
                        intent?.getIntExtra(EXTRA_PRODUCT_ID, 0)
                            ?: throw IllegalArgumentException("product id is missing"),
                        (intent?.getParcelableArrayListExtra<Product>("LIST_PRODUCT_ALTERNATIVE")
                            ?: throw IllegalArgumentException("list of product alternatives is missing")),
                        (intent?.getBooleanExtra("SHOW_TEASER", false) ?: false),
                        (intent?.getParcelableExtra("TRACKING_METADATA"))
                    )
                )
                commit()
            }
        }
    }
}
