/*
 * Fetches static country, region and state data by GET from the v6 static endpoints under
 * AppConfig's base URL, decoding each body into its response entity. The country request can carry
 * a Force-Language header built from the language id stored in PomeloSharedPrefRepo. Regions and
 * states are addressed by the country id placed in the path.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.Lang
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.model.GetCountriesApiResponseEntity
import com.mobile.pomelo.kmm.data.model.GetRegionsApiResponseEntity
import com.mobile.pomelo.kmm.data.model.GetStateApiResponseEntity
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter

@ExcludeFromJacocoGeneratedReport
internal class CountryRemoteDataSourceImpl constructor(private val httpClient: HttpClient, private val appConfig: AppConfig, private val prefRepo: PomeloSharedPrefRepo) :
    CountryRemoteDataSource {

    override suspend fun getCountries(forceLanguage: Boolean): GetCountriesApiResponseEntity {
        return httpClient.get("${appConfig.baseEndpoint}/v6/static/countries") {
            if (forceLanguage) {
                headers {
                    // Falls back to English when the stored id maps to no language, so the header
                    // is still added whenever forceLanguage is true.
                    val lang: Lang = Lang.fromId(prefRepo.langId) ?: Lang.EN
                    append("Force-Language", lang.abbreviation)
                }
            }
        }.body()
    }

    override suspend fun getRegions(countryId: Int): GetRegionsApiResponseEntity {
        return httpClient.get("${appConfig.baseEndpoint}/v6/static/countries/$countryId/regions").body()
    }

    override suspend fun getStates(countryId: Int, regionId: Int?): GetStateApiResponseEntity {
        return httpClient.get("${appConfig.baseEndpoint}/v6/static/countries/$countryId/states") {
            // With no region id, every state of the country is requested; otherwise the list is
            // narrowed through the filter[id_region] parameter.
            regionId?.also {
                parameter("filter[id_region]", it)
            }
        }.body()
    }

}
