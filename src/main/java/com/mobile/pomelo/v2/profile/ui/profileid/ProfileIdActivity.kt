/*
 * Hosts ProfileIdScreen in an activity. The Compose content puts a Koin-supplied composition local
 * around PmlTheme. Inside the theme, ViewModelContainer binds the view model, receives Initialize
 * as its initial action and renders the screen with state.
 */
package com.mobile.pomelo.v2.profile.ui.profileid

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import com.mobile.pomelo.kmm.profile.presentation.profileid.ProfileIdViewAction
import com.mobile.pomelo.kmm.profile.presentation.profileid.ProfileIdViewModel
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.profile.ui.profileid.compose.ProfileIdScreen
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileIdActivity : AppCompatActivity() {
    /**
     * Resolved lazily through Koin and kept in this activity's ViewModel store, so it outlives
     * configuration changes.
     */
    private val viewModel: ProfileIdViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Outermost, so the theme and every composable below can read the provided local.
            CompositionLocalProvider(getKoin().get<CartButtonEnvironmentLocalProvider>().invoke()) {
                PmlTheme {
                    ViewModelContainer(
                        viewModel = viewModel,
                        initializeAction = { ProfileIdViewAction.Initialize },
                    ) {
                        // Back simply finishes the activity.
                        ProfileIdScreen(
                            state = state,
                            onBackPressed = { finish() },
                        )
                    }
                }
            }
        }
    }
}
