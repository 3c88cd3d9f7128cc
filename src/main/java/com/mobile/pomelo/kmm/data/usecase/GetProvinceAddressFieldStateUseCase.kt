/*
 * Decides, on the IO dispatcher, how the province/state address field is shown for the user's
 * shop: as a picker of states, as an empty picker, or as unavailable. The shop picks the branch.
 * The Philippines shop loads states for a given region. Hong Kong and Macau never offer the field.
 * Every other shop follows the current country's hasStates flag. Failures thrown while unwrapping
 * repository results become an error result instead of escaping invoke.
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

class GetProvinceAddressFieldStateUseCase(
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository
) {
    private suspend fun isCurrentCountryHasStates(): Boolean {
        // getOrThrow throws on a failed lookup, and invoke's catch turns that into an error
        // result.
        val currentCountry = countryRepository.getCurrentCountry().getOrThrow()

        // A null country counts as having no states, so the field becomes Unavailable.
        return currentCountry?.hasStates == true
    }

    private suspend fun getAddressItems(regionId: Int?): List<AddressFieldItem> {
        return countryRepository.getStates(regionId).getOrThrow()
            .map { AddressFieldItem(it.idState, it.name) }
    }

    suspend operator fun invoke(regionId: Int? = null): PmlResult<AddressFieldState, CommonError> =
        withContext(PomeloDispatchers.IO) {
            return@withContext try {
                PmlResult.Success(
                    when (userRepository.getShop()) {
                        in sequenceOf(Shop.PHILIPPINES) -> {
                            // Until a region is chosen, the Philippines picker is shown with no
                            // items rather than hidden.
                            if (regionId != null) {
                                AddressFieldState.Picker(getAddressItems(regionId), false)
                            } else {
                                AddressFieldState.Picker(emptyList(), false)
                            }
                        }

                        in sequenceOf(Shop.HONGKONG, Shop.MACAU) -> AddressFieldState.Unavailable
                        else -> when {
                            // For these shops regionId is ignored, and states are fetched with a
                            // null region.
                            !isCurrentCountryHasStates() -> AddressFieldState.Unavailable
                            else -> AddressFieldState.Picker(getAddressItems(null), false)
                        }
                    }
                )
            } catch (t: Throwable) {
                // Any failure from the country or state lookups ends here, mapped to a
                // CommonError.
                PmlResult.Error(CommonError(PmlException.mapper(t)))
            }
        }
}
