/*
 * Koin definition as a class: every invoke builds a new AddressBarangayValidateErrorMapper, which
 * takes no constructor arguments, so nothing is resolved from the scope.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressBarangayValidateErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleOfAddressBarangayValidateErrorMapper : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder) = AddressBarangayValidateErrorMapper()
}
