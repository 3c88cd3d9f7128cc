/*
 * Supplies Koin with an AddressBookItemNameMapper, built without any dependencies from the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.mapper.AddressBookItemNameMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddressBookItemNameMapperDefinition : Function2<Scope, ParametersHolder, AddressBookItemNameMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): AddressBookItemNameMapper {
        // A fresh mapper is made each time the definition is invoked.
        return AddressBookItemNameMapper()
    }
}
