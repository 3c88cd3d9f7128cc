/*
 * Rejects an object whose property, read reflectively, differs from the value required by its
 * Equal annotation.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.errors.SDKProtocolException
import kotlin.reflect.KProperty1

internal class EqualValidator<T>(
    private val validation: Equal,
    private val instance: T,
    private val property: KProperty1<T, Any>
) {

    @Throws(SDKProtocolException::class)
    operator fun invoke() {
        val value = property.get(instance)
        // Compares text forms, so an Int property holding 5 passes when the expected value is "5".
        if (value.toString() != validation.value) {
            throw SDKProtocolException.invalidMessage(property.name).copy(
                message = "${property.name} was expected ${validation.value} but received $value."
            )
        }
    }
}
