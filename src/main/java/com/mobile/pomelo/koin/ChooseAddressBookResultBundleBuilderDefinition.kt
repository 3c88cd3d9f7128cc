/*
 * Koin factory for ChooseAddressBookResultBundleBuilderImpl, which takes no constructor arguments,
 * so neither the scope nor the parameters are read.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.v2.common.ui.address.book.ChooseAddressBookResultBundleBuilderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChooseAddressBookResultBundleBuilderDefinition : (Scope, ParametersHolder) -> ChooseAddressBookResultBundleBuilderImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = ChooseAddressBookResultBundleBuilderImpl()
}
