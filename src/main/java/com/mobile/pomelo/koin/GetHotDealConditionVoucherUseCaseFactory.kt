/*
 * A Koin definition function that constructs a fresh GetHotDealConditionVoucherUseCase on every
 * invoke. It needs no dependencies, so it resolves nothing from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.product.GetHotDealConditionVoucherUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetHotDealConditionVoucherUseCaseFactory : Function2<Scope, ParametersHolder, GetHotDealConditionVoucherUseCase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetHotDealConditionVoucherUseCase {
        return GetHotDealConditionVoucherUseCase()
    }
}
