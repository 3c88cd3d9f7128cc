/*
 * Builds a TrackPomeloFilterInteractionUseCase for Koin around the PmlAnalytics binding found in
 * the calling scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.domain.usecases.category.TrackPomeloFilterInteractionUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TrackPomeloFilterInteractionUseCaseDefinition : Lambda<TrackPomeloFilterInteractionUseCase>(2), Function2<Scope, ParametersHolder, TrackPomeloFilterInteractionUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): TrackPomeloFilterInteractionUseCase {
		// PmlAnalytics is the only dependency and is resolved unqualified, so if Koin has no
		// binding for it, creation throws.
		return TrackPomeloFilterInteractionUseCase(
			scope.get<PmlAnalytics>(null, null)
		)
	}
}
