/*
 * Orders Country values by comparing what getCountry returns for each, using that value's own
 * compareTo ordering.
 */
package com.mobile.pomelo.domain.model.country

import com.mobile.pomelo.presentation.utils.getCountry
import java.util.Comparator

class CountryComparator : Comparator<Country> {
    override fun compare(c1: Country, c2: Country): Int {
        return getCountry(c1).compareTo(getCountry(c2))
    }
}
