package com.mobile.pomelo.domain.model.cart

import android.content.Context
import com.mobile.pomelo.resources.R

fun FreeGiftDataModel.FreeGift.Condition?.getMessageCondition(context: Context): String? {
    val a = this?.minimumAmount
    val i = this?.minimumItems
    // The combined message is used only while items remain. A null remainingAmount counts as 0.
    // Otherwise an amount-only message is shown when an amount rule exists.
    return if (a != null && i != null && (i.remainingAmount ?: 0) > 0) { // Case both
        val categoryItem = i.category
        val categoryName = categoryItem?.name
        // Category wording only when both the category and its name are present. The item side
        // supplies the category.
        if (categoryItem != null && categoryName != null) {
            context.resources.getString(
                R.string.free_gift_condition_to_unlock_case_remaining_both_index_1amount_2item_3category,
                a.remainingAmountFormatted,
                i.remainingAmount.toString(),
                categoryName
            )
        } else {
            context.resources.getString(
                R.string.free_gift_condition_to_unlock_case_remaining_both_index_1amount_2item,
                a.remainingAmountFormatted,
                i.remainingAmount.toString()
            )
        }
    } else if (a != null) { // Case only amount
        val categoryAmount = a.category
        val categoryName = categoryAmount?.name
        if (categoryAmount != null && categoryName != null) {
            context.resources.getString(
                R.string.free_gift_condition_to_unlock_case_remaining_amount_with_category_index_1amount_2category,
                a.remainingAmountFormatted,
                categoryName
            )
        } else {
            context.resources.getString(
                R.string.free_gift_condition_to_unlock_case_remaining_amount,
                a.remainingAmountFormatted
            )
        }
    } else if (i != null) { // Case only item
        val categoryStressed = i.category
        val categoryName = categoryStressed?.name
        if (categoryStressed != null && categoryName != null) {
            context.resources.getString(
                R.string.free_gift_condition_to_unlock_case_remaining_item_with_category_index_1item_2category,
                i.remainingAmount.toString(),
                categoryName
            )
        } else {
            context.resources.getString(R.string.free_gift_condition_to_unlock_case_remaining_item, i.remainingAmount.toString())
        }
    } else {
        // Null when neither a remaining amount nor a remaining item rule is set.
        null
    }
}
