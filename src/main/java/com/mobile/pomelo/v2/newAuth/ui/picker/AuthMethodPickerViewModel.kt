/*
 * Runs the method picker through BaseViewModel. Initialize fills the phone country list and the
 * language display, then sends any pending deep-link effect; the other actions set flags in state
 * or send navigation effects. Social sign-in has two steps: a click records the chosen provider
 * and, once consent is stored, sends SignInWithSocial. A later SubmitSocialSignIn action goes to
 * SubmitSocialSignInReducer with callbacks into state and effects. Phone entry lives in a nested
 * phoneCheckViewState, which PhoneCheckClickNextReducer updates through a reducer callback.
 */
package com.mobile.pomelo.v2.newAuth.ui.picker

import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.common.ui.provider.PhoneCountryListProvider
import com.mobile.pomelo.v2.newAuth.domain.usecase.ConfirmEmailUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ContinueAsGuestUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInReducer
import com.mobile.pomelo.v2.newAuth.ui.phone.check.reducers.PhoneCheckClickNextReducer
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The sign-in method picker, start of the auth flow: email, phone (entered in place), Facebook,
 * Google or guest, the language picker and the terms; a pending auth deep link (reset or set
 * password, email login, email verification) is followed when the screen starts.
 */
class AuthMethodPickerViewModel(
    private val featureFlagRepository: FeatureFlagRepository,
    private val localeManager: LocaleManager,
    private val pomeloSharedPrefRepo: PomeloSharedPrefRepo,
    private val phoneCountryListProvider: PhoneCountryListProvider,
    private val userRepository: UserRepository,
    private val continueAsGuestUseCase: ContinueAsGuestUseCase,
    private val deepLinkHandler: AuthMethodPickerDeepLinkHandler,
    private val submitSocialSignInReducer: SubmitSocialSignInReducer,
    private val phoneCheckClickNextReducer: PhoneCheckClickNextReducer,
    private val confirmEmailUseCase: ConfirmEmailUseCase,
) : BaseViewModel<AuthMethodPickerViewState, AuthMethodPickerViewAction, AuthMethodPickerViewEffect>(AuthMethodPickerViewState()) {

    override fun handleAction(action: AuthMethodPickerViewAction) {
        when (action) {
            AuthMethodPickerViewAction.Initialize -> initialize()
            is AuthMethodPickerViewAction.SubmitSocialSignIn -> submitSocialSignInReducer(
                action = action,
                setLoading = { setState { copy(isAuthLoading = it) } },
                onOpenLanding = { setEffect(AuthMethodPickerViewEffect.OpenLandingActivity(action.authProvider, it)) },
                onShowError = { setEffect(AuthMethodPickerViewEffect.ShowError(it)) },
                onShowRetryPopup = { setState { copy(showRetryLoginAlert = true) } },
            )
            AuthMethodPickerViewAction.OnPrivacyClick -> setEffect(AuthMethodPickerViewEffect.OpenPrivacyCookie)
            AuthMethodPickerViewAction.OnTncClick -> setEffect(AuthMethodPickerViewEffect.OpenTermCondition)
            // Dismissing the terms dialog also resets the chosen provider to NONE, so the stored
            // choice does not outlive the dialog.
            AuthMethodPickerViewAction.OnDismissTermPrivacyDialog -> setState {
                copy(showTermPrivacyAlert = false, chosenSocialAuthProvider = SubmitSocialSignInAction.AuthProvider.NONE)
            }
            AuthMethodPickerViewAction.OnEmailClick -> setEffect(AuthMethodPickerViewEffect.OpenEmailCheck)
            AuthMethodPickerViewAction.OnPhoneClick -> setEffect(AuthMethodPickerViewEffect.OpenPhoneCheck)
            // Terms and privacy are agreed to before the first social sign-in; once given, the
            // provider's sign-in starts at once.
            is AuthMethodPickerViewAction.OnSocialLoginClick ->
                if (pomeloSharedPrefRepo.isPrivacySet) {
                    // The provider is stored even when consent exists, because
                    // ConfirmSignInWithSocial, which closes both the terms and retry alerts, reads
                    // it back from state.
                    setState { copy(chosenSocialAuthProvider = action.authProvider) }
                    setEffect(AuthMethodPickerViewEffect.SignInWithSocial(action.authProvider, action.canRetry))
                } else setState { copy(chosenSocialAuthProvider = action.authProvider, showTermPrivacyAlert = true) }
            is AuthMethodPickerViewAction.ConfirmSignInWithSocial -> {
                // The provider comes from state, not from the action, so this depends on an
                // earlier OnSocialLoginClick having stored it.
                val provider = state.value.chosenSocialAuthProvider
                setState { copy(showTermPrivacyAlert = false, showRetryLoginAlert = false) }
                setEffect(AuthMethodPickerViewEffect.SignInWithSocial(provider, action.canRetry))
            }
            AuthMethodPickerViewAction.ClickNext -> {
                val phoneState = state.value.phoneCheckViewState
                // With no country at the selected index, for example an empty list, the click does
                // nothing.
                val country = phoneState.countries.getOrNull(phoneState.selectedCountryIndex) ?: return
                // The number sent is a plus sign, the country code and the typed digits: code 66
                // and phone 812345678 give +66812345678. The reducer changes the nested phone
                // state through the lambda, and its effects are wrapped in
                // AuthMethodPickerPhoneEffect.
                phoneCheckClickNextReducer(
                    viewModelScope,
                    "+${country.countryCode}${phoneState.phone}",
                    { reduce -> setState { copy(phoneCheckViewState = reduce(phoneCheckViewState)) } },
                    { setEffect(AuthMethodPickerViewEffect.AuthMethodPickerPhoneEffect(it)) },
                )
            }
            // Guest success opens the landing page with no provider arguments, and the loading
            // flag is dropped after either outcome.
            AuthMethodPickerViewAction.ContinueAsGuest -> viewModelScope.launch {
                setState { copy(isAuthLoading = true) }
                when (continueAsGuestUseCase()) {
                    is PmlResult.Success -> setEffect(AuthMethodPickerViewEffect.OpenLandingActivity())
                    is PmlResult.Error -> setEffect(AuthMethodPickerViewEffect.ShowError(TextData.Res(R.string.SOMETHING_WRONG)))
                }
                setState { copy(isAuthLoading = false) }
            }
            is AuthMethodPickerViewAction.SetPhone ->
                setState { copy(phoneCheckViewState = phoneCheckViewState.copy(phone = action.value.filter { it.isDigit() }, error = null)) }
            is AuthMethodPickerViewAction.SetSelectedCountryIndex ->
                setState { copy(phoneCheckViewState = phoneCheckViewState.copy(selectedCountryIndex = action.value)) }
            // An expired or used verification link leads to the link screen, which can send a new one.
            is AuthMethodPickerViewAction.InitiateEmailVerification -> viewModelScope.launch {
                setState { copy(isAuthLoading = true) }
                // A successful confirmation opens the verified-email screen for the email in the
                // link.
                when (confirmEmailUseCase(action.userAlias, action.code)) {
                    is PmlResult.Success -> setEffect(AuthMethodPickerViewEffect.OpenConfirmEmailVerification(action.email))
                    is PmlResult.Error -> setEffect(AuthMethodPickerViewEffect.OpenResetPasswordLink(action.email, action.userAlias, isExpired = true, isEmailVerify = true))
                }
                setState { copy(isAuthLoading = false) }
            }
        }
    }

    private fun initialize() {
        val countries = phoneCountryListProvider()
        // Preselects the country whose locale matches the stored ISO code, ignoring case. With no
        // match, indexOfFirst gives -1, which coerceAtLeast turns into 0, the first country.
        val countryIndex = countries.indexOfFirst {
            it.locale.country.lowercase(Locale.ROOT) == pomeloSharedPrefRepo.isoCountryCode.lowercase(Locale.ROOT)
        }.coerceAtLeast(0)
        // The guest option is shown only when the current user is not anonymous.
        setState {
            copy(
                phoneCheckViewState = phoneCheckViewState.copy(countries = countries, selectedCountryIndex = countryIndex),
                languageIconRes = localeManager.getDisplayedLanguageIcon(),
                languageText = localeManager.getDisplayedLanguage(),
                showGuestLogin = !userRepository.isAnonymous(),
            )
        }
        // The deep-link handler runs after the state is filled; a null result means there is no
        // pending link, and no effect is sent.
        deepLinkHandler()?.let(::setEffect)
    }
}
