package com.mobile.pomelo.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Robolectric as the app's host: launches an intent the way the phone's system would, lets the app
 * move on by itself, and records each screen it reaches (its texts and, given a folder, a PNG).
 */
object AppHost {
    class Screen(val activity: Activity, val texts: List<String>)

    fun launcherIntent(uri: String?): Intent {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        return if (uri.isNullOrBlank()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
    }

    /**
     * Runs the app from [intent] for [seconds] of app time; returns the screens in the order reached. Each screen is
     * recorded once it has settled (its texts unchanged for [SETTLE_TICKS] ticks with the main looper idle, or it is
     * finishing), or at the end.
     */
    fun run(intent: Intent, seconds: Int, out: File? = null): List<Screen> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screens = sortedMapOf<Int, Screen>()
        val pending = linkedMapOf<Activity, Triple<Int, List<String>, Int>>() // reach index, last texts, quiet ticks
        var next: Intent? = intent
        var reached = 0
        for (tick in 0 until seconds * 10) {
            next?.let {
                val info = app.packageManager.resolveActivity(it, 0) ?: error("no activity for $it")
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(info.activityInfo.name) as Class<Activity>
                pending[Robolectric.buildActivity(cls, it).setup().get()] = Triple(reached++, emptyList(), 0)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30) // lets the app's own threads (network, disk) answer
            // A phone's display draws a frame after each change, and Compose lays out what changed in that pass.
            pending.keys.forEach { a -> a.window?.decorView?.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) } }
            next = shadowOf(app).nextStartedActivity
            val idle = shadowOf(Looper.getMainLooper()).isIdle
            for ((activity, seen) in pending.entries.toList()) {
                val texts = mutableListOf<String>().also { collect(activity.window.decorView, it) }
                val quiet = if (texts == seen.second) seen.third + 1 else 0
                if (activity.isFinishing || (idle && quiet >= SETTLE_TICKS) || tick == seconds * 10 - 1) {
                    screens[seen.first] = record(activity, seen.first, out)
                    pending.remove(activity)
                } else pending[activity] = Triple(seen.first, texts, quiet)
            }
        }
        return screens.values.toList()
    }

    private const val SETTLE_TICKS = 10

    private fun record(activity: Activity, index: Int, out: File?): Screen {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collect(root, texts)
        if (out != null) {
            out.mkdirs()
            val name = "%02d-%s".format(index, activity.javaClass.simpleName)
            File(out, "$name.txt").writeText(texts.joinToString("\n"))
            val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            File(out, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return Screen(activity, texts)
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) texts += it.text }
        node.children.forEach { collect(it, texts) }
    }
}
