/*
 * Fetches the brands once and reorders them in memory before the caller sees them.
 */
package com.mobile.pomelo.domain.usecases.category

import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.source.IBrandsRepository
import io.reactivex.Single

/** The brands A-Z: sorted by name, ignoring case. */
class GetSortedBrandsUseCase(private val brandsRepository: IBrandsRepository) {
    /**
     * sortedWith is stable, so names that differ only in case keep the repository's order.
     */
    operator fun invoke(): Single<List<NavigationCategory>> =
        brandsRepository.fetchBrands().map { brands -> brands.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }) }
}
