/*
 * Holds the cart response, which Gson maps from JSON keys into nested Parcelable data classes, and
 * adds extension functions that read it. The functions check availability and sold-out stock, work
 * out per-item prices and discounts, sum the cart, count items and gifts, build a localized
 * free-gift unlock message and turn an item into an analytics event. Nearly every field is
 * nullable even where it has a default, so the functions use safe calls and fall back to false, 0
 * or 0.0 instead of throwing. No function changes the model; each only reads it.
 */
package com.mobile.pomelo.domain.model.cart

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.resources.R
import kotlinx.parcelize.Parcelize

/**
 * Root of the cart; the four sections default to empty instances or an empty list, but each can
 * still be null, so callers go through safe calls.
 */
@Parcelize
data class CartDetailsModel(
    @SerializedName("eligibility")
    val eligibility: Eligibility? = Eligibility(),
    @SerializedName("items")
    val items: List<Item>? = emptyList(),
    @SerializedName("metadata")
    val metadata: Metadata? = Metadata(),
    @SerializedName("summary")
    val summary: Summary? = Summary()
) : Parcelable {
    @Parcelize
    data class Eligibility(
        @SerializedName("free_gift")
        val freeGift: FreeGift? = null
    ) : Parcelable {
        @Parcelize
        data class FreeGift(
            @SerializedName("has_multiple")
            val hasMultiple: Boolean? = false
        ) : Parcelable
    }

    /**
     * One cart line. isReturnable is the only non-nullable field and defaults to true. type is
     * compared with "gift" by getFreeGiftsCount, and quantity is read by productPriceSum and
     * getItemsCount.
     */
    @Parcelize
    data class Item(
        @SerializedName("attributes")
        val attributes: List<Attribute>? = emptyList(),
        @SerializedName("badge")
        val badge: Badge? = Badge(),
        @SerializedName("category")
        val category: Category? = Category(),
        @SerializedName("condition")
        val condition: Condition? = Condition(),
        @SerializedName("id_product")
        val idProduct: Int? = 0,
        @SerializedName("image")
        val image: Image? = Image(),
        @SerializedName("is_available")
        val isAvailable: Boolean? = false,
        @SerializedName("is_sale")
        val isSale: Boolean? = false,
        @SerializedName("is_returnable")
        val isReturnable: Boolean = true,
        @SerializedName("link_rewrite")
        val linkRewrite: String? = "",
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("prices")
        val prices: Prices? = Prices(),
        @SerializedName("quantity")
        val quantity: Int? = 0,
        @SerializedName("type")
        val type: String? = "",
        @SerializedName("max_quantity")
        val maxQuantityLimit:Int? = 0
    ) : Parcelable {
        /**
         * One size option of an item. selected marks the chosen size, which hasSoldOutProduct and
         * getAttributeProductSelected both rely on.
         */
        @Parcelize
        data class Attribute(
            @SerializedName("id_product_attribute")
            val idProductAttribute: Int? = 0,
            @SerializedName("selected")
            val selected: Boolean? = false,
            @SerializedName("size")
            val size: String? = "",
            @SerializedName("stock")
            val stock: Stock? = Stock()
        ) : Parcelable {
            @Parcelize
            data class Stock(
                @SerializedName("is_low_quantity")
                val isLowQuantity: Boolean? = false,
                @SerializedName("is_sold_out")
                val isSoldOut: Boolean? = false,
                @SerializedName("quantity")
                val quantity: Int? = 0
            ) : Parcelable
        }

        @Parcelize
        data class Badge(
            @SerializedName("type")
            val type: String? = "",
            @SerializedName("value")
            val value: String? = ""
        ) : Parcelable

        @Parcelize
        data class Category(
            @SerializedName("id_category")
            val idCategory: Int? = 0,
            @SerializedName("link_rewrite")
            val linkRewrite: String? = "",
            @SerializedName("name")
            val name: String? = ""
        ) : Parcelable

        /**
         * Unlock rule for a gift; either part, both or neither may be set, and getMessageCondition
         * picks its message from which ones are non-null.
         */
        @Parcelize
        data class Condition(
            @SerializedName("minimum_amount")
            val minimumAmount: MinimumAmount? = null,
            @SerializedName("minimum_item")
            val minimumItems: MinimumItems? = null
        ) : Parcelable {
            @Parcelize
            data class MinimumAmount(
                @SerializedName("minimum_amount")
                val minimumAmount: Double? = 0.0,
                @SerializedName("minimum_amount_formatted")
                val minimumAmountFormatted: String? = "",
                @SerializedName("remaining_amount")
                val remainingAmount: Double? = 0.0,
                @SerializedName("remaining_amount_formatted")
                val remainingAmountFormatted: String? = "",
                @SerializedName("category")
                val category: Category? = null
            ) : Parcelable

            /**
             * Despite the "minimum_amount" key, these are Int counts; getMessageCondition passes
             * minimumAmount as the item count of the message.
             */
            @Parcelize
            data class MinimumItems(
                @SerializedName("minimum_amount")
                val minimumAmount: Int? = 0,
                @SerializedName("remaining_amount")
                val remainingAmount: Int? = 0,
                @SerializedName("category")
                val category: Category? = null
            ) : Parcelable
        }

        @Parcelize
        data class Image(
            @SerializedName("path")
            val path: String? = ""
        ) : Parcelable

        /**
         * getItemPrice and getItemPriceDiscounted treat a null or 0.0 discountedPrice as "no
         * discount".
         */
        @Parcelize
        data class Prices(
            @SerializedName("original_price")
            val originalPrice: Double? = 0.0,
            @SerializedName("original_price_formatted")
            val originalPriceFormatted: String? = "",
            @SerializedName("discounted_price")
            val discountedPrice: Double? = 0.0,
            @SerializedName("discounted_price_formatted")
            val discountedPriceFormatted: String? = ""
        ) : Parcelable
    }

    @Parcelize
    data class Metadata(
        @SerializedName("id_cart")
        val idCart: Int? = 0
    ) : Parcelable

    /**
     * Unlike the other amounts, total defaults to null, which makes isFreeOrder return false when
     * the key is absent.
     */
    @Parcelize
    data class Summary(
        @SerializedName("notice")
        val notice: Notice? = Notice(),
        @SerializedName("store_credits")
        val storeCredits: StoreCredits? = StoreCredits(),
        @SerializedName("applied_voucher")
        val appliedVoucher: AppliedVoucher? = AppliedVoucher(),
        @SerializedName("subtotal")
        val subtotal: Double? = 0.0,
        @SerializedName("subtotal_formatted")
        val subtotalFormatted: String? = "",
        @SerializedName("total")
        val total: Double? = null,
        @SerializedName("shipping_fee")
        val shippingFee: Double? = 0.0,
        @SerializedName("shipping_fee_formatted")
        val shippingFeeFormatted: String? = "",
        @SerializedName("total_formatted")
        val totalFormatted: String? = "",
        @SerializedName("ttb_all_accept_discount")
        val ttbAllAcceptTotal: Double? = 0.0,
        @SerializedName("ttb_all_accept_discount_formatted")
        val ttbAllAcceptFormatted: String? = null,
        @SerializedName("ttb_fee")
        val ttbFee: Double? = 0.0,
        @SerializedName("ttb_fee_formatted")
        val ttbFeeFormatted: String? = null,
        @SerializedName("ttb_total_charge_formatted")
        val ttbWhatYouWillBeChargedFormatted: String? = null,
        @SerializedName("ttb_total_charge")
        val ttbWhatYouWillBeCharged: Double? = 0.0

        ) : Parcelable {
        @Parcelize
        data class AppliedVoucher(
            @SerializedName("code")
            val code: String? = "",
            @SerializedName("discount")
            val discount: Double? = 0.0,
            @SerializedName("discount_formatted")
            val discountFormatted: String? = ""
        ) : Parcelable

        @Parcelize
        data class Notice(
            @SerializedName("voucher")
            val voucher: Voucher? = null,
            @SerializedName("shipping")
            val shipping: Detail? = null,
            @SerializedName("gift")
            val gift: Detail? = null
        ) : Parcelable {
            @Parcelize
            data class Detail(
                @SerializedName("message")
                val message: String? = ""
            ) : Parcelable

            @Parcelize
            data class Voucher(
                @SerializedName("persistent")
                val persistent: Boolean? = false,
                @SerializedName("type")
                val type: String? = "",
                @SerializedName("message")
                val message: String? = ""
            ) : Parcelable
        }

        @Parcelize
        data class StoreCredits(
            @SerializedName("available")
            val available: Double? = 0.0,
            @SerializedName("available_formatted")
            val availableFormatted: String? = "",
            @SerializedName("applied")
            val applied: Double? = 0.0,
            @SerializedName("applied_formatted")
            val appliedFormatted: String? = "",
            @SerializedName("to_apply")
            val toApply: Double? = 0.0,
            @SerializedName("to_apply_formatted")
            val toApplyFormatted: String? = null,
            @SerializedName("remaining")
            val remaining: Double? = 0.0,
            @SerializedName("remaining_formatted")
            val remainingFormatted: String? = null,
            @SerializedName("loyalty")
            val loyalty: Double? = 0.0,
            @SerializedName("loyalty_formatted")
            val loyaltyFormatted: String? = ""
        ) : Parcelable
    }
}

