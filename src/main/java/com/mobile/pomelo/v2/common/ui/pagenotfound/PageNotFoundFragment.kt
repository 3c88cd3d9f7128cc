/*
 * Shows a Compose "page not found" screen with a close button and two recovery actions: going back
 * to the home page through commonRouter, or opening the customer support fragment. The support
 * fragment comes from the Koin-injected commonFragmentProvider and is opened through the nearest
 * FragmentNavigator.
 */
package com.mobile.pomelo.v2.common.ui.pagenotfound

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.pagenotfound.compose.PageNotFoundSection
import org.koin.android.ext.android.inject

class PageNotFoundFragment : BaseComposeFragment() {
    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            // The empty title leaves only the close icon in the top bar, and closing finishes the
            // whole hosting activity.
            PmlScaffold(
                title = "",
                navigationUpData = NavigationUpData(
                    icon = Icons.Filled.Close,
                    onUpAction = { activity?.finish() },
                ),
            ) {
                // For the chat action, the parent fragment is tried before the activity as
                // navigator, and the tap does nothing if neither is one; support is added to the
                // back stack.
                PageNotFoundSection(
                    onClickGoBackHome = {
                        activity?.let {
                            // A null activity, as when the fragment is detached, makes the tap do
                            // nothing.
                            commonRouter.openHomePage(it)
                        }
                    },
                    onClickMoveChatScreen = {
                        val customerSupportFragment =
                            commonFragmentProvider.provideCustomerSupportFragment()
                        val parentFragment =
                            (parentFragment as? FragmentNavigator)
                                ?: (activity as? FragmentNavigator)
                        parentFragment?.openFragment(
                            OpenFragmentEvent(
                                destinationFragment = customerSupportFragment,
                                isAddToBackStack = true,
                            ),
                        )
                    },
                )
            }
        }
    }

    /**
     * Koin's inject() is lazy, so the provider is looked up only when the chat action first runs.
     */
    val commonFragmentProvider: CommonFragmentProvider by inject()
}
