/*
 * Builds the postal-code field state for an address form, based on the user's current shop. The
 * work runs on the IO dispatcher. A Thailand shop gets a picker filled from the chosen district's
 * postal codes, and every other shop gets a free text input. Any failure, including a failed shop
 * or district lookup, comes back as an error result instead of being thrown.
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

class GetPostalCodeAddressFieldStateUseCase(
    private val districtRepository: DistrictRepository,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(districtId: Int?): PmlResult<AddressFieldState, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val currentShop = userRepository.getShop()
                val state = when (currentShop) {
                    Shop.THAILAND -> {
                        // A null districtId skips the lookup and gives an empty picker. Otherwise
                        // each postal code becomes an item keyed by its position, so codes [10110,
                        // 10120] become items (0, "10110") and (1, "10120").
                        AddressFieldState.Picker(
                            districtId?.let {
                                // getOrThrow turns a failed district lookup into an exception,
                                // which the catch below maps to an error result.
                                districtRepository.getDistrict(it)
                                    .getOrThrow().postalCodes
                            }.orEmpty().mapIndexed { index, value ->
                                AddressFieldItem(index, value.toString())
                            },
                            false
                        )
                    }

                    else -> {
                        AddressFieldState.TextInput()
                    }
                }
                PmlResult.Success(state)
            } catch (e: Throwable) {
                // Any failure is mapped to a CommonError result
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
}
