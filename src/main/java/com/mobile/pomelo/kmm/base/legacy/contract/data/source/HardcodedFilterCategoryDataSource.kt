/*
 * Contract for a source that returns a list of integers through one get call.
 */
package com.mobile.pomelo.kmm.base.legacy.contract.data.source

interface HardcodedFilterCategoryDataSource {
    fun get(): List<Int>
}
