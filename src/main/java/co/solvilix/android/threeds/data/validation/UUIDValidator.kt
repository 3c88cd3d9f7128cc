/*
 * Requires a string property to hold a UUID in canonical form, reporting blank values as missing
 * and anything unparseable or noncanonical as badly formatted.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

internal class UUIDValidator<T>(
    private val instance: T,
    private val property: KProperty1<T, String>
) {

    @Throws(SDKProtocolException::class)
    operator fun invoke() {
        val value = property.get(instance)
        if (value.isBlank()) {
            throw SDKProtocolException.dataMissing(property.name)
        }

        val uuid = try {
            java.util.UUID.fromString(value)
        } catch (e: IllegalArgumentException) {
            throw SDKProtocolException.invalidFormat(property.name)
        }
        // Round-trip check: fromString accepts uppercase hex, which toString lowercases, so
        // uppercase input is rejected here.
        if (uuid.toString() != value) {
            throw SDKProtocolException.invalidFormat(property.name)
        }
    }
}
