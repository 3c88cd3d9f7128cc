/*
 * Prompts a returning user whose email belongs to a social provider account to sign in with that
 * provider. The user comes from the "extra_user" argument; its provider id picks the provider's
 * display name and the button label. The button hands an IdpResponse for that provider and email
 * to the host EmailActivity's social handler. The progress hooks do nothing here.
 */
package com.mobile.pomelo.auth.ui.idp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.mobile.pomelo.auth.AuthUI
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.data.model.User
import com.mobile.pomelo.auth.ui.FragmentBase
import com.mobile.pomelo.auth.ui.email.EmailActivity
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.auth.databinding.ActivityWelcomeBackIdpPromptBinding

/**
 * The welcome back of an email whose account signs in with a social provider
 * (activity_welcome_back_idp_prompt): the button signs in with that provider.
 */
class WelcomeBackIdpPromptFragment : FragmentBase() {

    private var binding by autoCleared<ActivityWelcomeBackIdpPromptBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityWelcomeBackIdpPromptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = User.getUser(requireArguments())!!
        // Any provider other than Facebook and Google is shown by its raw id and gets the generic
        // login label; a null id becomes an empty string.
        val provider = user.providerId.orEmpty()
        val name = when (provider) {
            AuthUI.FACEBOOK_PROVIDER -> getString(R.string.fui_idp_name_facebook)
            AuthUI.GOOGLE_PROVIDER -> getString(R.string.fui_idp_name_google)
            else -> provider
        }
        binding.welcomeBackIdpPrompt.text = getString(R.string.fui_welcome_back_idp_prompt, user.email, name)
        binding.welcomeBackIdpButton.setText(
            when (provider) {
                AuthUI.FACEBOOK_PROVIDER -> R.string.account_merge_email_login_with_facebook_cta
                AuthUI.GOOGLE_PROVIDER -> R.string.account_merge_email_login_with_google_cta
                else -> R.string.fui_login
            }
        )
        binding.welcomeBackIdpButton.setOnClickListener {
            (requireActivity() as EmailActivity).socialHandler.startSignIn(IdpResponse(provider, user.email, user = user))
        }
    }

    override fun showProgress(message: Int) = Unit

    override fun hideProgress() = Unit

    companion object {
        fun newInstance(user: User) = WelcomeBackIdpPromptFragment().apply { arguments = bundleOf("extra_user" to user) }
    }
}
