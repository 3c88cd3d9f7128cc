/*
 * Hosts the customer support Compose screen and connects the shared view model to Android actions.
 * The view model is started with an Initialize action and its state feeds the screen, while a
 * ShowError effect becomes a snackbar with a generic error text. The screen's callbacks open live
 * chat through the router, an email app with a mailto intent, or the dialer with a tel URI, and
 * show a toast when starting the activity throws. A cart button environment value is provided
 * around the composition.
 */
package com.mobile.pomelo.v2.profile.ui.customersupport

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import com.mobile.pomelo.kmm.profile.presentation.customersupport.ProfileCustomerSupportViewAction
import com.mobile.pomelo.kmm.profile.presentation.customersupport.ProfileCustomerSupportViewEffect
import com.mobile.pomelo.kmm.profile.presentation.customersupport.ProfileCustomerSupportViewModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.profile.ui.customersupport.compose.ProfileCustomerSupportScreen
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ProfileCustomerSupportFragment : BaseComposeFragment() {


    /**
     * Resolved lazily through Koin and scoped to this fragment.
     */
    private val viewModel: ProfileCustomerSupportViewModel by viewModel()

    /**
     * A custom getter, so a new provided value is built on each read instead of being stored in
     * the fragment.
     */
    override val localProviders: List<ProvidedValue<*>> get() {
        return listOf(
            get<CartButtonEnvironmentLocalProvider>().invoke()
        )
    }

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            // Only ShowError effects are handled; any other effect type is ignored here.
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { ProfileCustomerSupportViewAction.Initialize },
                onEffect = { effect ->
                    if (effect is ProfileCustomerSupportViewEffect.ShowError) {
                        showSnackbar(
                            message = getString(R.string.error_unknown),
                        )
                    }
                }
            ) {
                ProfileCustomerSupportScreen(
                    state = state,
                    onClickLiveChat = {
                        activity?.let {
                            commonRouter.openFreshChat(
                                activity = it,
                            )
                        }
                    },
                    onClickEmail = { email ->
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("mailto:")
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                        try {
                            // Throws ActivityNotFoundException when no app handles the intent; the
                            // catch covers that and any other Throwable.
                            startActivity(intent)
                        } catch (e: Throwable) {
                            Timber.e("Send email failed $e")
                            Toast.makeText(
                                requireActivity(),
                                getString(com.mobile.pomelo.resources.R.string.ERROR),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    },
                    onClickPhone = { phoneNumber ->
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$phoneNumber")
                        try {
                            startActivity(intent)
                        } catch (e: Throwable) {
                            Timber.e("Calling a Phone Number Call failed $e")
                            Toast.makeText(
                                requireActivity(),
                                getString(com.mobile.pomelo.resources.R.string.ERROR),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    },
                    onBackPressed = { activity?.onBackPressed() }
                )
            }
        }
    }
}
