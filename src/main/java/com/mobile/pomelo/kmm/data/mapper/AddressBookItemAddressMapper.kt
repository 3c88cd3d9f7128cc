/*
 * Formats an address entry as multi-line text and drops null or blank parts. The street comes
 * first. Next comes the state with "city, postcode", or, without a state, the city with the
 * postcode on its own line. Country and phone follow.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.kmm.data.model.AddressItemEntity

class AddressBookItemAddressMapper : (AddressItemEntity) -> String {
    override fun invoke(entity: AddressItemEntity) = StringBuilder().apply {
        entity.address?.takeIf { it.isNotBlank() }?.let {
            append("$it\n")
        }

        // also returns the non-null state, so the elvis branch runs only for a null or blank
        // state. For example, state "S", city "C", postcode "1" gives "S\nC, 1", and without the
        // state it gives "C\n1".
        entity.state?.takeIf { it.isNotBlank() }?.also {
            append("$it\n")
            append(entity.city ?: "")
            entity.postcode?.takeIf { it.isNotBlank() }?.let {
                append(", $it")
            }
        } ?: apply {
            append(entity.city ?: "")
            entity.postcode?.takeIf { it.isNotBlank() }?.let {
                append("\n$it")
            }
        }

        entity.country?.takeIf { it.isNotBlank() }?.let {
            append("\n$it")
        }

        entity.phone?.takeIf { it.isNotBlank() }?.let {
            append("\n$it")
        }
    }.toString()
}
