/*
 * Hosts the product detail screen as a Compose fragment, wrapping its content in the app theme and
 * handing the fragment itself to the screen content so that content can reach the view model, the
 * argument properties and the clipboard helper. Arguments are written once by newInstance and read
 * back lazily on first access by the property delegates. After the view is created, bottom
 * navigation is hidden through the injected utilities. Each resume sends a resume action to the
 * view model, and cart and search button environments are supplied as composition locals resolved
 * from Koin.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.core.os.bundleOf
import com.mobile.pomelo.domain.model.product.Variations
import com.mobile.pomelo.domain.model.tracking.LookbookMetaData
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.data.model.Utm
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewModel
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.localprovider.SearchButtonEnvironmentLocalProvider
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailFragment : BaseComposeFragment() {

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ProductDetailThemeContent(this@ProductDetailFragment)
        }
    }

    internal val viewModel: ProductDetailViewModel by viewModel()

    internal val productDetailUtils: ProductDetailUtils by inject()

    /**
     * requireArguments throws if the fragment was created without a bundle, and a missing key
     * yields 0 because getInt defaults to zero.
     */
    val productId: Int by lazy { requireArguments().getInt(ARG_PRODUCT_ID) }
    /**
     * The optional values use arguments?, so a missing bundle or key gives null; lazy reads the
     * bundle once and keeps the result for the fragment's lifetime.
     */
    val trackingMetadata: TrackingMetadata? by lazy { arguments?.getParcelable(ARG_TRACKING_METADATA) }
    val variations: ArrayList<Variations>? by lazy { arguments?.getParcelableArrayList(ARG_VARIATIONS) }
    val utm: Utm? by lazy { arguments?.getParcelable(ARG_UTM) }
    val lookbookMetaData: LookbookMetaData? by lazy { arguments?.getParcelable(ARG_LOOKBOOK_METADATA) }

    /**
     * This is a getter, so each access resolves both providers from Koin again and invokes them
     * instead of reusing a cached list.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(
        getKoin().get<CartButtonEnvironmentLocalProvider>().invoke(),
        getKoin().get<SearchButtonEnvironmentLocalProvider>().invoke(),
    )

    override fun onResume() {
        super.onResume()
        // This runs on every resume, covering both the first display and a return from another
        // screen.
        viewModel.dispatch(ProductDetailViewAction.OnResume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom navigation is hidden once per view creation, after the base class has set up the
        // view.
        productDetailUtils.setBottomNavigationVisibility(this, false)
    }

    internal fun copyToClipBoard(label: String, text: String) {
        // When the fragment is detached, context is null, so the copy is skipped without any
        // error.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip: ClipData = ClipData.newPlainText(label, text)
        clipboard?.setPrimaryClip(clip)
    }

    companion object {
        private const val ARG_PRODUCT_ID = "product_id"
        private const val ARG_TRACKING_METADATA = "tracking_metadata"
        private const val ARG_VARIATIONS = "variations"
        private const val ARG_UTM = "utm"
        private const val ARG_LOOKBOOK_METADATA = "lookbook_metadata"

        fun newInstance(
            productId: Int,
            trackingMetadata: TrackingMetadata? = null,
            variations: List<Variations> = arrayListOf(),
            lookbookMetadata: LookbookMetaData? = null,
            utm: Utm? = null,
        ): ProductDetailFragment {
            return ProductDetailFragment().apply {
                arguments = bundleOf(
                    ARG_PRODUCT_ID to productId,
                    ARG_TRACKING_METADATA to trackingMetadata,
                    ARG_VARIATIONS to ArrayList(variations),
                    ARG_UTM to utm,
                    ARG_LOOKBOOK_METADATA to lookbookMetadata,
                )
            }
        }
    }
}
