/*
 * Declares one fetch of brands as a list of navigation categories.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.categories.NavigationCategory
import io.reactivex.Single

interface IBrandsRepository {
    fun fetchBrands(): Single<List<NavigationCategory>>
}
