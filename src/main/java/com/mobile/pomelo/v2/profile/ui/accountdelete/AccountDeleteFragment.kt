/*
 * Hosts the account deletion Compose screen inside a fragment and turns its view model's one-off
 * effects into Android navigation. The view model is resolved lazily from the fragment's Koin
 * scope on first use inside the composition. A Close effect backs out of the host activity. An
 * OpenAuthFlow effect restarts into the authentication Activity in a fresh task, passing logout
 * and prompt-location extras.
 */
package com.mobile.pomelo.v2.profile.ui.accountdelete

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import com.mobile.pomelo.kmm.profile.presentation.accountdelete.AccountDeleteViewModel
import com.mobile.pomelo.v2.profile.ui.accountdelete.compose.AccountDeleteScreen
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope

class AccountDeleteFragment : BaseComposeFragment() {

    /**
     * This getter runs on each access, so it resolves the provider from Koin every time rather
     * than caching it.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(
            getKoin().get<CartButtonEnvironmentLocalProvider>().invoke(),
        )

    /**
     * Synchronized lazy init resolves the view model once, and later reads return that same
     * instance.
     */
    private val viewModel: AccountDeleteViewModel by lazy(SYNCHRONIZED) {
        getKoinScope().get()
    }

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            // onEffect receives one-shot effects from the view model, and only the two effect
            // types below are handled.
            ViewModelContainer(viewModel = viewModel, onEffect = { effect ->
                when (effect) {
                    is AccountDeleteViewModel.AccountDeletionEffect.Close -> {
                        // When the fragment is detached from its activity, nothing happens.
                        this@AccountDeleteFragment.activity?.onBackPressed()
                    }

                    is AccountDeleteViewModel.AccountDeletionEffect.OpenAuthFlow -> {
                        val intent =
                            Intent(requireContext(), commonRouter.authenticationActivity).apply {
                                // CLEAR_TASK together with NEW_TASK discards the current task's
                                // back stack, so back navigation cannot return to these screens.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                val bundle = Bundle()
                                // The flag is stored as a Serializable Boolean under the "logout"
                                // key.
                                bundle.putSerializable("logout", true)
                                bundle.putString(
                                    "TYPE_PROMPT_LOCATION",
                                    "DELETE_ACCOUNT"
                                )
                                putExtras(bundle)
                            }
                        startActivity(intent)
                    }
                }
            }, content = ComposableSingletons.lambdaInstance)
        }
    }
}
