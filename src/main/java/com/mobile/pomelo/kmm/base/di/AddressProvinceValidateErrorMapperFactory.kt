/*
 * Supplies Koin with an AddressProvinceValidateErrorMapper. BaseModule registers it as a single,
 * so invoke runs once, on first lookup.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressProvinceValidateErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddressProvinceValidateErrorMapperFactory : (Scope, ParametersHolder) -> AddressProvinceValidateErrorMapper {
   /**
    * The scope and parameters are ignored since the constructor has no arguments.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): AddressProvinceValidateErrorMapper = AddressProvinceValidateErrorMapper()
}
