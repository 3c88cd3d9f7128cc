/*
 * Presenter for a live-streaming size picker that loads a product and then either shows its sizes
 * or, when exactly one size exists, adds that size to the bag at once; a chosen size can also go
 * on the wait list. getProductSizes has to succeed first, because it stores the product that
 * onSizeSelected and onAddToWaitListClicked read, and without it those calls do nothing. Every
 * request joins one CompositeDisposable that detachView clears, so late results no longer reach
 * the view. Loading is shown on subscribe and hidden on completion or error, with the one-size
 * case handing that off to the add-to-bag request.
 */
package com.mobile.pomelo.ui.screens.product.size

import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.usecases.cart.AddProductToCartUsecase
import com.mobile.pomelo.domain.usecases.product.GetProductUsecase
import com.mobile.pomelo.domain.usecases.waitlist.AddToWaitListUsecase
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class LiveStreamingProductSizePresenter(
    private val getProductUsecase: GetProductUsecase,
    private val addToBagUsecase: AddProductToCartUsecase,
    private val addToWaitListUsecase: AddToWaitListUsecase,
    private val analyticsManager: AnalyticsManager,
    private val segmentAnalytics: SegmentAnalytics,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<ProductSizeContract.View>(),
    ProductSizeContract.Presenter {

    /**
     * Null until a product load succeeds; while it is null or lacks an id, both size actions
     * return without a request.
     */
    var product: ProductModel? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        // clear() disposes pending work but keeps the container usable, so a reattached view can
        // start new requests.
        disposables.clear()
    }

    override fun getProductSizes(productId: Int) {
        disposables.add(
            getProductUsecase.invoke(GetProductUsecase.RequestValues(productId))
                .applySchedulers()
                .doOnSubscribe {
                    view?.showLoading(true)
                }
                .subscribe(
                    {
                        // Stored before branching, since the one-size path calls onSizeSelected,
                        // which reads this field.
                        product = it
                        // A product with a single size is added to the bag right away.
                        it.attributes?.let { attributes ->
                            attributes.mapNotNull { attr ->
                                attr?.toProductAttributesModel()
                            }.takeIf { it.isNotEmpty() }?.let {
                                // Null attributes are dropped first, so [null, S] becomes [S] and
                                // is added to the bag. If nothing remains, takeIf gives null, the
                                // whole let yields null, and the elvis below hides loading; a null
                                // attribute list takes the same route.
                                if (it.size == 1) {
                                    onSizeSelected(it.first())
                                } else {
                                    view?.run {
                                        // Of the size branches, only this one hides loading here.
                                        // The single-size path leaves that to the add-to-bag request.
                                        showLoading(false)
                                        showSizes(it)
                                    }
                                }
                            }
                        } ?: view?.showLoading(false)
                    },
                    {
                        // A failed load hides loading and shows the parsed message, leaving
                        // product unchanged.
                        view?.run {
                            showLoading(false)
                            showError(errorManager.parseErrorMessage(it))
                        }
                    }
                )
        )
    }

    override fun onAddToWaitListClicked(attribute: ProductAttributesModel) {
        // id is converted to Int for the wait-list request, while the add-to-bag request passes it
        // as is.
        product?.idProduct?.let { id ->
            disposables.add(
                addToWaitListUsecase.invoke(
                    AddToWaitListUsecase.RequestValues(
                        productId = id.toInt(),
                        variantId = attribute.id
                    )
                )
                    .applySchedulers()
                    .doOnSubscribe {
                        view?.showLoading(true)
                    }
                    .doOnTerminate {
                        // doOnTerminate runs before the success or error callback, so loading is
                        // hidden before the wait-list confirmation or error appears.
                        view?.showLoading(false)
                    }
                    .subscribe(
                        {
                            view?.showAddedToWaitList()
                        },
                        {
                            view?.showError(errorManager.parseErrorMessage(it))
                        }
                    )
            )
        }
    }

    override fun onSizeSelected(attribute: ProductAttributesModel) {
        val variantId = attribute.id
        product?.run {
            idProduct?.let { id ->
                disposables.add(
                    addToBagUsecase.invoke(
                        AddProductToCartUsecase.RequestValue(id, variantId, variantId, 0)
                    )
                        .applySchedulers()
                        .doOnSubscribe {
                            view?.showLoading(true)
                        }
                        .doAfterTerminate {
                            // doAfterTerminate runs after the callbacks, so loading stays visible
                            // until the confirmation screen or error has been shown.
                            view?.showLoading(false)
                        }
                        .subscribe(
                            { badge ->
                                val cartProduct = badge.getProduct(id, variantId)
                                // The same cart id feeds the confirmation screen and Segment
                                // tracking; both take null if the response has no metadata.
                                val cartId = badge.metadata?.idCart
                                view?.showAddedToBagConfirmationScreen(
                                    ProductAddToBag(
                                        productId = id,
                                        productIdAttribute = variantId,
                                        attributeName = attribute.size,
                                        imageId = images?.firstOrNull()?.path,
                                        priceFormatted = prices?.originalPriceFormatted,
                                        discountedPriceFormatted = prices?.discountedPriceFormatted,
                                        quantity = cartProduct?.quantity,
                                        stock = cartProduct?.stock?.quantity,
                                        isLowQuantity = cartProduct?.stock?.isLowQuantity,
                                        name = name,
                                        cartId = cartId,
                                        categoryId = category?.idCategory
                                    )
                                )
                                // this is the product from the enclosing run, not the view or the
                                // presenter.
                                analyticsManager.trackAddToBag(this)
                                // Quantity falls back to 1 when the response holds no cart entry
                                // for this product and variant.
                                segmentAnalytics.trackProductAdded(
                                    productModel = this,
                                    sortedAttribute = attribute,
                                    trackingMetadata = TrackingMetadata("streaming"),
                                    cartId = cartId,
                                    quantity = cartProduct?.quantity ?: 1
                                )
                            },
                            {
                                view?.showError(errorManager.parseErrorMessage(it))
                            }
                        )
                )
            }
        }
    }
}
