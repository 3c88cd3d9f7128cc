/*
 * Builds NonTierData from two remote config entries, the non-perks content and the tier table.
 * Each entry is parsed with Gson on its own. The parsed tier table is then put into a copy of the
 * non-perks data, and that copy is emitted once through a cold Flow.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.pomelo.kmm.data.model.NonTierData
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.model.TierTable
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSourceImpl
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ObserveNonLoyaltyPerksUsecase(
    private val remoteConfigRemoteDataSourceImpl: RemoteConfigRemoteDataSourceImpl,
    private val gson: Gson
) {
    /**
     * Both remote config reads run in order, and only when the flow is collected.
     */
    suspend operator fun invoke(): Flow<NonTierData> = flow {
        val type: Type = object : TypeToken<NonTierData>() {}.getType()
        val tierTableType: Type = object : TypeToken<TierTable>() {}.getType()
        val nonTierData: NonTierData = gson.fromJson(
            remoteConfigRemoteDataSourceImpl.getStringVariation(RemoteConfig.LOYALTY_NON_PERKS_CONTENT),
            type
        )

        // The tier table comes from its own key, so any tierTable parsed from the non-perks JSON
        // is discarded.
        val tierTable: TierTable = gson.fromJson(
            remoteConfigRemoteDataSourceImpl.getStringVariation(RemoteConfig.LOYALTY_TIER_TABLE_CONTENT),
            tierTableType
        )

        // The copy leaves the parsed nonTierData untouched and swaps only its tierTable.
        emit(nonTierData.copy(tierTable = tierTable))
    }
}
