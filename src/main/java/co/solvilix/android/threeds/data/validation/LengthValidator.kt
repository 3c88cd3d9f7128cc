/*
 * Requires a string property to have exactly the length given by its Length annotation, reporting
 * an invalid-format error otherwise.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

internal class LengthValidator<T>(
    private val validation: Length,
    private val instance: T,
    private val property: KProperty1<T, String>
) {

    @Throws(SDKProtocolException::class)
    operator fun invoke() {
        val value = property.get(instance)
        // Exact match: with length 3, both "ab" and "abcd" throw.
        if (value.length != validation.length) {
            throw SDKProtocolException.invalidFormat(property.name).copy(
                message = "${property.name} was unmatched with ${validation.length} length."
            )
        }
    }
}
