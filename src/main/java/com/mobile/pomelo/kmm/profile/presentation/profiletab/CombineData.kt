/*
 * Bundles three differently typed values into one value, which ProfileTabFlowCollector unpacks.
 */
package com.mobile.pomelo.kmm.profile.presentation.profiletab

data class CombineData<T1, T2, T3>(
    val t1: T1,
    val t2: T2,
    val t3: T3
)
