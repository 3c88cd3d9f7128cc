/*
 * Lists quantity choices as strings: a productQuantity of 3 gives "1","2","3", and null gives "1".
 */
@file:JvmName("JsonReturnableOrderResponseKt")

package com.mobile.pomelo.data.api.model.returns

val ReturnableOrderDetails.quantity: List<String>
    get() {
        return (1..(this.productQuantity ?: 1)).map { it.toString() }
    }
