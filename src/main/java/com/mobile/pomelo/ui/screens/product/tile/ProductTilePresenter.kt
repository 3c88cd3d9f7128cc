/*
 * Drives a single product tile in a list: it holds the bound tile data, works out which colour
 * variant is shown, and turns tile clicks into calls on product, cart, waitlist, wishlist and
 * alternatives use cases. Every action reads the displayed product through currentProduct, so a
 * colour switch changes the target of every later action. Each Rx subscription goes into one
 * CompositeDisposable. Rebinding or detaching clears it, so results from an earlier binding cannot
 * reach the view. bindData must run before any click handler, or the handlers return early.
 */
package com.mobile.pomelo.ui.screens.product.tile

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.usecases.cart.AddProductToCartUsecase
import com.mobile.pomelo.domain.usecases.product.GetProductAlternativesUseCase
import com.mobile.pomelo.domain.usecases.product.GetProductUsecase
import com.mobile.pomelo.domain.usecases.waitlist.AddToWaitListUsecase
import com.mobile.pomelo.kmm.product.data.usecase.ToggleProductWishListUseCase
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asFlowable

/**
 * Presenter for one tile. The mutable per-tile state is tileData plus the colour-swatch map inside
 * it; the map is owned by the caller and is changed here in place.
 */
class ProductTilePresenter(
    private val getProductAlternativesUseCase: GetProductAlternativesUseCase,
    private val toggleProductWishListUseCase: ToggleProductWishListUseCase,
    private val getProductUsecase: GetProductUsecase,
    private val addToBagUsecase: AddProductToCartUsecase,
    private val addToWaitListUsecase: AddToWaitListUsecase,
    private val commonUtilsManager: CommonUtilsManager,
    private val segmentAnalytics: SegmentAnalytics,
    private val analyticsManager: AnalyticsManager,
    private val errorManager: ErrorManager,
) : BaseDefaultPresenter<ProductTileContract.View>(), ProductTileContract.Presenter {

    /**
     * Stays null until bindData runs. While it is null, currentProduct is null and nearly every
     * handler does nothing.
     */
    private var tileData: ProductTileContract.ProductTileData? = null
    /**
     * clear() is used instead of dispose(), so the same composite can accept new subscriptions
     * after a rebind or a later reattach.
     */
    private val disposables = CompositeDisposable()

    // The color alternative selected for this tile, falling back to the tile's own product
    private val currentProduct: Product?
        get() {
            val tileData = tileData ?: return null
            // Each map entry is Pair(selected index, alternatives). For example, Pair(1, [A, B])
            // gives B. A null index becomes -1, and getOrNull(-1) is null, as is an index past the
            // end of the list; both cases fall back to the tile's own product.
            return tileData.colorSwatchMap[tileData.position]?.second?.getOrNull(tileData.colorSwatchMap[tileData.position]?.first ?: -1) ?: tileData.product
        }

    private fun showProduct() {
        currentProduct?.let { product ->
            viewRef?.showProduct(product)
        }
    }

    override fun bindData(data: ProductTileContract.ProductTileData) {
        // Tiles are reused for other data, so pending requests from the previous binding are
        // cancelled before they can update the view with the wrong product.
        disposables.clear()
        tileData = data
        // Resets any spinner that was left showing by a request cancelled just above.
        viewRef?.showLoading(false)
        showProduct()
    }

    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    override fun onAddToBagClicked(isNotify: Boolean) {
        val currentProduct = currentProduct ?: return
        val id = currentProduct.productId ?: return
        val params: GetProductUsecase.RequestValues = GetProductUsecase.RequestValues(id)
        // Fetches the full product to learn its sizes. The spinner is shown for the whole request
        // and hidden on success or error.
        val d: Disposable = getProductUsecase.invoke(params).applySchedulers()
            .doOnSubscribe { viewRef?.showLoading(true) }
            .doAfterTerminate { viewRef?.showLoading(false) }
            .subscribe(
                { models: ProductModel ->
                    models.attributes?.mapNotNull { product: ProductModel.Attribute? ->
                        product?.toProductAttributesModel()
                    }?.run { ifEmpty { null } }?.let {
                        // Attributes that are null or that map to null are dropped. An empty
                        // result turns into null, so a product with no sizes produces no UI
                        // reaction at all. A single size skips the size picker entirely.
                        if (it.size == 1) {
                            // With isNotify, that single size goes to the waitlist; otherwise it
                            // goes straight into the bag with the fetched model.
                            if (isNotify) onAddToWaitListClicked(it.first()) else onSizeSelected(
                                it.first(),
                                models
                            )
                        } else {
                            // Two or more sizes need a choice from the user. The view's selection
                            // is expected to come back through onSizeSelected or
                            // onAddToWaitListClicked.
                            viewRef?.showSizes(models)
                        }
                    }
                },
                { e: Throwable ->
                    viewRef?.showError(errorManager.parseErrorMessage(e))
                }
            )
        disposables.add(d)
    }

    override fun onAddToWaitListClicked(attribute: ProductAttributesModel) {
        val product = currentProduct ?: return
        val id = product.productId ?: return
        val params: AddToWaitListUsecase.RequestValues =
            AddToWaitListUsecase.RequestValues(id, attribute.id)
        // Unlike the bag and alternatives requests, no spinner is shown here.
        val d: Disposable = addToWaitListUsecase.invoke(params).applySchedulers()
            .subscribe(
                {
                    this.viewRef?.showAddedToWaitList()
                },
                { e: Throwable ->
                    viewRef?.showError(errorManager.parseErrorMessage(e))
                }
            )
        disposables.add(d)
    }

    override fun onColorSwatchClicked(colorPosition: Int) {
        tileData?.let { tileData ->
            tileData.colorSwatchMap[tileData.position]?.second?.getOrNull(colorPosition).run {
                return@run if (this != null) {
                    // The alternatives are already cached, so only the selected index changes.
                    // Clicking 1 on Pair(0, [A, B]) stores Pair(1, [A, B]), and currentProduct
                    // becomes B.
                    tileData.colorSwatchMap[tileData.position] = Pair(colorPosition, tileData.colorSwatchMap[tileData.position]?.second ?: listOf())
                    showProduct()
                    // This runs after the map update, so it writes the index onto the newly
                    // selected variant, not the previous one.
                    currentProduct?.productVariation?.variationColorPosition = colorPosition
                } else {
                    // get all alternatives and map to the new color
                    val productId = tileData.product.productId ?: return
                    val params = GetProductAlternativesUseCase.RequestValue(
                        productId,
                        true,
                        tileData.product.prices?.showTeaser,
                        tileData.product.manufacturerName
                    )
                    val d = getProductAlternativesUseCase.invoke(params).applySchedulers()
                        .subscribe(
                            {
                                // A list too short for the clicked index leaves the selection
                                // unchanged. Clicking 3 when 3 alternatives come back does
                                // nothing, because valid indexes are 0 to 2.
                                if (it.isNotEmpty() && it.size > colorPosition) {
                                    tileData.colorSwatchMap[tileData.position] = Pair(colorPosition, it)
                                    showProduct()
                                    currentProduct?.productVariation?.variationColorPosition = colorPosition
                                }
                            },
                            { e ->
                                viewRef?.showError(errorManager.parseErrorMessage(e))
                            }
                        )
                    disposables.add(d)
                }
            }
        }
    }

    override fun onMoreClicked() {
        tileData?.let {
            // This looks at the cached alternatives for the tile's position. Analytics and ids
            // below use the tile's base product, not the selected colour.
            val colorAlternatives = it.colorSwatchMap[it.position]?.second
            // get all alternatives
            if (colorAlternatives.isNullOrEmpty()) {
                // An empty cached list is treated like a missing one and triggers a network fetch.
                val productId = it.product.productId ?: return
                val params = GetProductAlternativesUseCase.RequestValue(
                    productId,
                    true,
                    it.product.prices?.showTeaser,
                    it.product.manufacturerName
                )
                val d = getProductAlternativesUseCase.invoke(params).applySchedulers()
                    .doOnSubscribe { viewRef?.showLoading(true) }
                    .doAfterTerminate { viewRef?.showLoading(false) }
                    .subscribe(
                        { alternatives: List<Product?> ->
                            segmentAnalytics.trackProductColorSwatchClicked(it.product, null)
                            // Null alternatives are filtered out. The fetched list is shown but is
                            // not saved in the swatch map.
                            viewRef?.showAlternativesColors(
                                productId = productId,
                                alternatives = alternatives.filterNotNull(),
                                showTeaser = it.product.prices?.showTeaser ?: false,
                                it.trackingMetadata
                            )
                        },
                        { e ->
                            viewRef?.showError(errorManager.parseErrorMessage(e))
                        }
                    )
                disposables.add(d)
            } else {
                segmentAnalytics.trackProductColorSwatchClicked(it.product, null)
                // Uses the cache. The id falls back to 0 when the base product has none.
                viewRef?.showAlternativesColors(
                    it.product.productId ?: 0,
                    colorAlternatives,
                    it.product.prices?.showTeaser ?: false,
                    it.trackingMetadata
                )
            }
        }
    }

    override fun onProductClicked() {
        val tileData = tileData ?: return
        val product = currentProduct ?: return
        // The flag tells whether this position has a swatch entry. clickPosition keeps any
        // existing value; otherwise it becomes the 1-based position, so position 0 is reported as
        // 1.
        viewRef?.showProductDetails(
            product,
            tileData.colorSwatchMap[tileData.position] != null,
            tileData.trackingMetadata.copy(clickPosition = tileData.trackingMetadata.clickPosition
                ?: (tileData.position + 1))
        )
    }

    override fun onSimilarClicked() {
        val product = currentProduct ?: return
        // Missing ids fall back to 0, and a missing category name falls back to an empty string.
        viewRef?.showSimilarProducts(
            product.productId ?: 0, product.category?.categoryId ?: 0,
            product.category?.categoryName ?: ""
        )
    }

    override fun onSizeSelected(attribute: ProductAttributesModel, productModel: ProductModel) {
        val attributeId = attribute.id
        // Aborts when the shown product is no longer the one whose sizes were fetched, for example
        // after a colour switch or a rebind while the size picker was open.
        val prod = currentProduct?.takeIf { it.productId == productModel.idProduct } ?: return
        // The size attribute id fills both the second and the third argument.
        val params = AddProductToCartUsecase.RequestValue(prod.productId ?: 0, attributeId, attributeId, 0)
        val d = addToBagUsecase.invoke(params).applySchedulers()
            .doOnSubscribe { viewRef?.showLoading(true) }
            .doAfterTerminate { viewRef?.showLoading(false) }
            .subscribe(
                { badge ->
                    val cartProduct = badge.getProduct(prod.productId ?: 0, attributeId)
                    // Both the cart id and the cart entry come from the response and may be null.
                    // Analytics falls back to quantity 1 when there is no entry.
                    val idCart = badge.metadata?.idCart
                    viewRef?.apply {
                        showAddedToBagConfirmationScreen(
                            ProductAddToBag(
                                productId = prod.productId,
                                productIdAttribute = attributeId,
                                attributeName = attribute.size,
                                imageId = prod.images?.cover,
                                priceFormatted = prod.prices?.originalPriceFormatted,
                                discountedPriceFormatted = prod.prices?.discountedPriceFormatted,
                                quantity = cartProduct?.quantity,
                                stock = cartProduct?.stock?.quantity,
                                isLowQuantity = cartProduct?.stock?.isLowQuantity,
                                name = prod.name,
                                cartId = idCart,
                                categoryId = prod.category?.categoryId
                            )
                        )
                    }
                    // This returns only from the success lambda. The confirmation has already been
                    // shown, and only the tracking calls are skipped.
                    val tileData = tileData ?: return@subscribe
                    analyticsManager.trackAddToBag(productModel)
                    // Uses the same 1-based clickPosition fallback as onProductClicked.
                    segmentAnalytics.trackProductAdded(
                        productModel,
                        attribute,
                        tileData.trackingMetadata.copy(
                            clickPosition = tileData.trackingMetadata.clickPosition
                                ?: (tileData.position + 1)
                        ),
                        idCart,
                        quantity = cartProduct?.quantity ?: 1
                    )
                },
                { e ->
                    viewRef?.showError(errorManager.parseErrorMessage(e))
                }
            )
        disposables.add(d)
    }

    override fun onWishlistClicked() {
        val product = currentProduct ?: return
        val productId = product.productId ?: 0
        // Anonymous users are sent to authentication and no request is made.
        if (commonUtilsManager.isAnonymous()) {
            viewRef?.showAuthentication(tileData?.trackingMetadata)
            return
        }
        val params = ToggleProductWishListUseCase.Params(
            id = productId,
            isCurrentlyInWishlist = product.isWishlist ?: false,
            productName = product.name,
            color = product.colorName,
            brand = product.manufacturerName,
            categoryId = product.category?.categoryId,
            categoryName = product.category?.categoryName,
            price = product.prices?.discountedPrice
        )
        // The lambda that shows the unwishlist confirmation is handed to the use case, which
        // decides when it runs. The coroutine result is bridged to a Flowable, run on the io
        // scheduler and delivered on the main thread.
        val da = toggleProductWishListUseCase.invoke(params) {
            viewRef?.showUnwishlistConfirmation()
        }.asFlowable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    segmentAnalytics.trackProductAddedToWishlist(product, refType = tileData?.trackingMetadata?.referralType)
                    analyticsManager.trackAddToWishList(it.first.toString())
                    // The second value of the result becomes the product's wishlist flag, and the
                    // tile is redrawn from it. The first value is only logged as a string.
                    product.isWishlist = it.second
                    showProduct()
                },
                {
                    // errors are ignored
                }
            )
        disposables.add(da)
    }

    override fun attachView(view: ProductTileContract.View) {
        super.attachView(view)
        // A view may attach after bindData has run, so the already bound product is drawn straight
        // away.
        showProduct()
    }
}
