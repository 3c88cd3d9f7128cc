package com.mobile.pomelo

import android.app.Application
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * ImageVector.vectorResource throws at run time on a drawable that is no vector. Every drawable that a
 * source file calling vectorResource names (outside its painterResource calls, which take either kind)
 * must load as a vector.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VectorDrawablesTest {

    @Test
    fun drawablesReadAsVectorsLoadAsVectors() {
        val app = RuntimeEnvironment.getApplication()
        val painter = Regex("""painterResource\([^()]*(\([^()]*\)[^()]*)*\)""")
        val names = File("src/main/java").walk().filter { it.extension == "kt" }
            .map { it.readText() }.filter { "vectorResource(" in it }
            .flatMap { Regex("""drawable\.(\w+)""").findAll(painter.replace(it, "")).map { m -> m.groupValues[1] } }
            .toSortedSet()
        assertTrue(names.size > 50)
        val failures = names.mapNotNull { name ->
            val id = app.resources.getIdentifier(name, "drawable", app.packageName)
            if (id == 0) return@mapNotNull "$name: no drawable"
            runCatching { ImageVector.vectorResource(null, app.resources, id) }.exceptionOrNull()?.let { "$name: $it" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
