/*
 * Joins first and last name with one space, skipping null or blank parts; if both are missing it
 * gives an empty string.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.kmm.data.model.AddressItemEntity

class AddressBookItemNameMapper : (AddressItemEntity) -> String {
    override fun invoke(entity: AddressItemEntity) =
        sequenceOf(entity.firstname, entity.lastname)
            .filterNot { it == null || it.isBlank() }
            .joinToString(" ")
}
