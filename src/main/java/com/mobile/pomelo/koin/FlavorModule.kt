/*
 * Registers two singletons in a Koin module, each bound to an interface so lookups by that
 * interface get the same shared instance.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.LookbookUtils
import com.mobile.pomelo.data.source.category.ProductionHardcodedFilterCategoryDataSourceImpl
import com.mobile.pomelo.kmm.base.legacy.contract.data.source.HardcodedFilterCategoryDataSource
import com.mobile.pomelo.ui.util.LookbookUtilsImpl
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val flavorModule = module {
    singleOf(::LookbookUtilsImpl).bind<LookbookUtils>()
    // The infix bind is equivalent to the generic bind call above.
    singleOf(::ProductionHardcodedFilterCategoryDataSourceImpl) bind HardcodedFilterCategoryDataSource::class
}
