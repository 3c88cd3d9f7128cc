/*
 * Builds the display title for one country-currency row.
 */
package com.mobile.pomelo.v2.common.ui.extension

import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.profile.domain.model.Country
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.model.TextData

internal fun CountriesViewState.CountryCurrencyViewState.CountryCurrencyViewItem.mapTitle(): TextData {
    // Only Thailand with isThaiLangThaiBaht set gets the fixed string resource; every other row,
    // including Thailand without that flag, shows its raw title.
    return if (this.countryCurrency.country == Country.THAILAND && this.isThaiLangThaiBaht) {
        TextData.Res(R.string.thailand_currency_thb_th)
    } else {
        TextData.Raw(this.countryCurrency.title)
    }
}
