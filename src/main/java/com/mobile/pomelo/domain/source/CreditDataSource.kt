/*
 * Declares a paged fetch of credit log entries for one credit type, emitted once as a list.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.credit.CreditLog
import com.mobile.pomelo.ui.screens.credit.CreditType
import io.reactivex.Single

interface CreditDataSource {
    fun getCreditLogs(creditType: CreditType, skip: Int, limit: Int): Single<List<CreditLog>>
}
