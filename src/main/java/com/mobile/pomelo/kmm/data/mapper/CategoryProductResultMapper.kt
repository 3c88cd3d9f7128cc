/*
 * Builds a SearchResultProductModel by grouping the response's products under categories,
 * delegating each product to CategoryProductModelMapper with the response's recommendation id.
 * Subcategory groups come first in response order, then one trailing group for top-level products.
 * The default sort is passed through unchanged.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.model.ShopCategoryProductApiResponseEntity
import com.mobile.pomelo.kmm.data.model.category.Category
import com.mobile.pomelo.kmm.data.model.category.GroupCategory
import com.mobile.pomelo.kmm.data.model.category.SearchResultProductModel

@ExcludeFromJacocoGeneratedReport
class CategoryProductResultMapper(
    private val categoryProductModelMapper: CategoryProductModelMapper,
) : (ShopCategoryProductApiResponseEntity) -> SearchResultProductModel {

    override fun invoke(response: ShopCategoryProductApiResponseEntity): SearchResultProductModel {

        val groupCategories = arrayListOf<GroupCategory>()
        // An empty subcategory list adds nothing. A subcategory whose products are null still
        // yields a group, with a null product list.
        response.subCategories.takeIf { it.isNotEmpty() }?.forEach { category ->
            val products = category.products?.map {
                categoryProductModelMapper(it, response.idRecommendation)
            }
            groupCategories.add(
                GroupCategory(
                    products,
                    Category(
                        categoryId = category.idCategory,
                        categoryName = category.name
                    )
                )
            )
        }
        // Top-level products are appended last under a category named "default" with no id set
        // here, and only when the list is non-empty. A response with neither subcategories nor
        // products therefore gives an empty group list.
        response.products.takeIf { it.isNotEmpty() }?.let { list ->
            val category = Category(
                categoryName = "default"
            )
            groupCategories.add(
                GroupCategory(
                    list.map {
                        categoryProductModelMapper(it, response.idRecommendation)
                    },
                    category
                )
            )
        }

        return SearchResultProductModel(response.defaultSort, groupCategories)
    }
}
