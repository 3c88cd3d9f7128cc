package com.mobile.pomelo.v2.profile.ui.countries.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewAction
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.v2.common.ui.extension.mapToolbarTitle
import com.mobile.pomelo.v2.countries.ui.compose.CountryListContent

/**
 * The profile's country and language list: the same rows as the country pick during sign-in,
 * under a scaffold whose up arrow calls [onBackClick].
 */
@Composable
fun ProfileCountriesScreen(
    state: CountriesViewState,
    onViewAction: (CountriesViewAction) -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    PmlScaffold(
        title = stringResource(state.title.mapToolbarTitle()),
        isLoading = state.loading,
        navigationUpData = NavigationUpData(onUpAction = onBackClick),
    ) { paddingValues ->
        CountryListContent(paddingValues, items = state.items, dispatch = onViewAction)
    }
}
