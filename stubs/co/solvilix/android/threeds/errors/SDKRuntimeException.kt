// Stand-in for the 3-D Secure SDK's runtime error (not served by any registry).
package co.solvilix.android.threeds.errors

class SDKRuntimeException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
