/*
 * An error handler that logs voucher fetch failures through Timber at error level and does nothing
 * else.
 */
package com.mobile.pomelo.presentation.presenters.cart

import timber.log.Timber

val logFetchVouchersError: (Throwable) -> Unit = { t -> Timber.e(t) }
