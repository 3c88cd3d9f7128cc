/*
 * Gives Koin a two-argument factory that returns a new FAQContentProviderUsecase, which takes no
 * dependencies, so nothing is looked up in the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.usecase.FAQContentProviderUsecase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FAQContentProviderUsecaseDefinition : Lambda<FAQContentProviderUsecase>(2), Function2<Scope, ParametersHolder, FAQContentProviderUsecase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): FAQContentProviderUsecase {
		return FAQContentProviderUsecase()
	}
}
