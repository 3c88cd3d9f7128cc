/*
 * Holds a countdown voucher's display and timing data; every field has a default, so an empty
 * instance can be filled in afterward.
 */
package com.mobile.pomelo.kmm.data.model

data class CountdownVoucher(
    var titleTemplate: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var deeplinkUrl: String = "",
    var textColor: String = "",
    var backgroundColor: String = "",
    var voucherCode: String = "",
    var isVisible: Boolean = false,
    var idFeed: Int = 0
)
