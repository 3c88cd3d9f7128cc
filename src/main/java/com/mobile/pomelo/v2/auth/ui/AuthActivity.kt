package com.mobile.pomelo.v2.auth.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mobile.pomelo.v2.auth.R

/**
 * Host of the newer sign-in flows: layout/activity_auth holds the navigation host of
 * navigation/nav_authentication, whose start is the sign-in method picker.
 */
class AuthActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
    }
}
