/*
 * Builds the layer views for a story page from lists of layer items, as a two-argument function
 * object that forwards to a LayerPresenter receiver. Each item of the second list is first wrapped
 * in a LayerTask on the presenter's layerQueue. Each item of the first list is then turned into a
 * view chosen by the runtime type of its layer. That view is registered with the presenter through
 * bindLayer and given callbacks that lead back into the presenter. The presenter's isCancelled
 * flag is checked before every item, and video layers also get a cover image preloaded through
 * Glide and an ExoPlayer set up for an HLS stream.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import com.fentavio.storyly.data.AdLayer
import com.fentavio.storyly.data.ButtonLayer
import com.fentavio.storyly.data.ColorValue
import com.fentavio.storyly.data.ConsumerLayer
import com.fentavio.storyly.data.GifLayer
import com.fentavio.storyly.data.ImageLayer
import com.fentavio.storyly.data.InteractiveLayer
import com.fentavio.storyly.data.MediaSourceLayer
import com.fentavio.storyly.data.MediaVideoLayer
import com.fentavio.storyly.data.PollLayer
import com.fentavio.storyly.data.ProductLayer
import com.fentavio.storyly.data.ReactionLayer
import com.fentavio.storyly.data.SimpleTextLayer
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.TapLayer
import com.fentavio.storyly.data.TextLayer
import com.fentavio.storyly.data.VideoLayer
import com.fentavio.storyly.exoplayer2.common.MediaItem
import com.fentavio.storyly.exoplayer2.core.ExoPlayer
import com.fentavio.storyly.exoplayer2.datasource.upstream.DefaultDataSource
import com.fentavio.storyly.exoplayer2.datasource.upstream.DefaultHttpDataSource
import com.fentavio.storyly.exoplayer2.hls.HlsMediaSource
import com.fentavio.storyly.util.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function reference of arity 2 bound to a receiver, naming LayerPresenter.updateLayers, whose
 * JVM descriptor takes two Lists and returns void. The receiver must be a LayerPresenter, because
 * invoke casts it without a check.
 */
