/*
 * Koin factory that builds ShopCategoriesRouterImpl around the CategoryDetailsNavigator found in
 * the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator
import com.mobile.pomelo.v2.common.ui.shopcategories.ShopCategoriesRouterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopCategoriesRouterDefinition : (Scope, ParametersHolder) -> ShopCategoriesRouterImpl {
    /**
     * A CategoryDetailsNavigator definition must exist, or this get throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ShopCategoriesRouterImpl(
        scope.get<CategoryDetailsNavigator>()
    )
}
