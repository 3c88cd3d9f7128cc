/*
 * Keeps the country list in memory only, empty until something assigns it.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.CountryEntity

class CountryLocalDataSourceImpl : CountryLocalDataSource {
    override var countries: List<CountryEntity> = emptyList()
}
