/*
 * Loads the brands list from the navigations API and maps each entry to a NavigationCategory.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.NavigationsApi
import com.mobile.pomelo.data.mappers.NavigationMapper
import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.source.IBrandsRepository
import io.reactivex.Single

/** The brands A-Z list (v7/navigations/brands). */
class BrandsRepository(
    private val navigationsApi: NavigationsApi,
    private val mapper: NavigationMapper,
) : IBrandsRepository {
    /**
     * Keeps the order the API returns, mapping each item with NavigationMapper.map.
     */
    override fun fetchBrands(): Single<List<NavigationCategory>> =
        navigationsApi.getBrands().map { items -> items.map(mapper::map) }
}
