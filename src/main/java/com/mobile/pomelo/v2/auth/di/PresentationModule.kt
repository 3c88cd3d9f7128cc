/*
 * Declares the Koin modules of the authentication feature. PresentationModule registers each
 * screen's view model through a helper that adapts a definition object taking the scope and
 * injection parameters. It adds per-injection factories for the router and two display-language
 * mappers, and one shared PasswordPolicyViewStateMapper. NetworkModule and DomainModule each hand
 * the module under construction to a definition call that adds their declarations.
 */
package com.mobile.pomelo.v2.auth.di

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.kmm.base.presentation.mappers.auth.DisplayLangTextMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.auth.SelectedDisplayLanguageMapper
import com.mobile.pomelo.v2.auth.ui.router.AuthRouter
import com.mobile.pomelo.v2.newAuth.ui.AuthActivityViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.accountused.EmailUsedBySocialAccountViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.resetpassword.ResetPasswordViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.resetpasswordlink.ResetPasswordLinkViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.signup.SignupEmailViewModel
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewStateMapper
import com.mobile.pomelo.v2.newAuth.ui.phone.check.PhoneCheckViewModel
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewModel
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewModel
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The auth screens' view models, their router and mappers, built by this package's definitions. */
internal object PresentationModule {
    /**
     * reified keeps T at runtime, so Koin registers each view model under its concrete class.
     * crossinline is needed because definition is called inside the lambda given to viewModel.
     * That lambda passes the resolving scope and the ParametersHolder from the request. The
     * definition returns ViewModel, so its result is cast to T; a definition building another
     * class fails with ClassCastException when the view model is resolved, not when the module
     * loads.
     */
    private inline fun <reified T : ViewModel> Module.viewModelOf(crossinline definition: (Scope, ParametersHolder) -> ViewModel) =
        viewModel<T> { definition(this, it) as T }

    val instance = module {
        // Each definition object is created once, when this module block runs, and then invoked
        // for every view model instance requested.
        viewModelOf<AuthActivityViewModel>(AuthActivityViewModelDefinition())
        viewModelOf<AuthMethodPickerViewModel>(AuthMethodPickerViewModelFactory())
        viewModelOf<EmailCheckViewModel>(EmailCheckViewModelFactory())
        viewModelOf<ExistingEmailViewModel>(ExistingEmailViewModelFactory())
        viewModelOf<EmailUsedBySocialAccountViewModel>(EmailUsedBySocialAccountViewModelFactory())
        viewModelOf<ForgotPasswordViewModel>(ForgotPasswordViewModelFactory())
        viewModelOf<ResetPasswordLinkViewModel>(ResetPasswordLinkViewModelDefinition())
        viewModelOf<ResetPasswordViewModel>(ResetPasswordViewModelDefinition())
        viewModelOf<SignupEmailViewModel>(SignupEmailViewModelDefinition())
        viewModelOf<PhoneCheckViewModel>(PhoneCheckViewModelDefinition())
        viewModelOf<SignupPhoneViewModel>(SignupPhoneViewModelDefinition())
        viewModelOf<AuthOtpViewModel>(AuthOtpViewModelFactory())
        // factory builds a new router and mapper on each injection. Because the factory object is
        // constructed inside the lambda, a new one is created on each injection too.
        factory<AuthRouter> { AuthRouterFactory()(this, it) }
        factory<DisplayLangTextMapper> { DisplayLangTextMapperFactory()(this, it) }
        factory<SelectedDisplayLanguageMapper> { SelectedDisplayLanguageMapperFactory()(this, it) }
        // single builds this mapper on first request and reuses it for the lifetime of the Koin
        // application.
        single<PasswordPolicyViewStateMapper> { PasswordPolicyViewStateMapperSingle()(this, it) }
    }
}

/** The auth data source on the NEW_AUTH HTTP client. */
internal object NetworkModule {
    val instance = module { NetworkModuleDefinition(this) }
}

/** The auth use cases and reducers. */
internal object DomainModule {
    /**
     * The domain definition is reached through its instance member and applied to the module being
     * built, like the network definition above.
     */
    val instance = module { DomainModuleDefinition.instance(this) }
}
