/*
 * Lays out the cart screen as one list: position 0 is the free-gift banner, position 1 is the
 * address and payment block, then one row per cart item, and the footer comes last. Because cart
 * items start at position 2, every lookup into items subtracts 2. Assigning model or items redraws
 * the whole list. The view type picks the holder class, and every holder gets the same presenter
 * for its callbacks.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.v1.presentation.R
import kotlin.properties.Delegates

class CartAdapter(
    private val presenter: CartDetailsPresenter,
    private val observableFragmentNavigator: ObservableFragmentNavigator,
    private val textStyleManager: CustomTextStyleManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment triggers a full redraw, even one that stores an equal value; only the
     * banner row reads model.
     */
    var model by Delegates.observable<CartDetailsModel?>(null) { _, _, _ ->
        notifyDataSetChanged()
    }

    var items by Delegates.observable(emptyList<CartDetailsModel.Item>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Three rows are always present, so an empty cart still shows 3 rows: banner, address/payment
     * and footer.
     */
    override fun getItemCount(): Int = items.size + 2 + 1 // + Free Gift Banner + Address Payment + Footer


    /**
     * The fixed positions are checked before the footer. With 2 items, itemCount is 5: 0 is the
     * banner, 1 is address/payment, 2 and 3 are items, and 4 is the footer. With no items,
     * position 2 is the footer.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> FREE_GIFT_BANNER_TYPE
        position == 1 -> ADDRESS_PAYMENT_TYPE
        position == itemCount - 1 -> FOOTER_TYPE
        // An item counts as a gift only when its type is the exact string "gift"; every other type
        // falls through to a normal cart row.
        items.getOrNull(position - 2)?.type == "gift" -> GIFT_ITEM_TYPE
        else -> CART_ITEM_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The address/payment holder has no branch here because its callbacks are set once, when
        // it is created, and it needs no per-row data.
        when (holder) {
            is CartFreeGiftHolder -> holder.bindCartDetailItemHolder(items[position - 2])
            is CartItemHolder -> holder.bindCartDetailItemHolder(items[position - 2])
            is CartFooterHolder -> holder.bind()
            is CartDetailFreeGiftBannerViewHolder -> holder.bind(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ADDRESS_PAYMENT_TYPE -> CartAddressPaymentHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cart_address_payment, parent, false), presenter
            )

            GIFT_ITEM_TYPE -> CartFreeGiftHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cart_detail_free_gift_item, parent, false),
                presenter
            )

            FOOTER_TYPE -> CartFooterHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cart_footer, parent, false),
                presenter,
                observableFragmentNavigator
            )

            FREE_GIFT_BANNER_TYPE -> CartDetailFreeGiftBannerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cart_detail_free_gift_banner, parent, false),
                presenter
            )

            else -> {
                CartItemHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.cart_detail_item_row, parent, false), presenter, textStyleManager
                )
            }
        }
    }

    /**
     * These are view-type ids; each must stay distinct so getItemViewType and onCreateViewHolder
     * agree on which holder to build.
     */
    companion object {
        private const val ADDRESS_PAYMENT_TYPE = 1
        private const val CART_ITEM_TYPE = 2
        private const val GIFT_ITEM_TYPE = 3
        private const val FOOTER_TYPE = 4
        private const val FREE_GIFT_BANNER_TYPE = 5
    }

}
