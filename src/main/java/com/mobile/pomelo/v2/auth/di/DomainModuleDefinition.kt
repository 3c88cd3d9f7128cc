/*
 * Binds the auth domain layer into Koin by passing each use case and reducer constructor to
 * factoryOf, so each injection builds a fresh object whose constructor arguments Koin resolves
 * from the container. As a Function1<Module, Unit>, the companion's shared instance can be passed
 * wherever a Module body is expected and invoked on the target module.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.domain.usecase.CheckEmailUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.CheckPhoneUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ConfirmEmailUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ConfirmResetPasswordUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ContinueAsGuestUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.FetchDataAfterSignInUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.InitiateSetupPasswordUsecase
import com.mobile.pomelo.v2.newAuth.domain.usecase.RequestOtpPhoneSignInUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendConfirmationEmailUsecase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendResetPasswordLinkUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResumeEmailMigrationUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ShouldForceToSocialMethodUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.SignInWithEmailUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.SignUpWithEmailUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.SignUpWithPhoneUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInReducer
import com.mobile.pomelo.v2.newAuth.domain.usecase.VerifyOtpPhoneSignInDebugTrackingUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.VerifyOtpPhoneSignInUseCase
import com.mobile.pomelo.v2.newAuth.ui.phone.check.reducers.PhoneCheckClickNextReducer
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

// Registers the auth domain use cases and reducers as Koin factories in the root scope.
internal class DomainModuleDefinition : Function1<Module, Unit> {
    /**
     * Registration order carries no meaning here, because factoryOf records only a constructor
     * reference and its arguments are looked up when an instance is requested.
     */
    override fun invoke(module: Module): Unit {
        // Each constructor parameter is resolved with get(), so every dependency of these classes
        // must be declared in some loaded module, or resolution fails on first request.
        module.factoryOf(::CheckPhoneUseCase)

        module.factoryOf(::CheckEmailUseCase)

        module.factoryOf(::ResumeEmailMigrationUseCase)

        module.factoryOf(::ResendResetPasswordLinkUseCase)

        module.factoryOf(::SignInWithEmailUseCase)

        module.factoryOf(::SignUpWithEmailUseCase)

        module.factoryOf(::SignUpWithPhoneUseCase)

        module.factoryOf(::FetchDataAfterSignInUseCase)

        module.factoryOf(::ContinueAsGuestUseCase)

        module.factoryOf(::VerifyOtpPhoneSignInDebugTrackingUseCase)

        module.factoryOf(::VerifyOtpPhoneSignInUseCase)

        module.factoryOf(::RequestOtpPhoneSignInUseCase)

        module.factoryOf(::ConfirmResetPasswordUseCase)

        module.factoryOf(::SubmitSocialSignInReducer)

        // This reducer lives in the UI phone-check package but is bound here alongside the domain
        // classes.
        module.factoryOf(::PhoneCheckClickNextReducer)

        module.factoryOf(::InitiateSetupPasswordUsecase)

        module.factoryOf(::ShouldForceToSocialMethodUseCase)

        module.factoryOf(::ResendConfirmationEmailUsecase)

        module.factoryOf(::ConfirmEmailUseCase)
    }

    /**
     * The class holds no state, so this single instance can serve every module it is applied to.
     */
    companion object { val instance = com.mobile.pomelo.v2.auth.di.DomainModuleDefinition() }
}
