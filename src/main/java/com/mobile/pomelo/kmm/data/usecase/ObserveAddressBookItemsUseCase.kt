/*
 * Maps each list of stored addresses that the repository emits into address book rows. Names and
 * address text come from the two mappers, and a new list of rows is emitted each time the
 * repository's flow emits.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.base.domain.model.AddressBookItem
import com.mobile.pomelo.kmm.data.mapper.AddressBookItemAddressMapper
import com.mobile.pomelo.kmm.data.mapper.AddressBookItemNameMapper
import com.mobile.pomelo.kmm.data.repository.AddressRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The address book rows of the current country's stored addresses, updated as they change. */
class ObserveAddressBookItemsUseCase(
    private val addressRepository: AddressRepository,
    private val nameMapper: AddressBookItemNameMapper,
    private val addressMapper: AddressBookItemAddressMapper,
) {
    /**
     * Each row's id is the address id. An empty address list gives an empty list of rows.
     */
    operator fun invoke(): Flow<List<AddressBookItem>> =
        addressRepository.observeAddresses().map { addresses ->
            addresses.map { AddressBookItem(id = it.idAddress, name = nameMapper(it), address = addressMapper(it)) }
        }
}
