/*
 * Holds a category listing's filter options as one parcelable tree, so the whole set can travel in
 * a Bundle or Intent. Each option group is a nullable list or object that defaults to empty, and
 * selection state is kept in mutable flags on the items themselves.
 */
package com.mobile.pomelo.domain.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filters(
    var colors: List<Colors>? = listOf(),
    var prices: Prices? = Prices(),
    var sizes: List<Sizes>? = listOf(),
    var sort: List<Sort>? = listOf(),
    var brands: List<Brands>? = listOf(),
    var subcategories: List<SubCategories>? = listOf(),
    var pricesDiagram: List<PricesDiagram>? = listOf(),
    var quickSizes: List<Sizes>? = listOf(),
    var sustainability: List<Sustainability>? = listOf(),
) : Parcelable {
    @Parcelize
    data class Colors(
        var name: String? = "",
        var reference: String? = "",
        var value: String? = "",
        var isSelected: Boolean = false,
    ) : Parcelable

    @Parcelize
    data class Prices(
        var name: String? = "",
        var value: Int? = 0,
        var minPriceSelected: Int = 0,
        var maxPriceSelected: Int = 0,
    ) : Parcelable

    /**
     * Also used for quickSizes, whose entries are separate objects carrying their own isSelected,
     * apart from those in sizes.
     */
    @Parcelize
    data class Sizes(
        var name: String? = "",
        var value: String? = "",
        var isSelected: Boolean = false,
    ) : Parcelable

    /**
     * The default option and the current choice are separate flags, and isDefault alone is
     * nullable.
     */
    @Parcelize
    data class Sort(
        var name: String? = "",
        var value: String? = "",
        var isDefault: Boolean? = false,
        var isSelected: Boolean = false,
    ) : Parcelable

    @Parcelize
    data class Brands(
        var name: String? = "",
        var isSelected: Boolean = false,
    ) : Parcelable

    @Parcelize
    data class SubCategories(
        var id: Int? = 0,
        var name: String? = "",
        var value: String? = "",
        var isSelected: Boolean = false,
    ) : Parcelable

    @Parcelize
    data class PricesDiagram(
        var lowerBound: Float = 0f,
        var upperBound: Float = 0f,
        var amount: Float = 0f,
    ) : Parcelable

    /**
     * Unlike the other item types, fields are immutable and there is no isSelected flag.
     */
    @Parcelize
    data class Sustainability(
        val idFeatureValue: Int = 0,
        val value: String = "",
    ) : Parcelable
}
