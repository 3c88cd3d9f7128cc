package com.mobile.pomelo.v2.auth.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.OnCountrySelectedListener
import com.mobile.pomelo.v2.auth.R
import com.mobile.pomelo.v2.newAuth.ui.AuthActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Host of the newer sign-in flows: layout/activity_auth holds the navigation host of
 * navigation/nav_authentication, whose start is the sign-in method picker. Opened with the
 * "logout" extra (sign-out, account deletion), it first signs the stored account out.
 */
class AuthActivity : AppCompatActivity(), OnCountrySelectedListener {
    private val viewModel: AuthActivityViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        if (savedInstanceState == null) viewModel.onStart(intent.getBooleanExtra("logout", false))
    }

    /** A country and language were picked in the country list: back to the screen before it, which reads them again. */
    override fun onCountrySelected() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.popBackStack()
    }
}
