/*
 * Caps a string property's length at the MaxLength annotation's value and throws an invalid-format
 * error when it is exceeded.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

internal class MaxLengthValidator<T>(
    private val validation: MaxLength,
    private val instance: T,
    private val property: KProperty1<T, String>
) {

    @Throws(SDKProtocolException::class)
    operator fun invoke() {
        val value = property.get(instance)
        // Inclusive limit: for length 4, "abcd" passes and "abcde" fails.
        if (value.length > validation.length) {
            throw SDKProtocolException.invalidFormat(property.name).copy(
                message = "${property.name} was exceeded maximum length."
            )
        }
    }
}
