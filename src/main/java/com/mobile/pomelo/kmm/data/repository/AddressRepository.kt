/*
 * Manages a customer's saved addresses, using either a GraphQL API or a separate remote data
 * source depending on two feature flags. Fetched lists are cached in a local data source keyed by
 * the current ISO country code, and observers read that cache as a Flow. Delete and create/update
 * each trigger a full refetch, so the cache and any observers see the change. Every suspend
 * operation runs on the IO dispatcher and turns any Throwable into an error result instead of
 * throwing.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.data.model.AddressItemEntity
import com.mobile.pomelo.kmm.data.model.CreateAddressApiRequestEntity
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.model.UpdateAddressResultEntity
import com.mobile.pomelo.kmm.data.remote.AddressLocalDataSource
import com.mobile.pomelo.kmm.data.remote.AddressRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.graphql.CustomerAddressGraphQLApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AddressRepository(
    private val pref: PomeloSharedPrefRepo,
    private val addressRemoteDataSource: AddressRemoteDataSource,
    private val addressLocalDataSource: AddressLocalDataSource,
    private val featureFlagRepository: FeatureFlagRepository,
    private val gqlApi: CustomerAddressGraphQLApi,
) {

    /**
     * Both flags must be on for GraphQL; if either is off, every call goes to
     * addressRemoteDataSource. The flags are read on each call, so a flag change applies to the
     * next request.
     */
    private fun isGraphQLOn(): Boolean {
        return featureFlagRepository.get(FeatureFlag.NEW_COGNITO_AUTH) &&
            featureFlagRepository.get(FeatureFlag.GRAPHQL_CUSTOMER_DETAILS)
    }

    suspend fun deleteAddress(id: Long): PmlResult<Unit, CommonError> {
        return withContext(PomeloDispatchers.IO) {
            try {
                when {
                    isGraphQLOn() -> gqlApi.deleteAddress(id)
                    else -> addressRemoteDataSource.deleteAddress(id)
                }
                // The refetch refreshes the cache so observers drop the deleted item.
                // fetchAddresses returns its failure as a result rather than throwing, so a failed
                // refetch still leaves this method returning Success.
                fetchAddresses()
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                // Any failure is mapped to a PmlException and wrapped as an error result
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
    }

    suspend fun fetchAddresses(): PmlResult<List<AddressItemEntity>, CommonError> {
        return withContext(PomeloDispatchers.IO) {
            try {
                val addresses = fetchAddressesInternal()
                // The cache key is the country code at write time, so a list fetched under one
                // code is not shown after pref.isoCountryCode changes.
                addressLocalDataSource.set(
                    pref.isoCountryCode,
                    addresses,
                )
                PmlResult.Success(addresses)
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
    }

    private suspend fun fetchAddressesInternal(): List<AddressItemEntity> {
        return when {
            // A null address list becomes empty, so the cache for that country is cleared rather
            // than the call failing.
            isGraphQLOn() -> gqlApi.getAddresses().addresses.orEmpty()
            else -> addressRemoteDataSource.getAddresses(
                pref.isoCountryCode,
            ).addresses.orEmpty()
        }
    }

    fun observeAddresses(): Flow<List<AddressItemEntity>> =
        addressLocalDataSource.addressMapState.map { it[pref.isoCountryCode].orEmpty() }

    suspend fun getAddress(id: Long): PmlResult<AddressItemEntity, CommonError> {
        return withContext(PomeloDispatchers.IO) {
            try {
                // The cached list is checked first. On a miss, the network is fetched, which also
                // refreshes the cache, and a failed fetch surfaces through getOrThrow. If the id
                // is still absent, PmlException.Common is thrown and mapped below.
                val address = addressLocalDataSource.get(
                    pref.isoCountryCode,
                ).find { it.idAddress == id }
                    ?: fetchAddresses().getOrThrow().find { it.idAddress == id }
                    ?: throw PmlException.Common()
                PmlResult.Success(address)
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
    }

    suspend fun updateAddress(
        request: CreateAddressApiRequestEntity,
        id: Long? = null,
    ): PmlResult<UpdateAddressResultEntity, CommonError> {
        return withContext(PomeloDispatchers.IO) {
            try {
                // A non-null id means edit and a null id means create, with the flags choosing the
                // backend. For example, with flags on and id 5 this calls gqlApi.updateAddress(5,
                // request); with flags off and a null id it calls
                // addressRemoteDataSource.createAddress.
                val idAddress = when {
                    isGraphQLOn() && id != null -> {
                        gqlApi.updateAddress(id, request).idAddress
                    }

                    isGraphQLOn() -> gqlApi.createAddress(request).idAddress
                    id != null -> addressRemoteDataSource
                        .editAddress(id, request).idAddress

                    else -> addressRemoteDataSource.createAddress(request).idAddress
                }
                // The save is not undone if the refetch fails; the list here is whatever
                // getOrNull().orEmpty() yields.
                PmlResult.Success(
                    UpdateAddressResultEntity(
                        idAddress,
                        fetchAddresses().getOrNull().orEmpty(),
                    )
                )
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
    }
}
