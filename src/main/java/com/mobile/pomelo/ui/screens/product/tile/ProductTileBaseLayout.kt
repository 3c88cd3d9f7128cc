/*
 * A product tile view that fills its layout from a product and sends user actions to an injected
 * presenter, which answers through the ProductTileContract.View methods below. setData hands the
 * tile data to the presenter and subscribes to the navigator's result stream. Attaching to the
 * window attaches the presenter and subscribes again; detaching disposes the subscription and then
 * detaches the presenter. Navigation, snackbars and the size sheet go through a weakly held
 * ObservableFragmentNavigator, so those calls do nothing before setData or once that navigator has
 * been collected. Subclasses supply refLayout, which is written into the tracking metadata of
 * opened screens.
 */
package com.mobile.pomelo.ui.screens.product.tile

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.showAnchoredSnackBar
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.ui.screens.product.size.ProductAttributeSelectBottomSheetFragment
import com.mobile.pomelo.ui.screens.productcolorpreview.ProductColorPreviewActivity
import com.mobile.pomelo.ui.screens.search.SearchActivity
import com.mobile.pomelo.ui.screens.search.SimilarProductEvent
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.LayoutProductTileBinding
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v1.presentation.R as PresentationR

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class ProductTileBaseLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ProductTileContract.View, KoinComponent {

    val presenter: ProductTileContract.Presenter by inject()
    val localeManager: LocaleManager by inject()
    val remoteConfig: RemoteConfig by inject()
    private val commonRouter: CommonRouter by inject()
    private val commonFragmentProvider: CommonFragmentProvider by inject()
    /**
     * Returns null before setData and after the navigator has been garbage collected, which turns
     * every navigator-based action into a no-op.
     */
    private val observableFragmentNavigator: ObservableFragmentNavigator?
        get() = navigatorRef.get()

    /**
     * Starts as an empty reference, so nothing can navigate until setData replaces it with the
     * tile data's reference.
     */
    private var navigatorRef: WeakReference<out ObservableFragmentNavigator?> = WeakReference(null)
    /**
     * Bound lazily from a child row found by id, so the first access must come after the layout
     * has been inflated into this view.
     */
    private val binding by lazy {
        LayoutProductTileBinding.bind(findViewById(PresentationR.id.ll_product_available_row))
    }

    /**
     * Copied into the TrackingMetadata passed to product detail and colour preview screens.
     */
    abstract val refLayout: String

    private var resultSubscription: Disposable? = null

    /**
     * Disposes any earlier subscription first, so the repeated calls from setData and
     * onAttachedToWindow never stack listeners. Results are filtered by productId because
     * showSizes uses that id as the request code of the bottom sheet, so with several tiles
     * sharing one navigator only the tile that opened the sheet reacts.
     */
    private fun observeResult() {
        resultSubscription?.dispose()
        resultSubscription = tileData?.observableFragmentNavigatorWeakRef
            ?.get()
            ?.resultObservable()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ (resultTargetId, resultCode, data) ->
                if (resultTargetId != productId) return@subscribe
                // A result without this extra is ignored whatever its code.
                val model = data?.getParcelableExtra<ProductAttributesModel>("EXTRA_NOTIFY") ?: return@subscribe
                when (resultCode) {
                    // Any result code other than RESULT_NOTIFY or RESULT_ADD is ignored.
                    ProductAttributeSelectBottomSheetFragment.RESULT_NOTIFY -> presenter.onAddToWaitListClicked(model)
                    // productModel is set by showSizes; if it is still null, the add result is
                    // dropped.
                    ProductAttributeSelectBottomSheetFragment.RESULT_ADD -> productModel?.let { presenter.onSizeSelected(model, it) }
                }
            })
    }

    /**
     * Subscribing again here brings back the listener that onDetachedFromWindow disposed when the
     * view is detached and re-attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
        observeResult()
    }

    /**
     * The subscription is disposed before the presenter detaches, so no late result reaches a
     * presenter without a view.
     */
    override fun onDetachedFromWindow() {
        resultSubscription?.dispose()
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    /**
     * Must run once after inflation; showProduct only updates the swatches when the adapter set
     * here is present.
     */
    fun onInflated() {
        // Setup Colors List
        binding.productColorSwatches.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = ColorSwatchesAdapter(
                { presenter.onColorSwatchClicked(it) },
                { presenter.onMoreClicked() })
        }
    }

    /**
     * Kept so observeResult can reach the navigator reference again on re-attach.
     */
    private var tileData: ProductTileContract.ProductTileData? = null

    /**
     * A null product id becomes 0. The id and navigator are set before bindData so any view
     * callback made during binding already sees them, and tileData is stored before observeResult
     * because that method reads it.
     */
    fun setData(data: ProductTileContract.ProductTileData) {
        productId = data.product.productId ?: 0
        navigatorRef = data.observableFragmentNavigatorWeakRef
        presenter.bindData(data)
        tileData = data
        observeResult()
    }

    /**
     * Used both as the bottom sheet request code and as the filter for returned results;
     * showProduct overwrites it too.
     */
    private var productId = 0
    /**
     * Holds the model last passed to showSizes so a later RESULT_ADD can be paired with it.
     */
    var productModel: ProductModel? = null

    // region ProductTile.View ==============================================================================================
    // region ProductTile.View.General ==============================================================================================
    override fun showLoading(show: Boolean) {
        // The tile is dimmed to half opacity while loading and fully opaque otherwise.
        alpha = if (show) 0.5f else 1f
    }

    override fun showError(error: String) {
        // The error is only shown when the target fragment still has a view.
        observableFragmentNavigator?.targetFragment()?.view?.let { it.showSnackBar(error) }
    }

    /**
     * The cart count is refreshed only when the hosting activity is a LandingPageActivity.
     */
    override fun showAddedToBagConfirmationScreen(productAddToBag: ProductAddToBag) {
        // update cart count - start.
        val fragment = observableFragmentNavigator?.targetFragment()
        (fragment?.activity as? LandingPageActivity)?.mPresenter?.presentCartTotalProducts()
        // update cart count - end.

        val addToBagFragment = commonFragmentProvider.provideAddToBagFragment(productAddToBag)
        // The add-to-bag screen is opened through the navigator with the add flag set, and is
        // skipped if the navigator is gone.
        observableFragmentNavigator?.openFragment(
            OpenFragmentEvent(addToBagFragment).setAddFragment(true)
        )
    }
    // endregion ProductTile.View.General ===========================================================================================

    // region ProductTile.View.Actions ==============================================================================================
    override fun showUnwishlistConfirmation() {
        // The snackbar's undo action calls onWishlistClicked again, which sends a second wishlist
        // toggle to the presenter.
        observableFragmentNavigator?.targetFragment()?.view?.let {
            it.showAnchoredSnackBar(
                context.getString(R.string.UNWISHLIST_CONFIRMATION_MSG),
                Snackbar.LENGTH_SHORT,
                "Undo",
                {
                    presenter.onWishlistClicked()
                }
            )
        }
    }

    override fun showAddedToWaitList() {
        // Uses the view's own context, so unlike the navigator-based actions this toast shows even
        // without a navigator.
        Toast.makeText(context, R.string.you_will_be_notified, Toast.LENGTH_LONG).show()
    }

    /**
     * Null attributes give an empty list, and null entries or entries whose mapping returns null
     * are dropped.
     */
    override fun showSizes(productModel: ProductModel) {
        this.productModel = productModel
        observableFragmentNavigator?.let { navi ->
            val productAttributes =
                productModel.attributes?.mapNotNull { it?.toProductAttributesModel() } ?: emptyList()
            val frag = ProductAttributeSelectBottomSheetFragment.newInstance(ArrayList(productAttributes))
            // The productId request code comes back as resultTargetId in observeResult.
            frag.setTargetFragment(navi.targetFragment(), productId)
            frag.show(navi.targetFragment().parentFragmentManager, null)
        }
    }

    /**
     * The tracking metadata is copied with this tile's refLayout and the swatch flag; a null
     * product id is sent as 0.
     */
    override fun showProductDetails(product: Product, colorSwatchClick: Boolean, trackingMetadata: TrackingMetadata) {
        observableFragmentNavigator?.openFragment(
            OpenFragmentEvent(
                commonFragmentProvider.provideProductDetailContainerFragment(
                    prodId = product.productId ?: 0,
                    trackingMetadata = trackingMetadata.copy(
                        refLayout = refLayout,
                        colorSwatchClick = colorSwatchClick
                    ),
                    deepLinkData = product.lookbookMetaData
                )
            ).setAddFragment(true)
        )
    }
    // endregion ProductTile.View.Actions =======================================================================================

    // region ProductTile.View.UpdateUI =========================================================================================
    override fun showProduct(product: Product) {
        // Productid
        productId = product.productId ?: 0

        // The whole tile opens the product through the presenter, with clicks throttled.
        onThrottleClick { presenter.onProductClicked() }

        // Strings
        val name = product.name
        val originalPriceFormatted = product.prices?.originalPriceFormatted ?: ""
        val originalPrice = product.prices?.originalPrice
        val discountedPrice = product.prices?.discountedPrice

        // For example, original 100, discounted 80 formatted as "80", showTeaser true: the prices
        // differ, so the second branch picks "80". With equal prices and showTeaser true, the
        // teaser price wins. The first branch also matches when both raw prices are null.
        val priceFormatted = when {
            originalPrice == discountedPrice && product.prices?.showTeaser == true ->
                product.prices?.teaserPriceFormatted

            product.prices?.discountedPriceFormatted != null ->
                product.prices?.discountedPriceFormatted

            product.prices?.showTeaser == true ->
                product.prices?.teaserPriceFormatted

            else -> null
        }

        // Price
        if (priceFormatted.isNullOrEmpty() || priceFormatted == originalPriceFormatted) {
            // When no distinct sale price exists, only the original price is shown in the primary
            // colour and both struck-out views are hidden.
            binding.productPrice.setTextColor(ContextCompat.getColor(context, R.color.pml_primary))
            binding.productPrice.text = originalPriceFormatted
            binding.productPriceCrossSmall.visibility = GONE
            binding.productPriceCrossBig.visibility = GONE
        } else {
            // Otherwise the sale price takes the error colour and the original price is shown
            // struck out below it.
            binding.productPrice.setTextColor(ContextCompat.getColor(context, R.color.pml_error))
            binding.productPrice.text = priceFormatted

            // The strikethrough spans the whole original price string.
            val priceText = SpannableString(originalPriceFormatted).apply {
                setSpan(
                    StrikethroughSpan(),
                    0, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // For example, "1,299.00" plus "1,499.00" is 16 characters and uses the small view,
            // while a combined 20 or more switches to the big view.
            if (priceFormatted.length + originalPriceFormatted.length >= 20) {
                binding.productPriceCrossSmall.visibility = GONE
                binding.productPriceCrossBig.visibility = VISIBLE
                binding.productPriceCrossBig.text = priceText
            } else {
                binding.productPriceCrossSmall.visibility = VISIBLE
                binding.productPriceCrossBig.visibility = GONE
                binding.productPriceCrossSmall.text = priceText

            }
        }

        binding.productName.text = name
        binding.productBrand.text = product.manufacturerName
        // A missing cover is passed to load as an empty string.
        binding.productImage.load(product.images?.cover ?: "")

        // Wishlist
        binding.productWishlist.isSelected = product.isWishlist == true
        // The selected state is flipped at once, before the presenter handles the toggle.
        binding.productWishlist.onThrottleClick {
            binding.productWishlist.isSelected = !binding.productWishlist.isSelected
            presenter.onWishlistClicked()
        }

        // Soldout/ Low stock
        val overlayText = when {
            // Sold out takes precedence over low stock, which takes precedence over back in stock;
            // no match gives an empty text, which hides the overlay.
            product.stock?.isSoldOut == true ->
                resources.getString(R.string.SOLD_OUT)

            // The quantity is formatted with the supported locale, and a missing quantity is shown
            // as "0".
            product.stock?.isLowStock == true ->
                String.format(
                    localeManager.getSupportedLocale(),
                    resources.getString(R.string.QUANTITY_ITEM_LEFT),
                    product.stock?.quantity ?: "0"
                )

            product.stock?.isBackInStock == true ->
                resources.getString(R.string.BACK_IN_STOCK)

            else -> ""
        }
        // The overlay is hidden when there is no text for it.
        binding.productImageOverlay.visibility = if (overlayText.isEmpty()) GONE else VISIBLE
        binding.productImageOverlay.text = overlayText

        // Discount
        when {
            // A percent discount is shown regardless of the teaser; the teaser discount is shown
            // only when showTeaser is true.
            !product.prices?.percentDiscount.isNullOrEmpty() -> {
                binding.productDiscount.visibility = VISIBLE
                binding.productDiscount.text = product.prices?.percentDiscount
            }

            !product.prices?.teaserPercentDiscount.isNullOrEmpty() -> {
                if (product.prices?.showTeaser == true) {
                    binding.productDiscount.visibility = VISIBLE
                    binding.productDiscount.text = product.prices?.teaserPercentDiscount
                } else {
                    binding.productDiscount.visibility = GONE
                }
            }

            else -> binding.productDiscount.visibility = GONE
        }

        // Product Image Tag
        binding.productTag.visibility = GONE
        // The tag is hidden first and shown again only for a non-empty badge, so a reused tile
        // does not keep an old badge.
        val badgeValue = product.badge?.value
        if (!badgeValue.isNullOrEmpty()) {
            binding.productTag.visibility = VISIBLE
            binding.productTag.text = badgeValue
        }

        // 3D Tag
        binding.product3dAvailableTag.visible(product.is3DImage)

        // Has colors
        val hasColors = product.productVariation?.variations?.count() ?: 0 > 1
        // The count defaults to 0, so swatches appear only for more than one variation. Top, start
        // and end padding are kept and the bottom padding is set to 0.
        if (hasColors) {
            // Setup Colors List
            ViewCompat.setPaddingRelative(
                this,
                ViewCompat.getPaddingStart(this),
                paddingTop,
                ViewCompat.getPaddingEnd(this),
                0
            )
            // The adapter is updated only if onInflated installed a ColorSwatchesAdapter.
            binding.productColorSwatches.apply {
                visibility = VISIBLE
                (adapter as? ColorSwatchesAdapter)?.update(
                    product.productId ?: 0,
                    product.productVariation?.variations ?: listOf()
                )
            }
        } else binding.productColorSwatches.visibility = GONE

        // coming soon overlay
        binding.productImageComingSoonOverlay.apply {
            // Shown only when the product is coming soon; the text is assigned either way.
            visible(product.isComingSoon)
            text = product.comingSoonText
        }
    }

    override fun showAlternativesColors(
        productId: Int,
        alternatives: List<Product>,
        showTeaser: Boolean,
        trackingMetadata: TrackingMetadata?
    ) {
        // Passes copied metadata marked as a swatch click with this tile's refLayout; null
        // metadata stays null.
        observableFragmentNavigator?.let { navigator ->
            navigator.context().startActivity(
                ProductColorPreviewActivity.getIntent(
                    navigator.context(),
                    productId,
                    alternatives,
                    showTeaser,
                    trackingMetadata?.copy(
                        refLayout = refLayout,
                        colorSwatchClick = true
                    )
                )
            )
        }
    }

    override fun showAuthentication(trackingMetadata: TrackingMetadata?) {
        observableFragmentNavigator?.let { navigator ->
            val intent = Intent(navigator.context(), commonRouter.authenticationActivity)
            // A referral type of "home" gives "home_wishlist", and no referral type gives just
            // "wishlist".
            val promptAllowedLocation = (trackingMetadata?.referralType?.plus("_") ?: "") + "wishlist"

            intent.putExtra(
                "TYPE_PROMPT_LOCATION",
                promptAllowedLocation
            )
            // Started from the target fragment with request code 0, so the fragment rather than
            // this view receives the result.
            navigator.targetFragment().startActivityForResult(intent, 0)
        }
    }

    override fun showSimilarProducts(
        productId: Int,
        categoryId: Int,
        categoryName: String
    ) {
        observableFragmentNavigator?.let { navigator ->
            val context = navigator.context()
            // The intent marks the search as a similar-products search and carries the product and
            // category it is based on.
            val intent = Intent(navigator.context(), SearchActivity::class.java).apply {
                putExtra("similar_product_event", SimilarProductEvent(productId, categoryId, categoryName))
                putExtra("SEARCH_TYPE", "similar")
            }
            context.startActivity(intent)
        }
    }
    // endregion ProductTile.View.UpdateUI ======================================================================================
    // endregion ProductTile.View ===========================================================================================

    companion object
}
