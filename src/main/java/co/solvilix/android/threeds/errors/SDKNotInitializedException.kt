/*
 * Signals use before initialisation; default cause is a Throwable with the message.
 */
package co.solvilix.android.threeds.errors

data class SDKNotInitializedException(
    override val message: String = "SDK not initialized",
    override val cause: Throwable = Throwable(message)
) : Exception()
