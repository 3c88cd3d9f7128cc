/*
 * Koin definition that adapts the scope's ShopCategoriesDataSource into a
 * ShopCategoriesDataSourceWrapperImpl; injection parameters are ignored.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.ShopCategoriesDataSource
import com.mobile.pomelo.v2.common.data.source.ShopCategoriesDataSourceWrapperImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopCategoriesDataSourceWrapperFactory:
    Function2<Scope, ParametersHolder, ShopCategoriesDataSourceWrapperImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): ShopCategoriesDataSourceWrapperImpl {
        // The lookup uses the domain interface, so the implementation bound to
        // ShopCategoriesDataSource in the scope is the one that gets wrapped.
        val shopCategoriesDataSource = s.get<ShopCategoriesDataSource>()
        return ShopCategoriesDataSourceWrapperImpl(shopCategoriesDataSource)
    }
}
