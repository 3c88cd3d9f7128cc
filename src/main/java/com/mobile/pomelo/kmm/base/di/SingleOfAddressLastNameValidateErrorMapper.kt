/*
 * Koin definition as a class: each invoke creates a fresh AddressLastNameValidateErrorMapper with
 * no arguments, so no bindings are needed from the scope.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressLastNameValidateErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleOfAddressLastNameValidateErrorMapper : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder) = AddressLastNameValidateErrorMapper()
}
