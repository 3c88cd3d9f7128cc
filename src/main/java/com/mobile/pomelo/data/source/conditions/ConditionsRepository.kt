/*
 * Serves the conditions for a type from a map filled by the first successful load of that type.
 * PomeloCartRepository reads its conditions through here.
 */
package com.mobile.pomelo.data.source.conditions

import com.mobile.pomelo.data.api.services.ConditionsApi
import com.mobile.pomelo.data.mappers.ConditionsMapper
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.source.ConditionsDataSource
import io.reactivex.Single

/**
 * Conditions by type (v6/conditions), kept in memory per type until [clear].
 */
class ConditionsRepository(
    private val conditionsApi: ConditionsApi,
    private val conditionsMapper: ConditionsMapper,
) : ConditionsDataSource {
    /**
     * Keyed by the type string. Entries stay until clear runs.
     */
    private val cache = mutableMapOf<String, List<CreditCondition>>()

    /**
     * Null conditions become an empty list, which is cached as well, so an empty answer is not
     * asked again. The cache is checked when the Single is built, and a failure caches nothing.
     */
    override fun getCreditConditions(type: String): Single<List<CreditCondition>> =
        cache[type]?.let { Single.just(it) }
            ?: conditionsApi.getCreditConditions(type)
                .map { response -> response.conditions.orEmpty().map(conditionsMapper::map) }
                .doOnSuccess { cache[type] = it }

    /**
     * Drops every type at once.
     */
    override fun clear() = cache.clear()
}
