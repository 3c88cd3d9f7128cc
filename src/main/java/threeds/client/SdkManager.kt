/*
 * Tracks one-time SDK initialization and hands out authentication sessions. initialize must run
 * once before createSession, which builds each AuthenticationService from the stored application
 * context. Calling createSession first, or calling initialize a second time, throws.
 */
package threeds.client

import android.content.Context
import co.solvilix.android.threeds.errors.SDKAlreadyInitializedException
import co.solvilix.android.threeds.errors.SDKNotInitializedException
import warning.SdkConfigInitializer

class SdkManager : SdkLifecycle {
    private var initialized: Boolean = false
    private lateinit var appContext: Context

    override fun createSession(): AuthenticationService {
        if (!initialized) throw SDKNotInitializedException()

        return AuthenticationService(appContext)
    }

    override fun initialize(
        applicationContext: Context,
    ) {
        if (initialized) throw SDKAlreadyInitializedException()
        appContext = applicationContext

        val config = SdkConfigInitializer()

        // The flag is set last, so if building the config throws, initialize can be called again.
        initialized = true
    }

    override fun checkInitialized(
        applicationContext: Context,
    ) {
        if (!initialized) throw SDKNotInitializedException()
    }
}
