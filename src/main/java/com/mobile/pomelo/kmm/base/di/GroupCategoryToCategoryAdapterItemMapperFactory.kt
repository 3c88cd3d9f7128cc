/*
 * Supplies Koin with a GroupCategoryToCategoryAdapterItemMapper, pulling its single dependency
 * from the scope when first requested.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.categories.mappers.GroupCategoryToCategoryAdapterItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GroupCategoryToCategoryAdapterItemMapperFactory : (Scope, ParametersHolder) -> GroupCategoryToCategoryAdapterItemMapper {
   /**
    * scope.get() infers the requested type from the constructor parameter; Koin throws if no
    * definition for it is loaded.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): GroupCategoryToCategoryAdapterItemMapper =
      GroupCategoryToCategoryAdapterItemMapper(scope.get())
}
