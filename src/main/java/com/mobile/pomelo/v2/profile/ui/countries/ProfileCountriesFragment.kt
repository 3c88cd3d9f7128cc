/*
 * Hosts the profile countries Compose screen and connects it to ProfileCountriesViewModel through
 * ViewModelContainer, which sends CountriesViewAction.Initialize at start and passes state and
 * dispatch to ProfileCountriesScreen. View effects are handled here: BackToProfileTab pops the
 * back stack and then recreates the host activity, and ShowCommonError shows a generic error
 * snackbar.
 */
package com.mobile.pomelo.v2.profile.ui.countries

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.navigation.fragment.findNavController
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewAction
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.profile.presentation.profilecountries.ProfileCountriesViewEffect
import com.mobile.pomelo.kmm.profile.presentation.profilecountries.ProfileCountriesViewModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.profile.ui.countries.compose.ProfileCountriesScreen
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileCountriesFragment : BaseComposeFragment() {
    /**
     * Koin creates this lazily, scoped to the fragment, so it survives configuration changes.
     */
    private val viewModel by viewModel<ProfileCountriesViewModel>()

    /**
     * Builds a new list on each read; the provider resolved from Koin is invoked to produce its
     * ProvidedValue.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(getKoin().get<CartButtonEnvironmentLocalProvider>()())

    override val composeView = @Composable {
        PmlTheme {
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { CountriesViewAction.Initialize },
                onEffect = { effect ->
                    when (effect) {
                        is ProfileCountriesViewEffect.BackToProfileTab -> {
                            // Navigates up before any recreate, so the rebuilt activity does not
                            // show this screen again.
                            findNavController().navigateUp()
                            // Restart the host activity, keeping its intent extras
                            requireActivity().let { activity ->
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    // Null extras are replaced by an empty Bundle, so putExtras
                                    // never receives null.
                                    activity.intent.putExtras(activity.intent.extras ?: Bundle())
                                    activity.recreate()
                                }
                            }
                        }

                        is ProfileCountriesViewEffect.ShowCommonError ->
                            showSnackbar(getString(R.string.error_unknown))
                    }
                },
                content = {
                    ProfileCountriesScreen(
                        state = state,
                        onViewAction = dispatch,
                        onBackClick = { findNavController().navigateUp() }
                    )
                }
            )
        }
    }
}
