/*
 * Holds a shop category's optional default sort, its top-level products and its subcategories,
 * each with its own product list; @Parcelize makes both classes Parcelable so they can be passed
 * in a Bundle.
 */
package com.mobile.pomelo.domain.model.category

import android.os.Parcelable
import com.mobile.pomelo.data.api.model.categories.JsonShopCategoryProductModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopCategoryProductModel(
    val defaultSort: String? = null,
    val products: List<JsonShopCategoryProductModel.Products>? = null,
    val subCategories: List<SubCategories>? = null
):Parcelable{
    /**
     * An omitted subcategory id defaults to 0 rather than null.
     */
    @Parcelize
    data class SubCategories(
        val idCategory: Int? = 0,
        val products: List<JsonShopCategoryProductModel.Products>? = null,
        val name: String? = null
    ):Parcelable
}
