/*
 * Declares a mutable holder for a list of countries, replaced as a whole.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.CountryEntity

interface CountryLocalDataSource {
    var countries: List<CountryEntity>
}
