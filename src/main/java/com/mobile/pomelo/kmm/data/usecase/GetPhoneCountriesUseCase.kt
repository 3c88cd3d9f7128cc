/*
 * Converts the repository's country list into phone-country entries for display. A repository
 * error is passed through unchanged. Each entry's country comes from toCountry.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.base.domain.model.PhoneCountry
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.extension.toCountry
import com.mobile.pomelo.kmm.data.repository.CountryRepository
import com.mobile.pomelo.kmm.profile.domain.model.Country

class GetPhoneCountriesUseCase(
    private val countryRepository: CountryRepository
) {
    suspend operator fun invoke(): PmlResult<List<PhoneCountry>, CommonError> {
        return when (val result = this.countryRepository.getCountries()) {
            is PmlResult.Success -> {
                val dataList = result.value
                val outputList = dataList.map { data ->
                    val mobio = data.toCountry()
                    // For Thailand, the stored name is replaced with a fixed label. For every
                    // country, a null id or call prefix becomes 0, and a null name becomes an
                    // empty string.
                    PhoneCountry(
                        data.idCountry ?: 0,
                        if (mobio == Country.THAILAND) "ประเทศไทย" else data.name ?: "",
                        mobio,
                        data.callPrefix ?: 0
                    )
                }
                PmlResult.Success(outputList)
            }

            is PmlResult.Error -> {
                // The error is re-wrapped only because the success type differs. The error value
                // itself is kept as is.
                PmlResult.Error(result.error)
            }
        }
    }

}
