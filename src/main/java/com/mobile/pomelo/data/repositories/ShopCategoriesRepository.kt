/*
 * Keeps the first successful category load in memory and serves it until clearCategories. A failed
 * load stores nothing, so the next call tries the network again.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.NavigationsApi
import com.mobile.pomelo.data.mappers.NavigationMapper
import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.source.ShopCategoriesDataSource
import io.reactivex.Single

/**
 * The shop tab's category tree (v7/navigations), kept until [clearCategories] (on a shop or
 * language change).
 */
class ShopCategoriesRepository(
    private val navigationsApi: NavigationsApi,
    private val mapper: NavigationMapper,
) : ShopCategoriesDataSource {
    /**
     * Volatile, so a list written on a network thread is visible to callers on other threads. Null
     * means nothing has been loaded yet.
     */
    @Volatile
    private var categories: List<NavigationCategory>? = null

    /**
     * The cache is checked when the Single is built, not when it is subscribed. Two calls made
     * before the first load finishes both go to the network.
     */
    override fun fetchCategories(): Single<List<NavigationCategory>> =
        categories?.let { Single.just(it) }
            ?: navigationsApi.getCategories().map { items -> items.map(mapper::map) }.doOnSuccess { categories = it }

    override fun clearCategories() {
        categories = null
    }
}
