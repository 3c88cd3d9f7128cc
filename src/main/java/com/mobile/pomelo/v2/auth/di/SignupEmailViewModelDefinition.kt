/*
 * Koin definition that produces a SignupEmailViewModel from four dependencies resolved from the
 * scope: the password policy mapper, the name-error mapper, the email sign-up use case and the
 * feature flag repository. They are fetched in constructor order and passed by position.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.v2.common.ui.mapper.NameValidateErrorMapper
import com.mobile.pomelo.v2.newAuth.domain.usecase.SignUpWithEmailUseCase
import com.mobile.pomelo.v2.newAuth.ui.email.signup.SignupEmailViewModel
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SignupEmailViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val passwordPolicyViewStateMapper = scope.get<PasswordPolicyViewStateMapper>()
        val nameValidateErrorMapper = scope.get<NameValidateErrorMapper>()
        val signUpWithEmailUseCase = scope.get<SignUpWithEmailUseCase>()
        val featureFlagsRepository = scope.get<FeatureFlagRepository>()
        // The gets could be done in any order, but this argument list must keep the order the
        // constructor declares.
        return SignupEmailViewModel(
            passwordPolicyViewStateMapper,
            nameValidateErrorMapper,
            signUpWithEmailUseCase,
            featureFlagsRepository
        )
    }
}
