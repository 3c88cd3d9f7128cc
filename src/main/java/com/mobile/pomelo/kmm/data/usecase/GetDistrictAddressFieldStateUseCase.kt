/*
 * Builds the district address field state for the user's current shop, running on the IO
 * dispatcher. The shop decides the shape: Thailand and the Philippines get a picker filled from
 * the district repository, Singapore gets an unavailable state, and every other shop gets free
 * text input. Any throwable raised on the way becomes an Error result wrapping a CommonError.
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

class GetDistrictAddressFieldStateUseCase(
    private val districtRepository: DistrictRepository,
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(
        stateId: Int?,
    ): PmlResult<AddressFieldState, CommonError> = withContext(PomeloDispatchers.IO) {
      try {
          when (userRepository.getShop()) {
              Shop.THAILAND, Shop.PHILIPPINES -> {
                  // A null stateId skips the fetch and yields an empty, non-loading picker.
                  // getOrThrow turns a repository error into a throw that the catch below maps.
                  val districts = stateId?.let {
                      districtRepository.getDistricts(it).getOrThrow()
                  }.orEmpty()
                  PmlResult.Success(
                      AddressFieldState.Picker(
                          items = districts.map { AddressFieldItem(id = it.idDistrict, text = it.name) },
                          loading = false,
                      )
                  )
              }
              // Returned without touching either repository beyond the shop lookup.
              Shop.SINGAPORE -> PmlResult.Success(AddressFieldState.Unavailable)
              else -> PmlResult.Success(AddressFieldState.TextInput())
          }
      }catch(e: Throwable){
          return@withContext PmlResult.Error(CommonError(PmlException.mapper(e)))
      }
    }
}
