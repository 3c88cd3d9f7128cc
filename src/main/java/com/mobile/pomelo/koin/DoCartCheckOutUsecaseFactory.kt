package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.usecases.cart.DoCartCheckOutUsecase
import com.mobile.pomelo.domain.usecases.profile.LoyaltySignupUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DoCartCheckOutUsecaseFactory : (Scope, ParametersHolder) -> DoCartCheckOutUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): DoCartCheckOutUsecase {
        // The arguments are positional and follow the constructor's order. Koin throws at the
        // first of these types it cannot resolve.
        return DoCartCheckOutUsecase(scope.get<PomeloCartDataSource>(), scope.get<OrderDataSource>(), scope.get<LoyaltySignupUsecase>())
    }
}
