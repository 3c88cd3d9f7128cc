/*
 * Koin definition for CreditCardRepository. Each time Koin runs it, CreditCardRemoteDataSource is
 * resolved and passed to the constructor.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.CreditCardRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.CreditCardRepository
import org.koin.core.definition.Definition

val creditCardRepositoryDefinition: Definition<CreditCardRepository> = {
    CreditCardRepository(get<CreditCardRemoteDataSource>())
}
