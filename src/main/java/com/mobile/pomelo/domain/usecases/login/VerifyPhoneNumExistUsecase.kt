/*
 * Asks the login data source whether a phone number exists and passes its result through
 * unchanged.
 */
package com.mobile.pomelo.domain.usecases.login

import com.mobile.pomelo.domain.model.login.VerifyPhoneModel
import com.mobile.pomelo.domain.source.PomeloLoginDataSource
import io.reactivex.Single

class VerifyPhoneNumExistUsecase(
    private val repo: PomeloLoginDataSource
) {
    fun invoke(
        requestValues: String
    ): Single<VerifyPhoneModel>  {
        return repo.postPhoneNumForValidation(requestValues)
    }
}
