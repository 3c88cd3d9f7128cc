/*
 * Works like the barangay field. It runs on the IO dispatcher and checks the shop, and only for
 * the Philippines fetches regions through getOrThrow. Any exception becomes an Error result.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.base.domain.model.AddressFieldItem
import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.data.repository.CountryRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import kotlinx.coroutines.withContext

/** The address form's region field: a picker of the country's regions in the Philippines, absent elsewhere. */
class GetRegionAddressFieldStateUseCase(
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(): PmlResult<AddressFieldState, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            PmlResult.Success(
                if (userRepository.getShop() == Shop.PHILIPPINES) {
                    AddressFieldState.Picker(
                        countryRepository.getRegions().getOrThrow().map { AddressFieldItem(it.idRegion, it.name) },
                        false,
                    )
                } else {
                    AddressFieldState.Unavailable
                }
            )
        } catch (t: Throwable) {
            // A failed region fetch or any other exception is mapped into CommonError, so the
            // caller always gets a result.
            PmlResult.Error(CommonError(PmlException.mapper(t)))
        }
    }
}