/**
 * True only when some item has isAvailable explicitly false; a null flag, null items or a null
 * cart all give false.
 */
fun CartDetailsModel?.hasNotAvailableProduct(): Boolean {
    return this?.items?.any { it?.isAvailable == false } == true
}

/**
 * Only the selected size counts: an item whose unselected size is sold out does not make this
 * true. A null cart or null lists give false.
 */
fun CartDetailsModel?.hasSoldOutProduct(): Boolean {
    return this?.items?.any { item ->
        item?.attributes?.any { it?.stock?.isSoldOut == true && it.selected == true } == true
    } == true
}

/**
 * Returns the first selected attribute, or null when none is selected or attributes is null.
 */
fun CartDetailsModel.Item.getAttributeProductSelected(): CartDetailsModel.Item.Attribute? {
    return attributes?.find { it?.selected == true }
}

/**
 * A total of 0.0 or less counts as free; a null summary or total gives false rather than true.
 */
fun CartDetailsModel.isFreeOrder(): Boolean {
    return summary?.total?.let { it <= 0.0 } ?: false
}

fun CartDetailsModel.Item.getItemPrice(): Double {
    return prices?.let {
        // A missing or 0.0 discounted price means no discount, so the original applies: 100 with 0
        // gives 100, 100 with 80 gives 80.
        if (it.discountedPrice == null || it.discountedPrice == 0.0) {
            it.originalPrice ?: 0.0
        } else {
            it.discountedPrice ?: 0.0
        }
    } ?: 0.0
}

