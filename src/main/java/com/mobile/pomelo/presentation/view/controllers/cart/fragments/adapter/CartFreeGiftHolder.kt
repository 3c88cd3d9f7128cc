/*
 * Binds one free-gift cart row by filling a size dropdown with the gift's in-stock sizes, loading
 * its image and name, showing or hiding the row by its condition text, and wiring the trash icon
 * to deletion. A size pick calls the presenter's updateCart with the product id, the picked
 * attribute id, the quantity and the current selected attribute id, using 0 for any null.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.getAttributeProductSelected
import com.mobile.pomelo.domain.model.cart.getMessageCondition
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.MultiActionClickListener
import com.mobile.pomelo.ui.util.DropdownItem
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.setItems
import com.mobile.pomelo.v1.presentation.databinding.CartDetailFreeGiftItemBinding

@StabilityInferred(parameters = 0)
class CartFreeGiftHolder(
    itemView: View,
    internal val presenter: CartDetailsPresenter
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder, so the same views are reused on every rebind.
     */
    val binding = CartDetailFreeGiftItemBinding.bind(itemView)

    fun bindCartDetailItemHolder(product: CartDetailsModel.Item?) {
        // A null product rebinds nothing, so a recycled row keeps its previous content and
        // listeners.
        product?.let { freeGift ->
            // Only sizes that are explicitly not sold out can be picked
            val listSizeFreeGift = freeGift.attributes?.filter { it?.stock?.isSoldOut == false } ?: listOf()
            with(binding) {
                dropdownSizeFreeGift.setItems(
                    selected = DropdownItem(
                        item = freeGift.getAttributeProductSelected(),
                        { it?.size.toString() }
                    ),
                    items = listSizeFreeGift.map {
                        // The label is size.toString(), so a null size shows as "null".
                        DropdownItem(item = it, { item -> item?.size.toString() })
                    }
                ) {
                    // Here it is the newly picked attribute, while the last argument is the gift's
                    // selected attribute, read when the pick happens.
                    presenter.updateCart(
                        freeGift.idProduct ?: 0,
                        it?.idProductAttribute ?: 0,
                        freeGift.quantity ?: 0,
                        freeGift.getAttributeProductSelected()?.idProductAttribute ?: 0
                    )
                }
                itemView.setOnClickListener(MultiActionClickListener(this@CartFreeGiftHolder, 4))
            }

            // A null path becomes the string "null" before reaching load.
            binding.ivFreeGift.load(freeGift.image?.path.toString())
            binding.tvDescriptionFreeGift.text = freeGift.name

            val conditionFreeGift =
                freeGift.condition.getMessageCondition(itemView.context)?.takeIf { text ->  text.isNotEmpty() }

            conditionFreeGift?.let {
                // Reset explicitly, because a recycled holder may still be GONE from an earlier
                // bind.
                itemView.visibility = View.VISIBLE
                binding.tvConditionUnlocked.apply {
                    text = it
                    visibility = View.VISIBLE
                }
            } ?: run {
                // A missing or empty condition hides the whole row, not just the condition text,
                // and a later bind with a condition makes the row visible again.
                itemView.visibility = View.GONE
            }

            // Each bind replaces the earlier listener, so the click deletes the product from the
            // latest bind.
            binding.ivTrashFreeGift.setOnClickListener {
                // Deletes the item with its selected attribute.
                presenter.deleteCartItem(product)
            }
        }
    }
}
