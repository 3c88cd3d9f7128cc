package com.mobile.pomelo.koin

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.tracking.CloudWatchLogTree
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the log endpoint setting from the scope's AppConfig, and every invocation constructs a
 * fresh CloudWatchLogTree.
 */
class CloudWatchLogTreeFactory: Function2<Scope, ParametersHolder, CloudWatchLogTree> {
    override fun invoke(s: Scope, p: ParametersHolder): CloudWatchLogTree {
        return CloudWatchLogTree(s.get<AppConfig>().cloudWatchEndpoint)
    }
}
