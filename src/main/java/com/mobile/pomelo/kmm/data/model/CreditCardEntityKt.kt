/*
 * Declares string key constants, exposed to Java under the class name CreditCardEntityKt.
 */
@file:JvmName("CreditCardEntityKt")

package com.mobile.pomelo.kmm.data.model

const val KEY_CHECK_ADDITIONAL_EXPIRATION = "check_addtional_expiration"
const val KEY_IS_TTB_PAYMENT = "is_ttb_payment"
