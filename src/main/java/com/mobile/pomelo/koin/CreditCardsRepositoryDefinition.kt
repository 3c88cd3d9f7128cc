/*
 * Builds a CreditCardsRepository for Koin. invoke takes a CreditCardsApi, a ModelConverter and a
 * PomeloSharedPrefRepo from the given scope, each found by class with no qualifier. It passes them
 * to the constructor in that order.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.services.CreditCardsApi
import com.mobile.pomelo.data.source.creditcards.CreditCardsRepository
import com.mobile.pomelo.domain.mappers.converters.ModelConverter
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreditCardsRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Each call builds a new repository. The arguments are positional, so a reordered
        // constructor must be matched here. A missing binding makes scope.get throw before
        // construction.
        return CreditCardsRepository(
            scope.get<CreditCardsApi>(
                clazz = CreditCardsApi::class,
                qualifier = null,
                parameters = null
            ),
            scope.get<ModelConverter>(
                clazz = ModelConverter::class,
                qualifier = null,
                parameters = null
            ),
            scope.get<PomeloSharedPrefRepo>(
                clazz = PomeloSharedPrefRepo::class,
                qualifier = null,
                parameters = null
            )
        )
    }
}
