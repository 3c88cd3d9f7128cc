/*
 * Builds a SignupPhoneViewModel for Koin from two validation error mappers and two use cases, all
 * resolved from the calling scope.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.v2.common.ui.mapper.EmailValidateErrorMapper
import com.mobile.pomelo.v2.common.ui.mapper.NameValidateErrorMapper
import com.mobile.pomelo.v2.newAuth.domain.usecase.ShouldForceToSocialMethodUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.SignUpWithPhoneUseCase
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses the same Scope-and-parameters function shape as the other view model definitions here, so
 * it can be registered wherever Koin expects a definition lambda.
 */
class SignupPhoneViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val nameValidateErrorMapper = scope.get<NameValidateErrorMapper>()
        val emailValidateErrorMapper = scope.get<EmailValidateErrorMapper>()
        val signUpWithPhoneUseCase = scope.get<SignUpWithPhoneUseCase>()
        val shouldForceToSocialMethodUseCase = scope.get<ShouldForceToSocialMethodUseCase>()
        // Dependencies are passed by position in the order the constructor declares them, and each
        // invoke yields a new instance.
        return SignupPhoneViewModel(
            nameValidateErrorMapper,
            emailValidateErrorMapper,
            signUpWithPhoneUseCase,
            shouldForceToSocialMethodUseCase
        )
    }
}
