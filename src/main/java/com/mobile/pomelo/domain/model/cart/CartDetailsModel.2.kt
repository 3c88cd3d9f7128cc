package com.mobile.pomelo.domain.model.cart

import android.content.Context
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.resources.R

/**
 * Only an explicit false counts as unavailable. A null receiver, null items or null isAvailable
 * all give false.
 */
fun CartDetailsModel?.hasNotAvailableProduct(): Boolean {
    return this?.items?.any { it?.isAvailable == false } == true
}

/**
 * An item counts only when its selected attribute is sold out. Sold-out variants that aren't
 * selected are ignored.
 */
fun CartDetailsModel?.hasSoldOutProduct(): Boolean {
    return this?.items?.any { item ->
        item?.attributes?.any { it?.stock?.isSoldOut == true && it.selected == true } == true
    } == true
}

fun CartDetailsModel.Item.getAttributeProductSelected(): CartDetailsModel.Item.Attribute? {
    return attributes?.find { it?.selected == true }
}

fun CartDetailsModel.isFreeOrder(): Boolean {
    // A zero or negative total is free. A missing summary or total gives false.
    return summary?.total?.let { it <= 0.0 } ?: false
}

fun CartDetailsModel.Item.getItemPrice(): Double {
    return prices?.let {
        // A discounted price of exactly 0.0 means no discount, so the original applies: 100 with 0
        // gives 100, 100 with 80 gives 80.
        if (it.discountedPrice == 0.0) {
            it.originalPrice ?: 0.0
        } else {
            it.discountedPrice ?: 0.0
        }
    } ?: 0.0
}

/**
 * Per-unit saving, e.g. original 100 and discounted 80 gives 20. No discount gives 0.
 */
fun CartDetailsModel.Item.getItemPriceDiscounted(): Double {
    prices?.run {
        if (discountedPrice == 0.0) return 0.0
        return (this.originalPrice ?: 0.0) - (this.discountedPrice ?: 0.0)
    }
    return 0.0
}

fun CartDetailsModel.productPriceSum(): Double? {
    // Null items returns null, so callers can tell it apart from an empty cart, which returns 0.0.
    val items = items ?: return null
    var productSum = 0.0
    for (item in items) {
        // A missing quantity counts as 1 here, unlike getItemsCount, where it counts as 0.
        val quantity = item?.quantity ?: 1
        val price = item?.getItemPrice() ?: 0.0
        productSum += quantity.times(price)
    }
    return productSum
}

fun CartDetailsModel.getItemsCount(): Int {
    var count = 0
    for (item in items.orEmpty()) {
        count += item?.quantity ?: 0
    }
    return count
}

fun CartDetailsModel.getFreeGiftsCount(): Int {
    // Counts gift lines, not the quantity on each line.
    return items?.filter { it?.type == "gift" }?.size ?: 0
}

fun CartDetailsModel.Item.Condition?.getMessageCondition(context: Context): String? {
    val a = this?.minimumAmount
    val i = this?.minimumItems
    // The combined message takes its category from the item rule, not the amount rule.
    return if (a != null && i != null) {
        val categoryItem = i.category
        val categoryName = categoryItem?.name
        // Category wording is used only when both the category and its name are present.
        if (categoryItem != null && categoryName != null) {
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
        // Null when neither an amount nor an item minimum is set.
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
