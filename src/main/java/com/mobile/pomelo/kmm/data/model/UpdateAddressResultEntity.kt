/*
 * Pairs an update id with the resulting addresses, which default to an empty list.
 */
package com.mobile.pomelo.kmm.data.model

data class UpdateAddressResultEntity(
    val updateId:Long,
    val addresses:List<AddressItemEntity> = listOf()
)
