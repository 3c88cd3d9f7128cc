/*
 * Declares suspending lookups for the districts of a state, for a single district by id and for
 * the barangays in a district.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.GetBarangaysApiResponseEntity
import com.mobile.pomelo.kmm.data.model.GetDistrictApiResponseEntity
import com.mobile.pomelo.kmm.data.model.GetDistrictsApiResponseEntity

interface DistrictRemoteDataSource {
    suspend fun getDistricts(stateId: Int): GetDistrictsApiResponseEntity
    suspend fun getDistrict(id: Int): GetDistrictApiResponseEntity
    suspend fun getDistrictBarangays(districtId: Int): GetBarangaysApiResponseEntity
}
