package com.mobile.pomelo.domain.model.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 *
 * This model represents the result of proceeding to checkout.
 *
 * @property status: response status from API
 * @property message: Status message that is shown to user
 * @property translatedMessage: Translation for the message
 * @property totalPaidFormatted: formatted value of the total order value to be paid
 * @property idOrder: unique order id
 * @property authorizeUri: This is the field that contains the url for the credit card authorization
 * @property returnUri: This is the field that contains the url where the differed payment should return
 * after processing
 * @property redirect: Redirect model that has information related to the url and it's resolution for
 * redirection
 */

@Parcelize
data class CartCheckOutPostResponse(
    var status: Int = 0,
    var message: String = "",
    var translatedMessage: String? = null,
    var totalPaidFormatted: String = "",
    var idOrder: Int = 0,
    var authorizeUri: String = "",
    var returnUri: String = "",
    val redirect: Redirect? = null
) : Parcelable
