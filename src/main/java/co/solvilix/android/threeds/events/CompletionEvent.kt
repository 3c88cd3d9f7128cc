/*
 * Holds an SDK transaction identifier together with the final transaction status.
 */
package co.solvilix.android.threeds.events

import co.solvilix.android.threeds.data.models.TransactionStatus

data class CompletionEvent(val sdkTransactionId: String, val transactionStatus: TransactionStatus)
