/*
 * Shows the profile FAQ screen in a Compose fragment. The navigation arguments become an id and a
 * title, which go to the view model in its Initialize action. The rendered ProfileFaqScreen sends
 * user actions back through dispatch. One-off effects from the view model turn into navigation to
 * the detail screen, a snackbar, or router calls for pick-up and stores.
 */
package com.mobile.pomelo.v2.profile.ui.faq

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mobile.pomelo.kmm.profile.presentation.faq.ProfileFaqViewAction
import com.mobile.pomelo.kmm.profile.presentation.faq.ProfileFaqViewEffect
import com.mobile.pomelo.kmm.profile.presentation.faq.ProfileFaqViewModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.profile.ui.faq.compose.ProfileFaqScreen
import okhttp3.internal.toLongOrDefault
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFaqV2Fragment : BaseComposeFragment() {

    private val viewModel by viewModel<ProfileFaqViewModel>()
    private val arguments by navArgs<ProfileFaqV2FragmentArgs>()
    /**
     * A missing id stays null, while a non-numeric one becomes -1; for example, "42" gives 42 and
     * "abc" gives -1.
     */
    private val id by lazy { arguments.id?.toLongOrDefault(-1) }
    /**
     * A missing title becomes an empty string, so Initialize always gets a non-null title.
     */
    private val title by lazy { arguments.title ?: "" }

    /**
     * Because this is a getter, the provider is looked up in Koin each time the list is read.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(getKoin().get<CartButtonEnvironmentLocalProvider>().invoke())

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { ProfileFaqViewAction.Initialize(id, title) },
                onEffect = {
                    when (it) {
                        is ProfileFaqViewEffect.ShowFaqDetail -> {
                            // This checks the raw arguments, not the parsed id. When both were
                            // passed, the pop-last action is chosen, even if the id failed to
                            // parse.
                            val action = if (arguments.title != null && arguments.id != null) {
                                ProfileFaqV2FragmentDirections.actionToProfileFaqDetailFragmentPopLast(
                                    title = it.title,
                                    content = it.content
                                )
                            } else {
                                ProfileFaqV2FragmentDirections.actionToProfileFaqDetailFragment(
                                    title = it.title,
                                    content = it.content
                                )
                            }
                            findNavController().navigate(action)
                        }
                        is ProfileFaqViewEffect.ShowCommonError -> showSnackbar(getString(R.string.error_unknown))
                        ProfileFaqViewEffect.ShowPickUp -> {
                            // When the fragment has no context, this effect and the stores effect
                            // below are dropped.
                            context?.let { commonRouter.openPickUp(it) }
                        }
                        ProfileFaqViewEffect.ShowStores -> {
                            context?.let { commonRouter.openStores(it, "faq") }
                        }
                    }
                }
            ) {
                ProfileFaqScreen(
                    state = state,
                    dispatch = dispatch,
                    onBackPressed = { findNavController().navigateUp() }
                )
            }
        }
    }
}
