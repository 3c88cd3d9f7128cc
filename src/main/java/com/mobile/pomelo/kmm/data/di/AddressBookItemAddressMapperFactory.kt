/*
 * Builds an AddressBookItemAddressMapper for Koin with no dependencies, so neither the scope nor
 * the parameters are read, and each call constructs a new mapper.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.mapper.AddressBookItemAddressMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddressBookItemAddressMapperFactory : Function2<Scope, ParametersHolder, AddressBookItemAddressMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressBookItemAddressMapper {
        return AddressBookItemAddressMapper()
    }
}
