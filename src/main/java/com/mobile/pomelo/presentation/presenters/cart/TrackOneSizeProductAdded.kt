/*
 * A callback run with the updated CartBadge after a one-size product is added to the bag. It
 * builds a ProductModel from the product's name, prices and colour, and turns the product's first
 * attribute into an attributes model. It then reads the cart id and the line quantity from the
 * badge and reports everything through the presenter's segmentAnalytics under the bag_one_size
 * label.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.mappers.toProductModelAttribute
import com.mobile.pomelo.domain.model.cart.CartBadge
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata

internal class TrackOneSizeProductAdded(
    private val clickPosition: Int,
    private val product: Product,
    private val productId: Int?,
    private val productAttributeId: Int?,
    private val presenter: CartDetailsPresenter
) : (CartBadge) -> Unit {
    override fun invoke(badge: CartBadge) {
        // clickPosition is 1-based, so a click at index 0 reports 1.
        val trackingMetadata = TrackingMetadata(
            "bag_one_size",
            clickPosition = clickPosition + 1,
        )

        // Both prices are null when the product has no prices.
        val onSaleTypePriceValues = ProductModel.Prices(originalPrice = product.prices?.originalPrice, discountedPrice = product.prices?.discountedPrice)

        val productModel = ProductModel(
            idProduct = productId,
            prices = onSaleTypePriceValues,
            name = product.name,
            metadata = ProductModel.Metadata(
                tracking = ProductModel.Metadata.Tracking(product.colorName)
            )
        )
        // Looks up the matching cart line in the badge. Null ids are passed as 0.
        val cartProductModel =
            badge.getProduct(productId ?: 0, productAttributeId ?: 0)
        val idCart = badge.metadata?.idCart
        // The product must have at least one attribute. With a null or empty list, first() throws
        // NoSuchElementException.
        val productModelAttributes =
            product.attributes.orEmpty().first()
                .toProductModelAttribute()
                .toProductAttributesModel()
        // No tracking event is sent when the attribute conversion gives null.
        productModelAttributes?.let {
            presenter.segmentAnalytics.trackProductAdded(
                productModel,
                it,
                trackingMetadata,
                idCart,
                cartProductModel?.quantity ?: 1
            )
        }
    }
}
