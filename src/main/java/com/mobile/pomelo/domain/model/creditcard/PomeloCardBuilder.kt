/*
 * Mutable card form values, each starting empty and assigned field by field.
 */
package com.mobile.pomelo.domain.model.creditcard

data class PomeloCardBuilder(
    var name: String = "",
    var cardNumber: String = "",
    var cvv: String = "",
    var expiryDate: String = ""
)
