package com.mobile.pomelo.domain.usecases.category

import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.source.ShopCategoriesDataSource
import io.reactivex.Single

/** The shop tab's root categories, each with its sub-categories. */
class GetShopCategoriesUsecase(private val shopCategoriesDataSource: ShopCategoriesDataSource) {
    operator fun invoke(): Single<List<NavigationCategory>> = shopCategoriesDataSource.fetchCategories()
}
