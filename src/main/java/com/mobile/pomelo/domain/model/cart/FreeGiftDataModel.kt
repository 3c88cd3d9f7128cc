/*
 * Holds Gson-mapped, Parcelable free-gift data for the cart, plus a helper that turns a gift's
 * unlock condition into a localized message. A FreeGiftDataModel holds a list of FreeGift entries,
 * and each entry carries a Condition with an optional amount threshold and an optional item
 * threshold. getMessageCondition reads those thresholds and their categories to choose one of six
 * string resources, or returns null. Metadata and Stock are declared twice, once for a gift and
 * once for its Attribute, with different fields in each.
 */
package com.mobile.pomelo.domain.model.cart

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.pomelo.resources.R
import kotlinx.parcelize.Parcelize

/**
 * Can be called on a null receiver. The branch depends on which thresholds are present. For
 * example, if both the amount and item thresholds are set but the item remainingAmount is 0 or
 * null, the first test fails and the amount-only message is used instead of the combined one.
 */
fun FreeGiftDataModel.FreeGift.Condition?.getMessageCondition(context: Context): String? {
    val a = this?.minimumAmount
    val i = this?.minimumItems
    return if (a != null && i != null && (i.remainingAmount ?: 0) > 0) { // Case both
        val categoryItem = i.category
        val categoryName = categoryItem?.name
        // In the combined case only the item threshold's category is used and the amount's
        // category is ignored. The category is included only when both the category and its name
        // are non-null.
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
        // Returned when the condition is null or has neither threshold.
        null
    }
}

/**
 * freeGifts is nullable even though it has a default, so callers must handle both null and an
 * empty list.
 */
@Parcelize
data class FreeGiftDataModel(
    @SerializedName("free_gifts")
    val freeGifts: List<FreeGift>? = listOf()
) : Parcelable {


    /**
     * The default condition is an empty Condition, so getMessageCondition returns null for a gift
     * built without one.
     */
    @Parcelize
    data class FreeGift(
        @SerializedName("attributes")
        val attributes: List<Attribute>? = listOf(),
        @SerializedName("condition")
        val condition: Condition? = Condition(),
        @SerializedName("id_product")
        val idProduct: Int? = null,
        @SerializedName("image")
        val image: Image? = null,
        @SerializedName("is_locked")
        val isLocked: Boolean? = null,
        @SerializedName("metadata")
        val metadata: Metadata? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("stock")
        val stock: Stock? = null
    ): Parcelable {
        @Parcelize
        data class Image(
            @SerializedName("path")
            val path: String? = null
        ): Parcelable

        @Parcelize
        data class Metadata(
            @SerializedName("locked_message")
            val lockedMessage: String? = null
        ): Parcelable

        @Parcelize
        data class Stock(
            @SerializedName("is_low_quantity")
            val isLowQuantity: Boolean? = null,
            @SerializedName("is_sold_out")
            val isSoldOut: Boolean? = null
        ): Parcelable

        /**
         * One purchasable variant of a gift, identified by its attribute id and size. Its Stock
         * adds a quantity that the gift-level Stock does not have.
         */
        @Parcelize
        data class Attribute(
            @SerializedName("id_product_attribute")
            val idProductAttribute: Int? = null,
            @SerializedName("metadata")
            val metadata: Metadata? = null,
            @SerializedName("size")
            val size: String? = null,
            @SerializedName("stock")
            val stock: Stock? = null
        ): Parcelable {
            @Parcelize
            data class Metadata(
                @SerializedName("reference")
                val reference: String? = null
            ): Parcelable

            @Parcelize
            data class Stock(
                @SerializedName("quantity")
                val quantity: Int? = null,
                @SerializedName("is_low_quantity")
                val isLowQuantity: Boolean? = null,
                @SerializedName("is_sold_out")
                val isSoldOut: Boolean? = null
            ): Parcelable
        }

        /**
         * Either threshold may be absent. minimumItems is read from the singular JSON key
         * minimum_item.
         */
        @Parcelize
        data class Condition(
            @SerializedName("minimum_amount")
            val minimumAmount: MinimumAmount? = null,
            @SerializedName("minimum_item")
            val minimumItems: MinimumItems? = null
        ): Parcelable {
            /**
             * Stores raw Double amounts alongside server-formatted strings. The unlock message
             * uses only remainingAmountFormatted.
             */
            @Parcelize
            data class MinimumAmount(
                @SerializedName("category")
                val category: Category? = null,
                @SerializedName("minimum_amount")
                val minimumAmount: Double? = null,
                @SerializedName("minimum_amount_formatted")
                val minimumAmountFormatted: String? = null,
                @SerializedName("remaining_amount")
                val remainingAmount: Double? = null,
                @SerializedName("remaining_amount_formatted")
                val remainingAmountFormatted: String? = null
            ): Parcelable

            /**
             * Item thresholds are Int counts, stored under the same minimum_amount and
             * remaining_amount keys that MinimumAmount uses for money.
             */
            @Parcelize
            data class MinimumItems(
                @SerializedName("category")
                val category: Category? = null,
                @SerializedName("minimum_amount")
                val minimumAmount: Int? = null,
                @SerializedName("remaining_amount")
                val remainingAmount: Int? = null
            ): Parcelable

            @Parcelize
            data class Category(
                @SerializedName("id_category")
                val idCategory: Int? = null,
                @SerializedName("link_rewrite")
                val linkRewrite: String? = null,
                @SerializedName("name")
                val name: String? = null
            ): Parcelable
        }
    }
}
