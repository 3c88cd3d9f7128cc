/*
 * A throwable runtime error that holds a string code and message, both with default values.
 */
package co.solvilix.android.threeds.events

data class RuntimeErrorEvent(
    val errorCode: String = "999",
    val errorMessage: String = "Runtime Exception"
) : Exception()
