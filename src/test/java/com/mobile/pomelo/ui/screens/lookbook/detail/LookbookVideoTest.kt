/*
 * The first test starts Koin with the real LookbookUtils and AppConfig implementations and fills a
 * LookbookDetailAdapter with a video look and a picture look. It then taps each row by creating
 * and binding its holder directly, without a layout pass. The video tap must start
 * MediaPlayerActivity, read from the application's recorded intents. The picture tap must reach
 * the shop callback. The second test parses lookbook JSON with a plain Gson instance.
 */
package com.mobile.pomelo.ui.screens.lookbook.detail

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.LookbookUtils
import com.mobile.pomelo.data.api.model.lookbook.JsonLookBookResponse
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.stub
import com.mobile.pomelo.ui.screens.mediaplayer.MediaPlayerActivity
import com.mobile.pomelo.ui.util.LookbookUtilsImpl
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A lookbook's video look opens the media player with its video; another look opens shop the look. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LookbookVideoTest {
    /**
     * Stops the Koin context the first test starts, so later tests can start one again.
     */
    @After fun tearDown() { stopKoin() }

    @Test
    fun aVideoLookOpensThePlayerAndAPictureLookShopsTheLook() {
        startKoin { modules(module { single<LookbookUtils> { LookbookUtilsImpl() }; single<AppConfig> { AppConfigImpl() } }) }
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // Set before any row is inflated, so the rows pick up an AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val shopped = mutableListOf<LookBookModel.Content>()
        // The fourth argument is the shop callback; each content it receives is kept in shopped.
        val adapter = LookbookDetailAdapter(stub<ObservableFragmentNavigator>(), "lookbook", "11", { shopped += it }, {})
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // The video look is landscape and names a video file; the picture look has neither.
        val video = LookBookModel.Content(image = "look-1", isLandscape = 1, video = "look-1.mp4", videoPoster = "look-1-poster")
        val picture = LookBookModel.Content(image = "look-2", isLandscape = 0)
        adapter.update(listOf(LookBookContentItem(video), LookBookContentItem(picture)), append = false)
        // Builds a holder of the row's own view type, binds it to that position and clicks its
        // root view.
        fun tap(position: Int) = adapter.createViewHolder(list, adapter.getItemViewType(position))
            .also { adapter.bindViewHolder(it, position) }.itemView.performClick()

        tap(0)
        // Robolectric records started intents; nextStartedActivity takes the oldest one not yet
        // read.
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(MediaPlayerActivity::class.java.name, started.component?.className)
        // The url extra ends with the look's video file name under the lookbook video path.
        assertEquals("https://media.storefront.example/img/lookbooks/video/look-1.mp4", started.getStringExtra("url"))
        tap(1)
        // Only the picture look reaches the shop callback; the video tap did not add to shopped.
        assertEquals(listOf(picture), shopped)
    }

    @Test
    fun aLookWithAYoutubeLinkAndProductImageLinksIsRead() {
        // Gson() uses its default field naming, so these snake_case keys reach youtubeUrl and
        // imageUrl only through names the model declares.
        val json = """{"content":[{"youtube_url":"https://youtu.be/look1","products":[{"id_product":1,"image_url":"https://img.example/p1.jpg"}]}]}"""
        val look = Gson().fromJson(json, JsonLookBookResponse::class.java).content!!.single()
        assertEquals("https://youtu.be/look1", look.youtubeUrl)
        assertEquals("https://img.example/p1.jpg", look.products!!.single().imageUrl)
    }
}