class UpdateLayersFunction(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        LayerPresenter::class.java,
        "updateLayers",
        "updateLayers(Ljava/util/List;Ljava/util/List;)V",
        0
    ),
    Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are cast unchecked to List<StorylyLayerItem>. p0 supplies the items that get
     * views built below, and p1 the items that are only queued as LayerTask. A non-list argument
     * throws ClassCastException at the cast.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val previousStorylyLayers = p0 as List<StorylyLayerItem>
        @Suppress("UNCHECKED_CAST")
        val storylyLayers = p1 as List<StorylyLayerItem>
        val receiver1 = receiver as LayerPresenter
        // Tasks are queued in list order before any view is built, one LayerTask per item with
        // duplicates included, so they sit ahead of any StopLayerTask added by the loop below.
        for (storylyLayerItem in storylyLayers) {
            receiver1.layerQueue.enqueue(LayerTask(storylyLayerItem, receiver1))
        }

        // The counters are replaced only when tracking is on. Both start at the number of items
        // that get views, so three items give 3 and 3 and an empty list gives 0 and 0. With
        // tracking off, the earlier counter objects are left untouched.
        if (receiver1.trackingEnabled) {
            receiver1.layerLoadCount = AtomicInteger(previousStorylyLayers.size)
            receiver1.layerLoadFailCount = AtomicInteger(previousStorylyLayers.size)
        }

        // Items are handled in order on the calling thread. An empty list builds no view and
        // enqueues no StopLayerTask.
        for (storylyLayerItem in previousStorylyLayers) {
            // The flag is read once per item, so a cancel takes effect at the next item. Views
            // built before that stay bound, and at most one StopLayerTask is enqueued per call.
            if (receiver1.isCancelled) {
                // Stop loading the remaining layers once cancelled
                receiver1.layerQueue.enqueue(StopLayerTask)
                break
            } else {
                // The branch is chosen by the layer's runtime type. A layer that matches none of
                // these types gets no view, no bindLayer call and no callbacks.
                when (val storylyLayer = storylyLayerItem.layer) {
                    is ImageLayer -> ImageLayerView(
                        receiver1.context,
                        receiver1.styling
                    ).apply {
                        // Each branch that builds a view calls bindLayer before assigning
                        // callbacks and before bind or its inline setup. This way the view is
                        // registered with the presenter even when later setup returns early.
                        receiver1.bindLayer(storylyLayerItem, this)
                        onUserActionClick = receiver1.userActionClick()
                        onLayerLoad = ImageLayerLoadListener(receiver1, this)
                        bind(storylyLayerItem)
                    }
                    is ButtonLayer -> ButtonLayerView(
                        receiver1.context,
                        receiver1.styling
                    ).apply {
                        receiver1.bindLayer(storylyLayerItem, this)
                        onUserActionClick = receiver1.userActionClick()
                        onLayerLoad = ButtonLayerLoadListener(receiver1, this)
                        bind(storylyLayerItem)
                    }
                    is PollLayer -> PollLayerView(
                        receiver1.context,
                        receiver1.styling
                    ).apply {
                        receiver1.bindLayer(storylyLayerItem, this)
                        onLayerLoad = PollLayerLoadListener(receiver1, this)
                        bind(storylyLayerItem)
                    }
                    is ReactionLayer -> ReactionLayerView(
                        receiver1.context
                    ).apply {
                        receiver1.bindLayer(storylyLayerItem, this)

                        // Reaction views, like the GIF and both video views, also get a
                        // load-failure listener. The other view types here get only a load
                        // listener.
                        onLayerLoad = ReactionLayerLoadListener(receiver1, this)
                        onLayerLoadFail = ReactionLayerLoadFailListener(receiver1)
                        onUserReaction = receiver1.userReaction()
                        bind(storylyLayerItem)
                    }
                    is GifLayer -> GifLayerView(
                        receiver1.context,
                        receiver1.mediaSource
                    ).apply {
                        receiver1.bindLayer(storylyLayerItem, this)
                        onLayerLoad = GifLayerLoadListener(receiver1, this)
                        // GIF views receive the presenter's mediaSource at construction and
                        // storylyItem as a property. They have separate listeners for load, image
                        // readiness and load failure.
                        onImageReady = GifImageReadyListener(receiver1, this)
                        onLayerLoadFail = GifLayerLoadFailListener(receiver1)
                        onUserActionClick = receiver1.userActionClick()
                        storylyItem = receiver1.storylyItem
                        bind(storylyLayerItem)
                    }
                    is TextLayer -> TextLayerView(
                        receiver1.context,
                        receiver1.styling
                    ).apply {
                        receiver1.bindLayer(storylyLayerItem, this)
                        onUserReaction = receiver1.userReaction()
                        onLayerLoad = TextLayerLoadListener(receiver1, this)

                        // Text layers are set up inline instead of through bind. The safe cast
                        // repeats the when check, and if it yields null the rest of the block,
                        // onLayerLoad included, is skipped.
                        textLayer = storylyLayerItem.layer as? TextLayer ?: return@apply
                        this.storylyLayerItem = storylyLayerItem

                        // The overlay and both buttons are cleared to transparent, and only the
                        // background takes the layer's colour. A null overlayView is skipped.
                        overlayView?.setBackgroundColor(Color.TRANSPARENT)
                        backgroundView.setBackgroundColor(storylyLayer.backgroundColor().value)
                        secondaryButton.setBackgroundColor(Color.TRANSPARENT)
                        primaryButton.setBackgroundColor(Color.TRANSPARENT)

                        // An explicit textColor wins. Otherwise the theme "Dark" gives black text,
                        // and any other theme value gives white.
                        textView.setTextColor(
                            (storylyLayer.textColor ?: if (storylyLayer.theme == "Dark") {
                                ColorValue(Color.BLACK)
                            } else {
                                ColorValue(Color.WHITE)
                            }).value
                        )
                        textView.text = storylyLayer.text
                        // textSizeIndex picks an entry of the view's textSizes array, applied in
                        // dip units; for example, index 1 sets the size to textSizes[1] dp.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizes[storylyLayer.textSizeIndex].toFloat())
                        textView.typeface = styling.typeface
                        // The typeface is set before each applyStyle call. The text uses isBold
                        // with boldStyleValue, while both buttons use buttonsEnabled with
                        // underlineStyle.
                        ViewUtils.applyStyle(textView, storylyLayer.isBold, storylyLayer.boldStyleValue)

                        primaryButton.typeface = styling.typeface
                        ViewUtils.applyStyle(primaryButton, storylyLayer.buttonsEnabled, storylyLayer.underlineStyle)
                        secondaryButton.typeface = styling.typeface
                        ViewUtils.applyStyle(secondaryButton, storylyLayer.buttonsEnabled, storylyLayer.underlineStyle)

                        // A pivot of 0,0 makes the rotation turn around the view's top-left corner
                        // rather than its centre, which is the View default.
                        pivotX = 0F
                        pivotY = 0F
                        rotation = storylyLayer.rotation

                        // There is no bind call in this branch, so the load callback is fired here
                        // directly, right after the inline setup.
                        onLayerLoad.invoke()
                    }

                    is SimpleTextLayer -> SimpleTextLayerView(
                        receiver1.context,
                        receiver1.styling
                    ).apply {
                        receiver1.bindLayer(storylyLayerItem, this)
                        onLayerLoad = SimpleTextLayerLoadListener(receiver1, this)
                        onUserReaction = receiver1.userReaction()

                        // This follows the same inline pattern as the text branch, but only the
                        // text and the rotation are taken from the layer.
                        simpleTextLayer = storylyLayerItem.layer as? SimpleTextLayer ?: return@apply
                        this.storylyLayerItem = storylyLayerItem

                        textView.text = simpleTextLayer.text

                        pivotX = 0F
                        pivotY = 0F
                        rotation = simpleTextLayer.rotation

                        onLayerLoad.invoke()
                    }
                    is MediaSourceLayer -> {
                        // Without a presenter mediaSource the item is skipped before any view is
                        // built, so there is no bindLayer and no load callback. The loop then goes
                        // on to the next item, where the cancel check runs again.
                        val mediaSource = receiver1.mediaSource ?: continue
                        MediaSourceLayerView(
                            receiver1.context,
                            receiver1.storylyItem,
                            mediaSource.url,
                            receiver1.styling
                        ).apply {
                            receiver1.bindLayer(storylyLayerItem, this)
                            onLayerLoad = MediaSourceLayerLoadListener(receiver1, this)
                            onUserReaction = receiver1.userReaction()
                            bind(storylyLayerItem)
                        }
                    }
                    is InteractiveLayer -> InteractiveLayerView(
                        receiver1.context,
                        receiver1.styling
                    ).apply {
                        receiver1.bindLayer(storylyLayerItem, this)
                        onLayerLoad = InteractiveLayerLoadListener(receiver1, this)
                        onUserReaction = receiver1.userReaction()
                        // Interactive and tap views also report the start and end of user
                        // interaction to the presenter, besides reactions.
                        onUserInteractionStarted = receiver1.userInteractionStarted()
                        onUserInteractionEnded = receiver1.userInteractionEnded()
                        bind(storylyLayerItem)
                    }
                    is TapLayer -> TapLayerView(
                        receiver1.context,
                        receiver1.styling
                    ).apply {
                        receiver1.bindLayer(storylyLayerItem, this)
                        onLayerLoad = TapLayerLoadListener(receiver1, this)
                        onUserReaction = receiver1.userReaction()
                        onUserInteractionStarted = receiver1.userInteractionStarted()
                        onUserInteractionEnded = receiver1.userInteractionEnded()
                        // Tap views get a tap-point listener tied to the presenter. They then take
                        // the inline path: safe cast, store the item, fire the load callback.
                        onUserTapPoint = TapPointListener(receiver1)
                        onUserActionClick = receiver1.userActionClick()

                        tapLayer = storylyLayerItem.layer as? TapLayer ?: return@apply
                        this.storylyLayerItem = storylyLayerItem

                        onLayerLoad.invoke()
                    }
                    is ProductLayer -> ProductLayerView(
                        receiver1.context,
                        receiver1.styling
                    ).apply {
                        receiver1.bindLayer(storylyLayerItem, this)
                        onUserReaction = receiver1.userReaction()
                        onLayerLoad = ProductLayerLoadListener(receiver1, this)
                        bind(storylyLayerItem)
                    }
                    is ConsumerLayer -> ConsumerAdapter(
                        receiver1.context,
                        receiver1.styling
                    ).apply {
                        receiver1.bindLayer(storylyLayerItem, this)

                        onUserInteractionStarted = receiver1.userInteractionStarted()
                        onUserInteractionEnded = receiver1.userInteractionEnded()
                        onUserReaction = receiver1.userReaction()
                        onLayerLoad = ConsumerLoadListener(receiver1, this)
                        // Consumer views get a listener for extracting the background bitmap.
                        // Their layer, item and rotation are set inline, and onLayerLoad is fired
                        // directly, as in the text branch.
                        onExtractBackgroundBitmap = ExtractBackgroundBitmapListener(receiver1)

                        layer = storylyLayerItem.layer as? ConsumerLayer ?: return@apply
                        this.storylyLayerItem = storylyLayerItem

                        pivotX = 0F
                        pivotY = 0F
                        rotation = layer.rotation

                        onLayerLoad.invoke()
                    }
                    is MediaVideoLayer -> {
                        // This branch skips on a missing mediaSource in the same way as the media
                        // source branch. Here the media source object itself is passed to the
                        // view, not its url.
                        val mediaSource = receiver1.mediaSource ?: continue
                        MediaVideoLayerView(
                            receiver1.context,
                            receiver1.storylyItem,
                            mediaSource
                        ).apply {
                            receiver1.bindLayer(storylyLayerItem, this)
                            onLayerLoad = VideoLayerLoadListener(receiver1, this)
                            onLayerLoadFail = VideoLayerLoadFailListener(receiver1)
                            onVideoReady = VideoReadyListener(receiver1, this)
                            // The buffer callbacks are the presenter's own function properties,
                            // assigned as they are. Both video branches share the same ones.
                            onBufferEnd = receiver1.onBufferEnd
                            onBufferStart = receiver1.onBufferStart
                            bind(storylyLayerItem)
                        }
                    }
                    is VideoLayer -> {
                        val mediaSource = receiver1.mediaSource ?: continue
                        VideoLayerView(
                            receiver1.context,
                            receiver1.storylyItem,
                            mediaSource
                        ).apply {
                            receiver1.bindLayer(storylyLayerItem, this)
                            // Full video views use their own set of load, failure and ready
                            // listeners. They also take time, completion, next, replay and
                            // session-time callbacks straight from the presenter.
                            onLayerLoad = VideoLayerLoadListenerB(receiver1, this)
                            onLayerLoadFail = VideoLayerLoadFailListenerB(receiver1)
                            onVideoReady = VideoReadyListenerB(receiver1, this)
                            onBufferEnd = receiver1.onBufferEnd
                            onBufferStart = receiver1.onBufferStart
                            onTimeUpdated = receiver1.onTimeUpdated
                            onCompleted = receiver1.onCompleted
                            onNextClicked = receiver1.onNextClick
                            onReplayClicked = receiver1.onReplayClick
                            onSessionTimeUpdated = receiver1.onSessionTimeUpdated

                            // After the safe cast, a cover image is preloaded through Glide using
                            // the application context, a 100 ms crossfade and ImageLoadListener.
                            // preload() fetches into Glide's cache without a target view. Default
                            // kinds join baseUrl and imageSuffix by plain concatenation with no
                            // separator added; other kinds use imageUrl as is.
                            videoLayer = storylyLayerItem.layer as? VideoLayer ?: return@apply
                            this.storylyLayerItem = storylyLayerItem

                            // Default sources are paths relative to the media source's base URL
                            Glide.with(context.applicationContext)
                                .load(
                                    if (videoLayer.kind == VideoLayer.ImageKind.Default) {
                                        "${this.mediaSource.baseUrl}${videoLayer.imageSuffix}"
                                    } else {
                                        videoLayer.imageUrl
                                    }
                                )
                                .transition(DrawableTransitionOptions.withCrossFade(100))
                                .listener(ImageLoadListener(this))
                                .preload()

                            // Each view built by this call gets a new player. It is assigned
                            // before any use, so the later safe calls act on this instance.
                            player = ExoPlayer.Builder(context).build()

                            // The user agent embeds the device's Android release. It is set on the
                            // HTTP factory, which DefaultDataSource.Factory wraps so that non-HTTP
                            // URIs can be read too.
                            val userAgent = "Storyly/1.26.5 (Linux;Android ${Build.VERSION.RELEASE}) Player/2.18.0"
                            val dataSourceFactory = DefaultDataSource.Factory(
                                context,
                                DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                            )
                            // The stream is always built as HLS, whatever the URL looks like.
                            // Default video kinds concatenate baseUrl and videoSuffix, and other
                            // kinds parse videoUrl directly.
                            val source = HlsMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(
                                    MediaItem.fromUri(
                                        Uri.parse(
                                            if (videoLayer.videoKind == VideoLayer.VideoKind.Default) {
                                                "${this.mediaSource.baseUrl}${videoLayer.videoSuffix}"
                                            } else {
                                                videoLayer.videoUrl
                                            }
                                        )
                                    )
                                )

                            // The steps run in this order: full volume, then set the source, then
                            // prepare to start loading, then add the player listener, and last
                            // attach textureView as the surface the frames render into.
                            player?.volume = 1f
                            player?.setMediaSource(source)
                            player?.prepare()
                            player?.addListener(VideoPlayerListener(this))
                            player?.setVideoTextureView(textureView)
                        }
                    }

                    is AdLayer -> AdLayerView(
                        receiver1.context
                    ).apply {
                        receiver1.bindLayer(storylyLayerItem, this)
                        onLayerLoad = AdLayerLoadListener(receiver1, this)
                        onAdReady = AdReadyListener(receiver1, this)
                        onUserActionClick = receiver1.userActionClick()

                        // The ad object comes from the layer and may be null. In that case no
                        // action-click listener is set.
                        adLayer = storylyLayerItem.layer as? AdLayer ?: return@apply
                        this.storylyLayerItem = storylyLayerItem

                        ad = adLayer.ad

                        // The click listener holds both this view and the current item.
                        ad?.setOnActionClicked(AdActionClickListener(this, storylyLayerItem))

                        onLayerLoad.invoke()
                        // onLayerLoad fires before onAdReady. onAdReady gets the value of
                        // ad.load() converted to Int, or 7000 when the ad or the load result is
                        // null.
                        onAdReady.invoke(ad?.load()?.toInt() ?: 7000)
                    }
                }
            }
        }
        // Unit is the Function2 result, matching the void return in the bound descriptor.
        return Unit
    }
}