/**
 * Gives the amount saved per unit, e.g. original 100 and discounted 80 gives 20; with no discount
 * it gives 0.0.
 */
fun CartDetailsModel.Item.getItemPriceDiscounted(): Double {
    prices?.run {
        // These returns leave the whole function, not just the run block, so the final return 0.0
        // is reached only when prices is null.
        if (discountedPrice == null || discountedPrice == 0.0) return 0.0
        return (this.originalPrice ?: 0.0) - (this.discountedPrice ?: 0.0)
    }
    return 0.0
}

/**
 * Sums quantity times effective price over all items. Returns null when items is null but 0.0 for
 * an empty list, so callers can tell the two apart.
 */
fun CartDetailsModel.productPriceSum(): Double? {
    val items = items ?: return null
    var productSum = 0.0
    for (item in items) {
        // A null quantity counts as 1 here, while getItemsCount counts it as 0. For example, 2
        // units at 80 plus a null-quantity item at 50 gives 160 + 50 = 210.
        val quantity = item?.quantity ?: 1
        // A null item adds 0.0 whatever its quantity.
        val price = item?.getItemPrice() ?: 0.0
        productSum += quantity.times(price)
    }
    return productSum
}

/**
 * Adds up unit quantities, not lines: quantities 2, null and 3 give 5. A null list gives 0.
 */
