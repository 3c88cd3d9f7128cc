/*
 * Adapts the Rx-based LocizeManager to the suspend-style PomeloLocizeWrapper contract.
 */
package com.mobile.pomelo.v2.common.data.locize

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.kmm.base.legacy.contract.data.locize.PomeloLocizeWrapper
import kotlinx.coroutines.rx2.await

class PomeloLocizeWrapperImpl(
	private val locizeManager: LocizeManager,
) : PomeloLocizeWrapper {

	override suspend fun fetchTranslation(isAppStart: Boolean) {
		// await suspends until the Rx source finishes and rethrows its error to the caller.
		locizeManager.fetchTranslation(isAppStart).await()
	}

	/**
	 * Returns the key itself when no translation is found.
	 */
	override fun getText(resKey: String): String =
		locizeManager.getText(resKey) ?: resKey
}
