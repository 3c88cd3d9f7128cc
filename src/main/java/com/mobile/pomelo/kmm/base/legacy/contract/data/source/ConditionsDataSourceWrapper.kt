/*
 * Contract for a conditions data source that exposes a single clear operation.
 */
package com.mobile.pomelo.kmm.base.legacy.contract.data.source

interface ConditionsDataSourceWrapper {
    fun clear()
}
