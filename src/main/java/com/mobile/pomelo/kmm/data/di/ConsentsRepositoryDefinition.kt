/*
 * Koin definition for ConsentsRepository. It resolves ConsentsDataSource into a local first, then
 * passes that instance to the constructor.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.ConsentsDataSource
import com.mobile.pomelo.kmm.data.repository.ConsentsRepository
import org.koin.core.definition.Definition

val consentsRepositoryDefinition: Definition<ConsentsRepository> = {
    val dataSource = get<ConsentsDataSource>()
    ConsentsRepository(dataSource)
}
