/*
 * Throws a data-missing protocol exception when a string property is empty or holds only
 * whitespace.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

internal class NotEmptyValidator<T>(
    private val instance: T,
    private val property: KProperty1<T, String>
) {

    @Throws(SDKProtocolException::class)
    operator fun invoke() {
        // Because isBlank is used, "   " also counts as missing.
        if (property.get(instance).isBlank()) {
            throw SDKProtocolException.dataMissing(property.name)
        }
    }
}
