/*
 * Koin definition that builds PomeloFirebaseAndroid from the scope's Context, AppConfig and Gson.
 */
package com.mobile.pomelo.koin

import android.content.Context
import com.google.gson.Gson
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.v2.common.data.firebase.PomeloFirebaseAndroid
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PomeloFirebaseAndroidFactory: Function2<Scope, ParametersHolder, PomeloFirebaseAndroid> {
    override fun invoke(s: Scope, p: ParametersHolder): PomeloFirebaseAndroid {
        // The lookup uses the plain Context type, so whichever Context definition the scope
        // exposes is what PomeloFirebaseAndroid receives.
        val applicationContext = s.get<Context>()
        val appConfig = s.get<AppConfig>()
        val gson = s.get<Gson>()
        return PomeloFirebaseAndroid(applicationContext, appConfig, gson)
    }
}
