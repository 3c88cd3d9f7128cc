/*
 * Koin definition that builds JsonCacheData from the scope's Context and Gson, both looked up
 * without qualifiers.
 */
package com.mobile.pomelo.koin

import android.content.Context
import com.google.gson.Gson
import com.mobile.pomelo.presentation.view.controllers.common.JsonCacheData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class JsonCacheDataProvider : (Scope, ParametersHolder) -> JsonCacheData {

    override fun invoke(scope: Scope, it: ParametersHolder): JsonCacheData {
        val context: Context = scope.get(Context::class, null, null)
        // Resolves the unqualified Gson registration, and Koin throws if Gson is not registered.
        val gson: Gson = scope.get(Gson::class, null, null)
        return JsonCacheData(context, gson)
    }
}
