/*
 * Shows the profile notification screen inside a fragment by wrapping the Compose screen in the
 * app theme and a ViewModelContainer bound to a Koin-injected view model. The container sends
 * Initialize as the starting action, hands state and dispatch to the screen, and handles one-off
 * effects. A finished save navigates up, while an error shows a generic unknown-error snackbar
 * regardless of the effect's contents. The fragment also supplies a cart button provider, resolved
 * from Koin, as a composition local.
 */
package com.mobile.pomelo.v2.profile.ui.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.navigation.fragment.findNavController
import com.mobile.pomelo.kmm.profile.presentation.notification.ProfileNotificationViewAction
import com.mobile.pomelo.kmm.profile.presentation.notification.ProfileNotificationViewEffect
import com.mobile.pomelo.kmm.profile.presentation.notification.ProfileNotificationViewModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.profile.ui.notification.compose.ProfileNotificationScreen
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileNotificationFragment : BaseComposeFragment() {
    /**
     * Obtained through Koin's viewModel delegate, so the instance is tied to this fragment as its
     * ViewModelStoreOwner.
     */
    private val viewModel: ProfileNotificationViewModel by viewModel()

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { ProfileNotificationViewAction.Initialize },
                onEffect = { effect ->
                    when (effect) {
                        ProfileNotificationViewEffect.SaveComplete -> {
                            findNavController().navigateUp()
                        }

                        is ProfileNotificationViewEffect.ShowError -> showSnackbar(
                            getString(R.string.error_unknown)
                        )
                    }
                }
            ) {
                // state and dispatch are not fields of the fragment; they come from the
                // container's content scope.
                ProfileNotificationScreen(state = state, dispatch = dispatch)
            }
        }
    }

    /**
     * As a getter, it calls Koin and builds a new list on every access instead of caching one.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(getKoin().get<CartButtonEnvironmentLocalProvider>().invoke())

}
