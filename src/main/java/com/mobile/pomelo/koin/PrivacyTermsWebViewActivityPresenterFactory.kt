/*
 * Acts as a Koin definition function that resolves the FAQ detail usecase from the scope and
 * builds a PrivacyTermsWebViewActivityPresenter around it.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.ui.screens.web.PrivacyTermsWebViewActivityPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PrivacyTermsWebViewActivityPresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        // The declared type is the lookup key, so a binding for GetFaqDetailUsecase must exist.
        val getFaqDetailUsecase: GetFaqDetailUsecase = it.get()

        return PrivacyTermsWebViewActivityPresenter(
            getFaqDetailUsecase
        )
    }
}
