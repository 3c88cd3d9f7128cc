/*
 * Produces a GetBankAccountUsecase for Koin, backed by the PaymentsDataSource that the calling
 * scope resolves.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PaymentsDataSource
import com.mobile.pomelo.domain.usecases.cart.GetBankAccountUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetBankAccountUsecaseFactory : (Scope, ParametersHolder) -> GetBankAccountUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetBankAccountUsecase {
        // The payments source must be registered wherever this factory is used, or this lookup
        // throws.
        return GetBankAccountUsecase(
            scope.get<PaymentsDataSource>()
        )
    }
}
