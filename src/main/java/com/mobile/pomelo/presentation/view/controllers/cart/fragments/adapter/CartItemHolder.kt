/*
 * Binds one bag item into its row and turns each picker change or tap into a presenter call; the
 * holder keeps no state beyond its view binding. bindCartDetailItemHolder sets the image, name and
 * prices, fills the size picker with attributes that are not sold out, and fills the quantity
 * picker from 1 up to a limit. It then wires the remove, wishlist and detail taps. Both pickers go
 * through presenter.updateCart, passing the product id, the new attribute, the quantity and the
 * old attribute, with 0 standing in for any missing id.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.getAttributeProductSelected
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.ui.util.DropdownItem
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.setItems
import com.mobile.pomelo.v1.presentation.databinding.CartDetailItemRowBinding

/**
 * One product row of the bag: image, name, prices, size and quantity pickers, remove and move to
 * wishlist. Every change goes to the presenter, which reloads the bag.
 */
class CartItemHolder(
    itemView: View,
    private val presenter: CartDetailsPresenter,
    private val textStyleManager: CustomTextStyleManager,
) : RecyclerView.ViewHolder(itemView) {

    val binding = CartDetailItemRowBinding.bind(itemView)

    fun bindCartDetailItemHolder(item: CartDetailsModel.Item) = with(binding) {
        val selected = item.getAttributeProductSelected()
        val quantity = item.quantity ?: 1
        iv.load(item.image?.path.toString())
        tvDescription.text = item.name
        val prices = item.prices
        // A discount counts only when it is nonzero and differs from the original price. For
        // example, a discounted price of 0.0, or one equal to an original of 199.0, shows only the
        // original price and hides the struck-through price.
        val discounted = prices?.discountedPrice?.takeIf { it != 0.0 && it != prices?.originalPrice }
        tvPrice.text = if (discounted != null) prices?.discountedPriceFormatted else prices?.originalPriceFormatted
        tvPriceCross.visibility = if (discounted != null) View.VISIBLE else View.GONE
        tvPriceCross.text = prices?.originalPriceFormatted
        tvPriceCross.paintFlags = tvPriceCross.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // A size change replaces the selected attribute with the picked one, keeping the quantity.
        dropdownSize.setItems(
            selected = DropdownItem(selected) { it?.size.orEmpty() },
            items = item.attributes.orEmpty().filter { it?.stock?.isSoldOut != true }
                .map { DropdownItem(it) { attribute -> attribute?.size.orEmpty() } },
        ) {
            // A null pick, or picking the size that is already selected, sends nothing.
            if (it != null && it.idProductAttribute != selected?.idProductAttribute) {
                presenter.updateCart(item.idProduct ?: 0, it.idProductAttribute ?: 0, quantity, selected?.idProductAttribute ?: 0)
            }
        }
        // Quantities run from 1 to the item's limit (at least the quantity already in the bag).
        val limit = maxOf(item.maxQuantityLimit ?: quantity, quantity)
        // For example, quantity 3 with no limit gives picks 1 to 3, and a limit of 2 with quantity
        // 3 still gives 1 to 3.
        dropdownQuantity.setItems(
            selected = DropdownItem(quantity) { it.toString() },
            items = (1..limit).map { DropdownItem(it) { value -> value.toString() } },
        ) {
            if (it != quantity) {
                // A quantity change keeps the same attribute, so that attribute goes as both the
                // new one and the old one.
                val attributeId = selected?.idProductAttribute ?: 0
                presenter.updateCart(item.idProduct ?: 0, attributeId, it, attributeId)
            }
        }
        ivTrash.setOnClickListener { presenter.deleteCartItem(item) }
        moveToWishlistText.setOnClickListener { presenter.movetoWishlist(item) }
        root.setOnClickListener { presenter.presentProductDetail(item) }
    }
}
