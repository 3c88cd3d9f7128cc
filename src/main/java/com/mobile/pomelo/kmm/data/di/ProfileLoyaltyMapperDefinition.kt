/*
 * Builds a ProfileLoyaltyMapper for Koin from a PomeloLocizeWrapper and a
 * FlagsmithRemoteConfigRepository, both resolved from the scope this definition runs in.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.base.legacy.contract.data.locize.PomeloLocizeWrapper
import com.mobile.pomelo.kmm.data.mapper.ProfileLoyaltyMapper
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileLoyaltyMapperDefinition : Lambda<ProfileLoyaltyMapper>(2), Function2<Scope, ParametersHolder, ProfileLoyaltyMapper> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileLoyaltyMapper {
		// The wrapper is resolved first, then the repository, and a missing binding for either
		// throws, so no mapper is built.
		return ProfileLoyaltyMapper(
			scope.get<PomeloLocizeWrapper>(null, null),
			scope.get<FlagsmithRemoteConfigRepository>(null, null)
		)
	}
}
