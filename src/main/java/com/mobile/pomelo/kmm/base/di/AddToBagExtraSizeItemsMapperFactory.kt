/*
 * Creates an AddToBagExtraSizeItemsMapper whenever Koin invokes this definition with a scope and
 * the caller's parameters.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.addtobag.mapper.AddToBagExtraSizeItemsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddToBagExtraSizeItemsMapperFactory : (Scope, ParametersHolder) -> AddToBagExtraSizeItemsMapper {
   /**
    * Both arguments go unused because the mapper's constructor takes nothing.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): AddToBagExtraSizeItemsMapper = AddToBagExtraSizeItemsMapper()
}
