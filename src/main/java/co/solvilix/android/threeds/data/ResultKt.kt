/*
 * Maps null, empty or whitespace-only strings to Result.Failure and every other string to
 * Result.Success.
 */
package co.solvilix.android.threeds.data

import co.solvilix.android.threeds.errors.DataParameterUnavailability

fun String?.toResult(): Result =
    if (this.isNullOrBlank()) {
        Result.Failure(DataParameterUnavailability.NullOrBlankValue)
    } else {
        Result.Success(this)
    }
