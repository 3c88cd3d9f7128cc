package com.mobile.pomelo.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.mobile.pomelo.auth.data.model.FlowParameters
import com.mobile.pomelo.auth.ui.HelperActivityBase
import com.mobile.pomelo.auth.ui.setPolicyLinks
import com.mobile.pomelo.auth.ui.email.EmailActivity
import com.mobile.pomelo.auth.ui.phone.PhoneActivity
import com.mobile.pomelo.auth.viewmodel.idp.SocialProviderResponseHandler
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.auth.databinding.ActivityAuthMethodPickerBinding
import com.mobile.pomelo.v1.auth.databinding.FuiIdpButtonFacebookBinding
import com.mobile.pomelo.v1.auth.databinding.FuiIdpButtonGoogleBinding
import com.mobile.pomelo.v1.auth.databinding.FuiIdpButtonLineBinding
import com.mobile.pomelo.v1.auth.databinding.FuiProviderButtonEmailBinding
import com.mobile.pomelo.v1.auth.databinding.FuiProviderButtonPhoneBinding
import org.koin.android.ext.android.inject

/**
 * The sign-in flow's provider picker (activity_auth_method_picker): a button with its word for each
 * configured provider, the guest's link when a guest may sign in, and the language, which hands
 * the choice of country and language back ([RESULT_SELECT_COUNTRY]); the policy line links the terms
 * and the privacy notice. Email and phone go on in
 * [EmailActivity] and [PhoneActivity]; the social providers sign in through the Firebase Auth
 * stand-in without a provider page (those services can't be had here); the guest's response asks
 * the caller to sign in as a guest. The result is an [IdpResponse]; leaving the screen cancels.
 */
class KickoffActivity : HelperActivityBase() {

    private val localeManager: LocaleManager by inject()
    private val socialHandler by lazy { handler(SocialProviderResponseHandler::class.java) }
    private val steps = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, result.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAuthMethodPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getIntExtra(EXTRA_LOGO, 0).takeIf { it != 0 }?.let(binding.logo::setImageResource)
        binding.langIcon.setImageResource(localeManager.getDisplayedLanguageIcon())
        binding.langText.text = localeManager.getDisplayedLanguage()
        binding.langButton.setOnClickListener {
            setResult(RESULT_SELECT_COUNTRY)
            finish()
        }
        val providers = intent.getParcelableArrayListExtra<AuthUI.IdpConfig>(EXTRA_PROVIDERS).orEmpty().map { it.providerId }
        binding.tvGuest.visible(AuthUI.ANONYMOUS_PROVIDER in providers)
        binding.tvGuest.setOnClickListener { finishWith(IdpResponse(AuthUI.ANONYMOUS_PROVIDER)) }
        binding.tvPrivacyPolicy.setPolicyLinks(lifecycle, this)
        val holder = binding.btnHolder
        providers.forEach { providerId ->
            val button = when (providerId) {
                AuthUI.EMAIL_PROVIDER -> FuiProviderButtonEmailBinding.inflate(layoutInflater, holder, true).root
                AuthUI.PHONE_PROVIDER -> FuiProviderButtonPhoneBinding.inflate(layoutInflater, holder, true).root
                AuthUI.GOOGLE_PROVIDER -> FuiIdpButtonGoogleBinding.inflate(layoutInflater, holder, true).root
                AuthUI.FACEBOOK_PROVIDER -> FuiIdpButtonFacebookBinding.inflate(layoutInflater, holder, true).root
                AuthUI.LINE_PROVIDER -> FuiIdpButtonLineBinding.inflate(layoutInflater, holder, true).root
                // The guest has its link (tv_guest).
                else -> return@forEach
            }
            button.setOnClickListener { signIn(providerId) }
        }
    }

    private fun signIn(providerId: String) {
        when (providerId) {
            AuthUI.EMAIL_PROVIDER -> steps.launch(Intent(this, EmailActivity::class.java).putExtras(intent))
            AuthUI.PHONE_PROVIDER -> steps.launch(Intent(this, PhoneActivity::class.java).putExtras(intent))
            else -> socialHandler.startSignIn(IdpResponse(providerId))
        }
    }

    companion object {
        private const val EXTRA_PROVIDERS = "extra_providers"
        const val EXTRA_THEME = "extra_theme"
        private const val EXTRA_LOGO = "extra_logo"
        const val EXTRA_FLOW_PARAMS = "extra_flow_params"

        /** The user asked to pick another country and language. */
        const val RESULT_SELECT_COUNTRY = Activity.RESULT_FIRST_USER

        internal fun createIntent(providers: List<AuthUI.IdpConfig>, theme: Int, logo: Int, flowParams: FlowParameters): Intent =
            Intent().setClassName("com.mobile.pomelo", KickoffActivity::class.java.name)
                .putParcelableArrayListExtra(EXTRA_PROVIDERS, ArrayList(providers))
                .putExtra(EXTRA_THEME, theme)
                .putExtra(EXTRA_LOGO, logo)
                .putExtra(EXTRA_FLOW_PARAMS, flowParams)
    }
}
