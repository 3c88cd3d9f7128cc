/*
 * Passes clearCategories calls straight to the ShopCategoriesDataSource behind the
 * ShopCategoriesDataSourceWrapper contract.
 */
package com.mobile.pomelo.v2.common.data.source

import com.mobile.pomelo.domain.source.ShopCategoriesDataSource
import com.mobile.pomelo.kmm.base.legacy.contract.data.source.ShopCategoriesDataSourceWrapper

class ShopCategoriesDataSourceWrapperImpl(
	shopCategoriesRepository: ShopCategoriesDataSource
) : ShopCategoriesDataSourceWrapper {

	/**
	 * Holds the constructor argument, which is typed as a data source despite its parameter name.
	 */
	private val shopCategoriesDataSource = shopCategoriesRepository

	override fun clearCategories() {
		shopCategoriesDataSource.clearCategories()
	}
}
