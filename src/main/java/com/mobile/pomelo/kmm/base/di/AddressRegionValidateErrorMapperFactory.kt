/*
 * Supplies Koin with an AddressRegionValidateErrorMapper. BaseModule registers it as a lazily
 * created single.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressRegionValidateErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddressRegionValidateErrorMapperFactory : (Scope, ParametersHolder) -> AddressRegionValidateErrorMapper {
   /**
    * Nothing is resolved from the scope, so this definition cannot fail on missing dependencies.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): AddressRegionValidateErrorMapper = AddressRegionValidateErrorMapper()
}
