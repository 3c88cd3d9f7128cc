/*
 * Fetches navigation categories as a Single; clearCategories is synchronous and returns nothing.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.categories.NavigationCategory
import io.reactivex.Single

interface ShopCategoriesDataSource {
    fun fetchCategories(): Single<List<NavigationCategory>>
    fun clearCategories()
}
