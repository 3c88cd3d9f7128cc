/*
 * Mutable holder for four string attribution values, each defaulting to empty; toString labels
 * them with underscore-prefixed keys.
 */
package com.pritanor.android.smartechappinbox.network.model

class SMTAttrParams constructor(

		var sta: String = "",

		var stmId: String = "",

		var stmMedium: String = "",

		var stmSource: String = "") {

	override fun toString(): String {
		return "SMTAttrParams(__sta='$sta', __stm_id='$stmId', __stm_medium='$stmMedium', __stm_source='$stmSource')"
	}

}
