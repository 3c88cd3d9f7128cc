/*
 * Declares an in-memory store of addresses keyed by country ISO code, read per country or watched
 * as a whole map.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.AddressItemEntity
import kotlinx.coroutines.flow.StateFlow

interface AddressLocalDataSource {
    fun get(countryIso: String): List<AddressItemEntity>
    fun set(countryIso: String, addresses: List<AddressItemEntity>)
    val addressMapState: StateFlow<Map<String, List<AddressItemEntity>>>
}
