package com.mobile.pomelo.domain.usecases.category

import com.mobile.pomelo.kmm.base.legacy.contract.data.source.HardcodedFilterCategoryDataSource

/** Whether a category page offers the Pomelo brand chip: only for the categories the build lists. */
class ShouldShowPomeloFilterUseCase(
    private val hardcodedFilterCategoryDataSource: HardcodedFilterCategoryDataSource
) {
    operator fun invoke(categoryId: Int): Boolean = categoryId in hardcodedFilterCategoryDataSource.get()
}
