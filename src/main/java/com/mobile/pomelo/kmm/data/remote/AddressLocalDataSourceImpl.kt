/*
 * Keeps every country's address list in one MutableStateFlow map. set replaces a single country's
 * list, get reads the current snapshot, and addressMapState exposes the same flow read-only to
 * collectors.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.AddressItemEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AddressLocalDataSourceImpl : AddressLocalDataSource {

    /**
     * Each stored map is treated as an immutable snapshot, and every write swaps in a new map so
     * StateFlow collectors see the change.
     */
    private val addressesByCountry =
        MutableStateFlow<Map<String, List<AddressItemEntity>>>(emptyMap())

    override fun get(countryIso: String): List<AddressItemEntity> {
        // A country that was never set gives an empty list instead of null.
        return addressesByCountry.value[countryIso] ?: emptyList()
    }

    override val addressMapState: StateFlow<Map<String, List<AddressItemEntity>>>
        get() = addressesByCountry.asStateFlow()

    override fun set(countryIso: String, addresses: List<AddressItemEntity>) {
        // update retries the lambda if writes race, and copying with toMutableMap leaves the
        // previous snapshot untouched; a resulting map equal to the current one emits nothing.
        addressesByCountry.update {
            it.toMutableMap().apply {
                set(countryIso, addresses)
            }
        }
    }
}