fun CartDetailsModel.getItemsCount(): Int {
    var count = 0
    for (item in items.orEmpty()) {
        count += item?.quantity ?: 0
    }
    return count
}

/**
 * Counts gift lines, not their quantities; the match is exact and case-sensitive, so any other
 * spelling of the type is not counted.
 */
fun CartDetailsModel.getFreeGiftsCount(): Int {
    return items?.filter { it?.type == "gift" }?.size ?: 0
}

/**
 * Picks one of six string resources. The combined case comes first, then the amount-only case,
 * then the items-only case. Each case uses its category variant only when both the category and
 * its name are non-null. Returns null when the receiver is null or neither condition is set.
 */
fun CartDetailsModel.Item.Condition?.getMessageCondition(context: Context): String? {
    val a = this?.minimumAmount
    val i = this?.minimumItems
    // With both conditions, only the items category is shown; any category on the amount condition
    // is ignored.
    return if (a != null && i != null) {
        val categoryItem = i.category
        val categoryName = categoryItem?.name
        if (categoryItem != null && categoryName != null) {
            // Argument order follows the resource name: item count, then category name, then
            // formatted amount. For example, 3 items from a named category plus a minimum amount
            // fill all three slots.
            context.resources.getString(
                R.string.free_gift_unlock_condition_case_both_index_1item_2category_3amount,
                i.minimumAmount.toString(),
                categoryName,
                a.minimumAmountFormatted,
            )
        } else {
            context.resources.getString(
                R.string.free_gift_unlock_condition_case_both_index_1item_2amount,
                i.minimumAmount.toString(),
                a.minimumAmountFormatted,
            )
        }
    } else if (a != null) {
        // Amount only: the formatted minimum is shown as the server sent it, with no local
        // formatting.
        val categoryAmount = a.category
        val categoryName = categoryAmount?.name
        if (categoryAmount != null && categoryName != null) {
            context.resources.getString(
                R.string.free_gift_unlock_condition_case_amount_with_category_index_1amount_2category,
                a.minimumAmountFormatted,
                categoryName
            )
        } else {
            context.resources.getString(
                R.string.free_gift_unlock_condition_case_amount,
                a.minimumAmountFormatted
            )
        }
    } else if (i != null) {
        // Items only: the count is converted to text with toString before it is passed to the
        // resource.
        val categoryStressed = i.category
        val categoryName = categoryStressed?.name
        if (categoryStressed != null && categoryName != null) {
            context.resources.getString(
                R.string.free_gift_unlock_condition_case_item_with_category_index_1item_2category,
                i.minimumAmount.toString(),
                categoryName
            )
        } else {
            context.resources.getString(R.string.free_gift_unlock_condition_case_item, i.minimumAmount.toString())
        }
    } else {
        // Neither condition is set, so there is no message to show.
        null
    }
}

fun CartDetailsModel.Item.toAnalyticsEvent(): AnalyticsEvent.CartViewLeft.CartContents0 {
    // A missing id or quantity becomes 0. itemDiscount stays null when there is no discounted
    // price.
    return AnalyticsEvent.CartViewLeft.CartContents0(
        idProduct = this.idProduct ?: 0,
        productName = this.name.orEmpty(),
        price = this.prices?.originalPrice ?: 0.0,
        quantity = this.quantity ?: 0,
        itemDiscount = this.prices?.discountedPrice,
    )
}
