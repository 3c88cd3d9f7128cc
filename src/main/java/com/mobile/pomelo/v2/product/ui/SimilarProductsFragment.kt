/*
 * Shows a themed Compose grid of similar products whose view model is initialized from the
 * fragment's arguments. The arguments are read lazily on first use, so they must be set before
 * composition. The view model's effects either open a product detail page or show a snackbar.
 */
package com.mobile.pomelo.v2.product.ui

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.kmm.product.SimilarProductsViewAction
import com.mobile.pomelo.kmm.product.SimilarProductsViewEffect
import com.mobile.pomelo.kmm.product.SimilarProductsViewModel
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.localprovider.SearchButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.product.ui.compose.SimilarProductsScreen
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class SimilarProductsFragment : BaseComposeFragment() {

    /**
     * Bundle.getInt gives 0 for a missing key, so this is null only when there are no arguments;
     * Initialize then also falls back to 0.
     */
    private val productId by lazy { arguments?.getInt(PRODUCT_ID) }
    private val trackingMetadata by lazy { arguments?.getParcelable<TrackingMetadata>(TRACKING_META) }
    /**
     * The safe cast yields null when the stored value is absent or is not a ListType.
     */
    private val listType by lazy { arguments?.getSerializable(LIST_TYPE_ENUM) as? SimilarProductsViewModel.Companion.ListType }
    /**
     * The -1 default applies only without arguments; a bundle lacking the key gives 0.
     */
    private val categoryId by lazy { arguments?.getInt(CATEGORY_ID) ?: -1 }
    private val categoryName by lazy { arguments?.getString(CATEGORY_NAME) ?: "" }
    private val viewModel: SimilarProductsViewModel by viewModel()

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            // Remembered in composition so the grid keeps its scroll position across
            // recompositions.
            val rememberScollState = rememberLazyGridState()
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = {
                    SimilarProductsViewAction.Initialize(
                        productId = productId ?: 0,
                        categoryId = categoryId,
                        categoryName = categoryName,
                        listType = listType,
                        trackingMetadata = trackingMetadata
                    )
                },
                onEffect = onSimilarProductsEffect()
            ) {
                SimilarProductsScreen(
                    state = state,
                    scrollState = rememberScollState,
                    dispatch = dispatch
                )
            }
        }
    }

    /**
     * Runs for each effect: routing uses this fragment as host and tags the page as similar
     * products; snackbar text is resolved with requireContext, which throws if the fragment is
     * detached.
     */
    @Composable
    private fun PmlThemeScope.onSimilarProductsEffect(): suspend CoroutineScope.(SimilarProductsViewEffect) -> Unit = { effect ->
        when (effect) {
            is SimilarProductsViewEffect.RouteToProductDetail -> commonRouter.openProductDetailPage(this@SimilarProductsFragment, effect.productId, RefType.SIMILAR_PRODUCTS_PAGE)
            is SimilarProductsViewEffect.ShowSnackbar -> this@onSimilarProductsEffect.showSnackbar(effect.pmlTextData.text(requireContext()))
        }
    }

    /**
     * Callers must store values under these keys with matching types: Int ids, Parcelable
     * TrackingMetadata, Serializable ListType and String name.
     */
    companion object {
        const val PRODUCT_ID = "product_id"
        const val TRACKING_META = "tracking_meta"
        const val LIST_TYPE_ENUM = "list_type"
        const val CATEGORY_ID = "category_id"
        const val CATEGORY_NAME = "category_name"
    }

    /**
     * Both providers are looked up in Koin on every read and invoked to produce their provided
     * values.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(
        get<CartButtonEnvironmentLocalProvider>()(),
        get<SearchButtonEnvironmentLocalProvider>()()
    )
}
