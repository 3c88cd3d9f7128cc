/*
 * Signals bad input; by default its message and its cause both carry the description.
 */
package co.solvilix.android.threeds.errors

data class InvalidInputException(
    val description: String,
    override val message: String = "Invalid input value because: $description",
    override val cause: Throwable = Throwable(message),
) : Exception()
