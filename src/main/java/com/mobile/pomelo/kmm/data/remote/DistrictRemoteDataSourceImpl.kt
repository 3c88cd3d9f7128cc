/*
 * Implements the district lookups as Ktor GET requests against the configured base endpoint,
 * decoding each response body into its entity.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.model.GetBarangaysApiResponseEntity
import com.mobile.pomelo.kmm.data.model.GetDistrictApiResponseEntity
import com.mobile.pomelo.kmm.data.model.GetDistrictsApiResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

@ExcludeFromJacocoGeneratedReport
class DistrictRemoteDataSourceImpl(
    private val httpClient: HttpClient,
    private val appConfig: AppConfig,
) : DistrictRemoteDataSource {
    /**
     * The id goes into the path, so id 12 requests .../v6/districts/12, and the empty request
     * block adds nothing.
     */
    override suspend fun getDistrict(id: Int): GetDistrictApiResponseEntity {
        return httpClient.get(
            urlString = "${appConfig.baseEndpoint}/v6/districts/$id"
        ) {
        }.body()
    }

    override suspend fun getDistricts(stateId: Int): GetDistrictsApiResponseEntity {
        // The state is sent as a query parameter, so stateId 5 requests
        // .../v6/districts/search?id_state=5.
        return httpClient.get(urlString = "${appConfig.baseEndpoint}/v6/districts/search") {
            parameter("id_state", stateId)
        }.body()
    }

    override suspend fun getDistrictBarangays(districtId: Int): GetBarangaysApiResponseEntity {
        // The district id is a path segment, as in .../v6/districts/7/barangays.
        return httpClient.get(
            urlString = "${appConfig.baseEndpoint}/v6/districts/$districtId/barangays"
        ) {
        }.body()
    }

}
