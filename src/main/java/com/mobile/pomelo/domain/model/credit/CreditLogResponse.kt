/*
 * Holds the credit log entries as a list that may be null.
 */
package com.mobile.pomelo.domain.model.credit

data class CreditLogResponse(
    val creditLogs: List<CreditLog>? = null
)
