/*
 * Narrows the full country and currency list to countries ordered at or before CAMBODIA, and
 * passes any error from the wrapped use case through unchanged.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies
import com.mobile.pomelo.kmm.profile.domain.model.Country

class GetMainCountriesUseCase(
    private val getCountriesCurrenciesUseCase: GetCountriesCurrenciesUseCase,
) {
    suspend operator fun invoke(): PmlResult<CountriesCurrencies, CommonError> {
        // The check relies on Country's own ordering. GetOtherCountriesUseCase uses the strict
        // opposite test, so the two lists split the items with no overlap.
        return when (val result = getCountriesCurrenciesUseCase()) {
            is PmlResult.Success -> PmlResult.Success(
                result.value.copy(
                    items = result.value.items.filter { it.country <= Country.CAMBODIA }
                )
            )
            is PmlResult.Error -> PmlResult.Error(result.error)
        }
    }
}
