/*
 * Supplies Koin with a CategoryPageDeeplinkHandlerImpl that BaseModule binds as a single under
 * that concrete class.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.categories.presentation.CategoryPageDeeplinkHandlerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoryPageDeeplinkHandlerImplFactory : (Scope, ParametersHolder) -> CategoryPageDeeplinkHandlerImpl {
   /**
    * Built with no dependencies, so scope and parameters are ignored.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryPageDeeplinkHandlerImpl = CategoryPageDeeplinkHandlerImpl()
}
