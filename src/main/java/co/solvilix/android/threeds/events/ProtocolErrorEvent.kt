/*
 * Wraps an ErrorMessage with its transaction identifier as a throwable event.
 */
package co.solvilix.android.threeds.events

data class ProtocolErrorEvent(val transactionId: String, val errorMessage: ErrorMessage) : Exception()
