/*
 * Hosts the add-to-bag screen in a fragment. It reads a product, an optional product model and
 * optional tracking metadata from its arguments and passes them to the view model through an
 * initialize action. It then renders AddToBagScreen with the view model's state and dispatch.
 * One-off effects from the view model become a snackbar or navigation, and the cart button gets
 * its environment from a composition local resolved through Koin.
 */
package com.mobile.pomelo.v2.common.ui.addtobag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.addtobag.AddToBagViewAction
import com.mobile.pomelo.kmm.base.presentation.addtobag.AddToBagViewEffect
import com.mobile.pomelo.kmm.base.presentation.addtobag.AddToBagViewModel
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.addtobag.compose.AddToBagScreen
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.productvariantspreview.ProductVariantsPreviewActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddToBagFragment : BaseComposeFragment() {

    /**
     * Read once, on first access. If there are no arguments or no value under the key, a default
     * ProductAddToBag() is used, so the initialize action never receives null.
     */
    private val addToBagProductItem by lazy {
        arguments?.getParcelable(ARG_PRODUCT_ADD_TO_BAG) ?: ProductAddToBag()
    }

    /**
     * Null when the caller did not supply one; it is passed to the view model as is.
     */
    private val productModel: ProductModel? by lazy {
        arguments?.getParcelable(ARG_PRODUCT_MODEL)
    }

    /**
     * Besides initialization, it is forwarded to the variant preview screen and supplies the
     * cart's referral type and id.
     */
    private val trackingMetadata: TrackingMetadata? by lazy {
        arguments?.getParcelable(ARG_PRODUCT_TRACKING_METADATA)
    }

    private val viewModel: AddToBagViewModel by viewModel()

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            // The initialize action is built from the three lazily read arguments. In onEffect,
            // any effect not matched falls to else and is ignored, and a product detail is always
            // opened with RefType.RECENTLY_VIEWED.
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = {
                    AddToBagViewAction.Initialize(addToBagProductItem, productModel, trackingMetadata)
                },
                onEffect = {
                    when (it) {
                        is AddToBagViewEffect.ShowError -> showSnackbar(context, it.ex)
                        is AddToBagViewEffect.OpenProductVariantPreview -> startActivity(
                            ProductVariantsPreviewActivity.getIntent(
                                requireContext(),
                                it.productTileState,
                                trackingMetadata
                            )
                        )
                        is AddToBagViewEffect.OpenProductDetail -> commonRouter.openProductDetailPage(
                            this@AddToBagFragment,
                            it.productTileState.id,
                            RefType.RECENTLY_VIEWED
                        )
                        else -> Unit
                    }
                }
            ) {
                AddToBagScreen(
                    state = state,
                    dispatch = dispatch,
                    onClickViewBag = {
                        context?.let {
                            // Runs only while the fragment has a context; without tracking
                            // metadata, both referral values are null.
                            commonRouter.openCart(
                                it,
                                refType = trackingMetadata?.referralType,
                                refId = trackingMetadata?.referralId
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Because this is a getter, the provider is fetched from Koin and invoked on every read rather
     * than cached.
     */
    override val localProviders: List<ProvidedValue<*>> get() {
        return listOf(
            getKoin().get<CartButtonEnvironmentLocalProvider>().invoke()
        )
    }

    /**
     * These are the bundle keys that the lazy properties read, so callers must store the arguments
     * under exactly these keys.
     */
    companion object {
        const val ARG_PRODUCT_ADD_TO_BAG = "productAddToBag"
        const val ARG_PRODUCT_MODEL = "productModel"
        const val ARG_PRODUCT_TRACKING_METADATA = "tracking_metadata"
    }
}
