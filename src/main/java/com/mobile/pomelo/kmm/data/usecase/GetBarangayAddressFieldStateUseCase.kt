/*
 * Builds the barangay field on the IO dispatcher. It checks the shop first, and fetches barangays
 * only for a district id other than null or 0. Any exception, including a failed fetch surfaced by
 * getOrThrow, becomes an Error result instead of escaping to the caller.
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
import com.mobile.pomelo.kmm.data.repository.DistrictRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import kotlinx.coroutines.withContext

/**
 * The address form's barangay field: in the Philippines a picker of the chosen district's
 * barangays (empty until a district is chosen), absent elsewhere.
 */
class GetBarangayAddressFieldStateUseCase(
    private val districtRepository: DistrictRepository,
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(districtId: Int?): PmlResult<AddressFieldState, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            PmlResult.Success(
                if (userRepository.getShop() == Shop.PHILIPPINES) {
                    // Null and 0 both skip the fetch and give an empty picker. A failed fetch
                    // throws, and that throw lands in the catch below.
                    val barangays = districtId?.takeIf { it != 0 }?.let { districtRepository.getDistrictBarangays(it).getOrThrow() }.orEmpty()
                    AddressFieldState.Picker(barangays.map { AddressFieldItem(it.idBarangay, it.name) }, false)
                } else {
                    // Shops other than the Philippines never reach the district repository.
                    AddressFieldState.Unavailable
                }
            )
        } catch (t: Throwable) {
            // PmlException.mapper turns the caught throwable into the error that CommonError
            // carries.
            PmlResult.Error(CommonError(PmlException.mapper(t)))
        }
    }
}
