/*
 * Caps how many items a list property may hold, using the MaxItem annotation's size as the upper
 * bound.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

internal class MaxItemValidator<T>(
    private val validation: MaxItem,
    private val instance: T,
    private val property: KProperty1<T, List<*>>
) {

    @Throws(SDKProtocolException::class)
    operator fun invoke() {
        val value = property.get(instance)
        // A size equal to the limit passes; with size 2, a three-item list throws.
        if (value.size > validation.size) {
            throw SDKProtocolException.invalidFormat(property.name).copy(
                message = "${property.name} was exceeded maximum ${validation.size}."
            )
        }
    }
}
