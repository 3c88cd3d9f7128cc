/*
 * Sends the Braze notification-opened broadcast to this app's package and checks which activity
 * the app then starts. A stubbed RemoteConfigRemoteDataSource in a Koin graph turns on
 * ENABLE_BRAZE, and the main looper is idled so the receiver runs before the started activity is
 * read.
 */
package com.mobile.pomelo.presentation.view.listeners.pushNotifications

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.braze.Constants
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.stub
import com.mobile.pomelo.ui.screens.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An opened push, as the push SDK announces it to the manifest's receiver, restarts the app at the splash with its link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushLinkTest {
    @After
    fun tearDown() {
        // Clears the graph started inside the test so the next startKoin does not find one
        // running.
        stopKoin()
    }

    @Test
    fun anOpenedPushWithABranchLinkOpensTheSplashWithTheLink() {
        // The lambda yields true only for getBoolean asked for ENABLE_BRAZE, so every other
        // getBoolean key reads false.
        val flags = stub<RemoteConfigRemoteDataSource> { name, args -> name == "getBoolean" && args[0] == RemoteConfig.ENABLE_BRAZE }
        startKoin { modules(module { single { flags } }) }
        val app = RuntimeEnvironment.getApplication()
        val link = "https://pomelo.app.link/summer-sale"

        // setPackage limits delivery to this app's receivers; the link travels in the "uri" extra.
        app.sendBroadcast(Intent(Constants.BRAZE_PUSH_INTENT_NOTIFICATION_OPENED).setPackage(app.packageName).putExtra("uri", link))
        // Broadcasts are delivered on the main looper, so the receiver has not run until this
        // idle.
        shadowOf(Looper.getMainLooper()).idle()

        // Reads the activity the receiver started in response to the broadcast.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        assertEquals(link, opened.dataString)
        // The flag must be present on the intent, since a missing extra reads as the default false
        // and fails the check.
        assertTrue(opened.getBooleanExtra("branch_force_new_session", false))
    }
}
