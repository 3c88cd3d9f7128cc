/*
 * Exposes the ConditionsDataSource clear operation through the ConditionsDataSourceWrapper
 * contract by delegating directly, with no extra logic.
 */
package com.mobile.pomelo.v2.common.data.source

import com.mobile.pomelo.domain.source.ConditionsDataSource
import com.mobile.pomelo.kmm.base.legacy.contract.data.source.ConditionsDataSourceWrapper

class ConditionsDataSourceWrapperImpl(
	private val dataSource: ConditionsDataSource
) : ConditionsDataSourceWrapper {

	override fun clear() {
		dataSource.clear()
	}
}
