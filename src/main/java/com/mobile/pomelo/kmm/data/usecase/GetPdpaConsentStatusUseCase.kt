/*
 * Works out whether the user has given privacy consent and returns the answer as a result instead
 * of throwing. The work runs on the IO dispatcher. A locally stored flag short-circuits the check.
 * Otherwise the consent record is fetched for the optional email.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.data.repository.ConsentsRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import kotlinx.coroutines.withContext

class GetPdpaConsentStatusUseCase(
    private val consentsRepository: ConsentsRepository,
    private val sharedPreferences: PomeloSharedPrefRepo
) {
    suspend operator fun invoke(email: String? = null): PmlResult<Boolean, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // When the local flag is set, the answer is true and no repository call is made.
                val consentGiven = if (sharedPreferences.isPrivacySet) {
                    true
                } else {
                    val pdpaConsent = consentsRepository.getPdpaConsent(email).getOrThrow()
                    // Either flag is enough: analytics false with marketing true still gives true.
                    pdpaConsent.privacyConsent.analyticsConsent || pdpaConsent.privacyConsent.marketingConsent
                }
                PmlResult.Success(consentGiven)
            } catch (e: Throwable) {
                // Any failure is mapped to a CommonError result
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
}
