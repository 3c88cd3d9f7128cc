package com.mobile.pomelo.presentation.view.controllers.login.activities

import android.os.Bundle
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.ui.screens.welcome.WelcomeFragment
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ActivityWelcomeBinding

/** First-run welcome: hosts the welcome cards (WelcomeFragment), which lead on to sign-in. */
class WelcomeActivity : PomeloBaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWelcomeBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment_container, WelcomeFragment.newInstance())
                .commit()
        }
    }
}
