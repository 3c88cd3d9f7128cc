/*
 * Koin factory that builds a ChooseCreditCardResultBundleBuilderImpl around a
 * CreditCardEntityToPaymentMethodDTOMapper resolved from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.mappers.CreditCardEntityToPaymentMethodDTOMapper
import com.mobile.pomelo.v2.profile.ui.creditcards.ChooseCreditCardResultBundleBuilderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChooseCreditCardResultBundleBuilderDefinition : (Scope, ParametersHolder) -> ChooseCreditCardResultBundleBuilderImpl {
    /**
     * A missing mapper definition makes get throw here, as soon as the builder is requested.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ChooseCreditCardResultBundleBuilderImpl(
        scope.get<CreditCardEntityToPaymentMethodDTOMapper>()
    )
}
