/*
 * Data class for an inbox category; equals and hashCode cover name, state and position, so
 * toggling state changes both.
 */
package com.pritanor.android.smartechappinbox.network.model

data class SMTInboxCategory constructor(
		val name: String,

		var state: Boolean = false,

		val position: Int

) {
	override fun toString(): String {
		return "SMTInboxCategory(name=$name, state=$state, position=$position)"
	}
}
