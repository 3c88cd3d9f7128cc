/*
 * Composes ProfileCountriesScreen with a fixed state, so its loading appearance shows without real
 * data.
 */
package com.mobile.pomelo.v2.profile.ui.countries.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal class ProfileCountriesScreenLoadingEmptyLambda {
    @Composable
    operator fun invoke(scope: PmlThemeScope) {
        ProfileCountriesScreen(
            state = CountriesViewState(
                loading = true,
                items = emptyList()
            )
        )
    }

    companion object {
        val instance: ProfileCountriesScreenLoadingEmptyLambda = ProfileCountriesScreenLoadingEmptyLambda()
    }
}
