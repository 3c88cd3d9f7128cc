/*
 * Hosts the first-run fragments in layout_fragment_container and lets the presenter choose which
 * to show through showCountries, showWelcome or showLogin. A country choice from CountriesFragment
 * goes back to the presenter, which then picks the next step.
 */
package com.mobile.pomelo.presentation.view.controllers.login.activities

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.CountriesFragment
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.OnCountrySelectedListener
import com.mobile.pomelo.ui.screens.welcome.WelcomeActivityContract
import com.mobile.pomelo.ui.screens.welcome.WelcomeFragment
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ActivityWelcomeBinding
import org.koin.android.ext.android.inject

/**
 * First run: the country list until a country is chosen, then the welcome cards
 * (WelcomeFragment) or, with them switched off, sign-in. The presenter decides.
 */
class WelcomeActivity : PomeloBaseMvpActivity(), WelcomeActivityContract.View, OnCountrySelectedListener {

    private val presenter: WelcomeActivityContract.Presenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWelcomeBinding.inflate(layoutInflater).root)
        // Attached after the content view exists, because the presenter may call show right away;
        // it is detached in onDestroy.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showCountries() = show(CountriesFragment.newInstance())

    override fun showWelcome() = show(WelcomeFragment.newInstance())

    override fun showLogin() {
        // commonRouter comes from the base activity. This screen finishes so that back does not
        // return to it.
        startActivity(Intent(this, commonRouter.authenticationActivity))
        finish()
    }

    override fun onCountrySelected() = presenter.onCountrySelected()

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.layout_fragment_container)
        // CountriesFragment gets the back press first; true means it handled the press.
        if (fragment is CountriesFragment && fragment.onBackPressed()) return
        super.onBackPressed()
    }

    private fun show(fragment: Fragment) {
        // Skipped once state is saved, because a commit would throw at that point; the fragment is
        // then simply not shown.
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_fragment_container, fragment)
            .commit()
    }
}
