/*
 * Shows a screen of product variants for one product tile and routes its view-model effects to
 * snackbars or product-detail navigation. Callers build the launch intent with the companion's
 * getIntent, which packs the tile state and optional tracking metadata into extras; the activity
 * reads them back lazily under the same keys. The Koin-provided view model gets an Initialize
 * action carrying the tile state. It then drives ProductVariantsPreviewScreen through state and
 * dispatch and emits effects the activity handles.
 */
package com.mobile.pomelo.v2.common.ui.productvariantspreview

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.productvariantspreview.ProductVariantsPreviewViewAction
import com.mobile.pomelo.kmm.base.presentation.productvariantspreview.ProductVariantsPreviewViewEffect
import com.mobile.pomelo.kmm.base.presentation.productvariantspreview.ProductVariantsPreviewViewModel
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.activity.BaseComposeActivity
import com.mobile.pomelo.v2.common.ui.productvariantspreview.compose.ProductVariantsPreviewScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductVariantsPreviewActivity : BaseComposeActivity() {

    companion object {
        /**
         * These keys are shared by getIntent and the lazy readers, so renaming one side alone
         * loses the extra.
         */
        private const val EXTRA_PRODUCT_TILE_STATE = "EXTRA_PRODUCT_TILE_STATE"
        private const val EXTRA_PRODUCT_TRACKING_METADATA = "EXTRA_PRODUCT_TRACKING_METADATA"

        fun getIntent(
            context: Context,
            productTileState: ProductTileState,
            metadata: TrackingMetadata? = null
        ): Intent = Intent(context, ProductVariantsPreviewActivity::class.java).apply {
            // A null metadata is still put into the bundle as a null value, so the reader below
            // gets null.
            putExtras(
                bundleOf(
                    EXTRA_PRODUCT_TILE_STATE to productTileState,
                    EXTRA_PRODUCT_TRACKING_METADATA to metadata
                )
            )
        }
    }

    /**
     * Reading is deferred until first use because intent extras are not ready when the activity is
     * constructed. A missing extra falls back to ProductTileState(0) rather than failing.
     */
    val productTileState: ProductTileState by lazy {
        intent?.extras?.getParcelable(EXTRA_PRODUCT_TILE_STATE)
            ?: ProductTileState(0)
    }

    /**
     * This stays null when no metadata was passed and is forwarded as-is to product detail.
     */
    private val trackingMetadata: TrackingMetadata? by lazy {
        intent?.extras?.getParcelable(EXTRA_PRODUCT_TRACKING_METADATA)
    }

    val viewModel by viewModel<ProductVariantsPreviewViewModel>()

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { ProductVariantsPreviewViewAction.Initialize(productTileState) },
                onEffect = { effect ->
                    when (effect) {
                        is ProductVariantsPreviewViewEffect.ShowError -> {
                            showSnackbar(this@ProductVariantsPreviewActivity, effect.ex)
                        }
                        is ProductVariantsPreviewViewEffect.OpenProductDetail -> {
                            // Product detail opens with the metadata this activity was launched
                            // with.
                            commonRouter.openProductDetailActivity(
                                this@ProductVariantsPreviewActivity,
                                effect.id,
                                trackingMetadata
                            )
                        }
                    }
                },
                content = {
                    ProductVariantsPreviewScreen(
                        state,
                        dispatch
                    )
                }
            )
        }
    }
}
