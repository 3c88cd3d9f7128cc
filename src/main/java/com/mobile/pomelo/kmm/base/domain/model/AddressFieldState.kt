/*
 * Models one address form field as a picker with options, a free text input, or an unavailable
 * field, each exposing a value, an optional error and an id. The copy methods return updated
 * states: setting a value clears any error, while Unavailable ignores both kinds of update and
 * returns itself.
 */
package com.mobile.pomelo.kmm.base.domain.model

import com.mobile.pomelo.kmm.base.string.PmlTextData

sealed interface AddressFieldState {
    val value: String
    val error: PmlTextData?
        get() = null
    val id: Int
        get() = 0

    fun copyWithError(value: PmlTextData?): AddressFieldState
    fun copyWithValue(value: String): AddressFieldState

    /**
     * Swaps a Picker for a fresh default one that is loading and empty, dropping its value and
     * items; other states are returned unchanged.
     */
    fun resetPicker(): AddressFieldState = if (this is Picker) Picker() else this
    fun toPicker(): Picker = if (this is Picker) this else Picker()

    data class Picker(
        val items: List<AddressFieldItem> = emptyList(),
        val loading: Boolean = true,
        override val value: String = "",
        override val error: PmlTextData? = null
    ) : AddressFieldState {
        // A picker is enabled while it is loading or once it has options; finished loading with no
        // items means disabled.
        val enabled: Boolean get() = loading || items.isNotEmpty()
        // Returns the id of the first item whose text equals value, e.g. value "B" with items
        // (1,"A") and (2,"B") gives 2; no match gives 0.
        override val id: Int get() = items.firstOrNull { it.text == value }?.id ?: 0
        override fun copyWithError(value: PmlTextData?) = copy(error = value)
        override fun copyWithValue(value: String) = copy(value = value, error = null)
    }

    data class TextInput(
        override val value: String = "",
        override val error: PmlTextData? = null
    ) : AddressFieldState {
        override fun copyWithError(value: PmlTextData?) = copy(error = value)
        override fun copyWithValue(value: String) = copy(value = value, error = null)
    }

    object Unavailable : AddressFieldState {
        override val value: String get() = ""
        override fun copyWithError(value: PmlTextData?) = this
        override fun copyWithValue(value: String) = this
    }
}
