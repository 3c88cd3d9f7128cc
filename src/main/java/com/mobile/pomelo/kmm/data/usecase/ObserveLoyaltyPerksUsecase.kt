/*
 * Reads the loyalty perks entry from remote config, parses it with Gson into a TierData and
 * delivers it through a cold Flow.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.model.TierData
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSourceImpl
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ObserveLoyaltyPerksUsecase(
    private val remoteConfigRemoteDataSourceImpl: RemoteConfigRemoteDataSourceImpl,
    private val gson: Gson
) {
    /**
     * Nothing is fetched at call time: each collection reads and parses again and emits exactly
     * one value, and any parse exception reaches the collector.
     */
    suspend operator fun invoke(): Flow<TierData> = flow {
        val type: Type = object : TypeToken<TierData>() {}.getType()
        emit(
            gson.fromJson(
                remoteConfigRemoteDataSourceImpl.getStringVariation(RemoteConfig.LOYALTY_PERKS_CONTENT),
                type
            )
        )
    }
}
