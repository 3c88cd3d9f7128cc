/*
 * Declares the shipping-address fetch as one RxJava Single emitting a list; it is deprecated in
 * favour of the named repository.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.address.AddressModel
import io.reactivex.Single

@Deprecated("Use com.mobile.pomelo.kmm.data.repository.AddressRepository")
interface AddressDataSource {
    fun fetchShippingAddresses(): Single<List<AddressModel>>
}
