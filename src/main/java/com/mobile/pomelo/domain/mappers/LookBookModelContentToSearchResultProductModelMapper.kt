/*
 * Turns a lookbook content entry into a search-result model holding a single group. That group
 * carries all of the entry's products under the default category name.
 */
package com.mobile.pomelo.domain.mappers

import com.mobile.pomelo.domain.model.lookbook.LookBookModel

class LookBookModelContentToSearchResultProductModelMapper :
    Function1<LookBookModel.Content, SearchResultProductModel> {
    override fun invoke(content: LookBookModel.Content): SearchResultProductModel {
        return SearchResultProductModel(
            groupCategories = mutableListOf(
                GroupCategory(
                    products = content.products,
                    category = Category(categoryName = CATEGORY_DEFAULT)
                )
            )
        )
    }
}
