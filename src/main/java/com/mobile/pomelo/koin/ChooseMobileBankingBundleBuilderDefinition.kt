/*
 * Koin factory that wraps a PaymentMethodToDTOMapper from the scope in a new
 * ChooseMobileBankingBundleBuilderImpl.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.mappers.PaymentMethodToDTOMapper
import com.mobile.pomelo.v2.mobilebanking.ChooseMobileBankingBundleBuilderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChooseMobileBankingBundleBuilderDefinition : (Scope, ParametersHolder) -> ChooseMobileBankingBundleBuilderImpl {
    /**
     * Resolution throws if no PaymentMethodToDTOMapper is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ChooseMobileBankingBundleBuilderImpl(
        scope.get<PaymentMethodToDTOMapper>()
    )
}
