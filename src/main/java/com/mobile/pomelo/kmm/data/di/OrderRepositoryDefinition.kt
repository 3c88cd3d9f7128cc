/*
 * Koin definition for OrderRepository, whose only dependency is the PaymentStatusRemoteDataSource
 * resolved from the container.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.PaymentStatusRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.OrderRepository
import org.koin.core.definition.Definition

val orderRepositoryDefinition: Definition<OrderRepository> = {
    OrderRepository(get<PaymentStatusRemoteDataSource>())
}
