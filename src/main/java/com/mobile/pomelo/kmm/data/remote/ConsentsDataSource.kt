/*
 * Declares suspend calls to store and read PDPA consent; the email for reading defaults to null.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.ConsentEntity
import com.mobile.pomelo.kmm.data.model.ConsentRequestEntity

interface ConsentsDataSource {
    suspend fun postPdpaConsent(request: ConsentRequestEntity)
    suspend fun getPdpaConsent(email: String? = null): ConsentEntity
}
