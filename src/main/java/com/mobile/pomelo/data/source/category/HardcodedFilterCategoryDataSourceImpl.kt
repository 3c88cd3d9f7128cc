package com.mobile.pomelo.data.source.category

import com.mobile.pomelo.kmm.base.legacy.contract.data.source.HardcodedFilterCategoryDataSource

/**
 * The categories whose filters the app sets itself instead of taking them from the backend:
 * none, so every category uses the backend's filters.
 */
open class HardcodedFilterCategoryDataSourceImpl : HardcodedFilterCategoryDataSource {
    override fun get(): List<Int> = emptyList()
}

/** The production build's list, the same as the default one. */
class ProductionHardcodedFilterCategoryDataSourceImpl : HardcodedFilterCategoryDataSourceImpl()
