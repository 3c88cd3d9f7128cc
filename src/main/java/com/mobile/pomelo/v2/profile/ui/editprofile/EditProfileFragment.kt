/*
 * Shows the edit-profile Compose screen inside a fragment, wrapped in the app theme.
 * ViewModelContainer receives the Koin view model, a lambda yielding the Initialize action, and an
 * effect handler. Effects become navigation or a snackbar, while the container's state and
 * dispatch feed EditProfileScreen.
 */
package com.mobile.pomelo.v2.profile.ui.editprofile

import com.mobile.pomelo.v2.profile.ui.editprofile.compose.EditProfileScreen
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewAction
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewEffect
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewModel
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.profile.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileFragment : BaseComposeFragment() {

    /**
     * Koin's viewModel delegate resolves this lazily, on first access inside composeView.
     */
    val viewModel by viewModel<EditProfileViewModel>()

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ViewModelContainer(viewModel, {
                EditProfileViewAction.Initialize
            }, { effect ->
                when (effect) {
                    is EditProfileViewEffect.SaveComplete -> {
                        // A completed save returns to the previous destination rather than pushing
                        // a new one.
                        findNavController().navigateUp()
                    }
                    is EditProfileViewEffect.OpenDeleteAccountPage -> {
                        findNavController().navigate(R.id.deleteAccountFragment)
                    }
                    is EditProfileViewEffect.ShowError -> showSnackbar(effect.errorValue.text(requireContext()))
                }
            }) { val onAction = dispatch
                // state and dispatch come from the container's content scope, and the screen sends
                // user actions back through onAction.
                EditProfileScreen(state, onAction)
            }
        }
    }
}
