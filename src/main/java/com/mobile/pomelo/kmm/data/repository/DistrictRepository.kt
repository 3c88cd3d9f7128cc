/*
 * Fetches a single district, a district's barangays or a state's districts from the remote data
 * source on the IO dispatcher and wraps each outcome in PmlResult. All three methods share one
 * pattern: any Throwable is caught and mapped through PmlException.mapper into a CommonError, so
 * callers receive an Error result instead of an exception.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.BarangayEntity
import com.mobile.pomelo.kmm.data.model.DistrictEntity
import com.mobile.pomelo.kmm.data.remote.DistrictRemoteDataSource
import kotlinx.coroutines.withContext

class DistrictRepository(
    private val districtRemoteDataSource: DistrictRemoteDataSource,
) {
    suspend fun getDistrict(id: Int): PmlResult<DistrictEntity, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            // A missing district is raised as PmlException.Common so it reaches the same error
            // branch as a failed call.
            val result = districtRemoteDataSource.getDistrict(id).district ?: throw PmlException.Common()
            PmlResult.Success(result)
        } catch (e: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(e)))
        }
    }

    suspend fun getDistrictBarangays(stateId: Int): PmlResult<List<BarangayEntity>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // Unlike getDistrict, a null barangay list becomes Success with an empty list, so
                // an absent list and an empty one look the same to callers.
                val result = districtRemoteDataSource.getDistrictBarangays(stateId).barangays ?: emptyList()
                PmlResult.Success(result)
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }

    suspend fun getDistricts(stateId: Int): PmlResult<List<DistrictEntity>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val result = districtRemoteDataSource.getDistricts(stateId).districts ?: emptyList()
                PmlResult.Success(result)
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
}
