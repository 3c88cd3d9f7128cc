/*
 * Constructs a ReferralCodeRepository for Koin. It fetches a ReferralCodeApi and a
 * ReferralCodeMapper from the scope by class and passes them in that order.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.services.ReferralCodeApi
import com.mobile.pomelo.data.mappers.ReferralCodeMapper
import com.mobile.pomelo.data.source.referral.ReferralCodeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReferralCodeRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // If either type has no unqualified binding in the scope, scope.get throws and no
        // repository is built.
        return ReferralCodeRepository(
            scope.get<ReferralCodeApi>(clazz = ReferralCodeApi::class, qualifier = null, parameters = null),
            scope.get<ReferralCodeMapper>(clazz = ReferralCodeMapper::class, qualifier = null, parameters = null)
        )
    }
}
