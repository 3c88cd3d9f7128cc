/*
 * Declares one suspending call that submits an NPS record, returning nothing.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.NpsRecordRequestEntity

interface NpsRemoteDataSource {
    suspend fun recordNps(body: NpsRecordRequestEntity)
}
