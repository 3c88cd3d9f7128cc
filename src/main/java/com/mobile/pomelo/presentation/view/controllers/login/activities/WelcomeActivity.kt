package com.mobile.pomelo.presentation.view.controllers.login.activities

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.CountriesFragment
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.OnCountrySelectedListener
import com.mobile.pomelo.ui.screens.welcome.WelcomeActivityContract
import com.mobile.pomelo.ui.screens.welcome.WelcomeFragment
import com.mobile.pomelo.v1.presentation.databinding.ActivityWelcomeBinding
import org.koin.android.ext.android.inject

/**
 * The first screen of a user who has not been through onboarding: the country list when no
 * country is set, then the welcome cards, or sign-in when the cards are switched off.
 */
class WelcomeActivity : PomeloBaseMvpActivity(), WelcomeActivityContract.View, OnCountrySelectedListener {

    val presenter: WelcomeActivityContract.Presenter by inject()

    private val binding by lazy { ActivityWelcomeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showWelcome() = show(WelcomeFragment.newInstance())

    override fun showCountries() = show(CountriesFragment.newInstance())

    override fun showLogin() {
        startActivity(Intent(this, commonRouter.authenticationActivity))
        finish()
    }

    override fun onCountrySelected() = presenter.onCountrySelected()

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutFragmentContainer.id, fragment)
            .commitAllowingStateLoss()
    }
}
