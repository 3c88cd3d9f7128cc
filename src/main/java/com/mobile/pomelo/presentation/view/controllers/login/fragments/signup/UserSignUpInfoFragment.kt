/*
 * Collects name, last name and email for sign-up, validates them locally, and then passes them to
 * UserSignUpInfoPresenter. The presenter and the remote config source are resolved lazily from the
 * Koin scope on first use. The presenter is attached in onViewCreated and detached in
 * onDestroyView, so it reaches the view only while the view exists. The presenter reports back
 * through doSignUp, which forwards to the activity's OnInfoSetListener, and through
 * showEmailExistPrompt, which shows an error. A remote config flag decides whether the loyalty
 * fields are visible.
 */
package com.mobile.pomelo.presentation.view.controllers.login.fragments.signup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.contracts.AuthenticationView
import com.mobile.pomelo.presentation.presenters.onboarding.UserSignUpInfoPresenter
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.validateEmail
import com.mobile.pomelo.ui.util.validateEmpty
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.auth.databinding.FragmentUserSignupInfoBinding

import org.koin.android.ext.android.getKoinScope

class UserSignUpInfoFragment : PomeloBaseMvpFragment(), AuthenticationView.UserSignUpInfoView {
    /**
     * SYNCHRONIZED means the presenter is resolved at most once, even if it is first touched from
     * several threads.
     */
    private val infoPresenterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<UserSignUpInfoPresenter>()
    }
    val infoPresenter: UserSignUpInfoPresenter by infoPresenterLazy
    /**
     * Kept as a Lazy and read through value only when the view is created.
     */
    private val remoteConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<RemoteConfigRemoteDataSource>()
    }

    private var binding: FragmentUserSignupInfoBinding by autoCleared()

    companion object {
        fun newInstance(b: Bundle?): UserSignUpInfoFragment {
            val fragment =
                UserSignUpInfoFragment()
            // A null bundle is replaced with an empty one, so arguments are never null after
            // creation.
            fragment.arguments = b ?: Bundle()
            return fragment
        }
    }

    /**
     * If the activity does not implement OnInfoSetListener, the call does nothing.
     */
    override fun doSignUp() {
        (activity as? OnInfoSetListener)?.onInfoSet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserSignupInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches before super so the presenter stops using this view before the view is torn
        // down.
        infoPresenter.detachView()
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        infoPresenter.attachView(this)
        binding.btnSignup.setOnClickListener {
            // The && chain stops at the first failing field, so later fields are not checked on
            // that click.
            val isFormValid = binding.tfName.validateEmpty() &&
                binding.tfLastName.validateEmpty() &&
                binding.tfEmail.validateEmail()
            if (isFormValid) {
                infoPresenter.presentSignUp(binding.tfName.text, binding.tfLastName.text, binding.tfEmail.text)
            }
        }
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Debug configurations prefill the first-name field.
        if (appConfig.debug) {
            binding.tfName.text = "from app"
        }

        // The flag is read each time the view is created, so a recreated view picks up the current
        // remote value.
        val showLoyaltyFlow = remoteConfigLazy.value.getBoolean(
            RemoteConfig.LOYALTY_FIELDS_SIGNUP_FLOW
        )

        binding.loyaltyNewFieldsSignup.visible(showLoyaltyFlow)
    }

    /**
     * The error text is a string resource with the email and the provider name substituted into
     * it.
     */
    override fun showEmailExistPrompt(email: String?, providerName: String?) {
        showError(
            getString(R.string.fui_welcome_back_idp_prompt, email, providerName)
        )
    }
}
