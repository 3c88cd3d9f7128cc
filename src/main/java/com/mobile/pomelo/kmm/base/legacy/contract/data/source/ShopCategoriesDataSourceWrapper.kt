/*
 * Contract for a shop-categories source that exposes one clearCategories operation.
 */
package com.mobile.pomelo.kmm.base.legacy.contract.data.source

interface ShopCategoriesDataSourceWrapper {
    fun clearCategories()
}
