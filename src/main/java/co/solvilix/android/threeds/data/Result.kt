package co.solvilix.android.threeds.data

import co.solvilix.android.threeds.errors.DataParameterUnavailability

/**
 * Either a usable value or the reason why the value is unavailable.
 */
sealed class Result(val resultString: String) {
    data class Success(val result: String) : Result(result)
    /**
     * The reason's code becomes the resultString, so a failure still has a string.
     */
    data class Failure(val reason: DataParameterUnavailability) : Result(reason.code)
}
