/*
 * Runs one deferred callback chosen by mode, passing along up to three captured objects, and casts
 * each object to the type its branch expects. A mismatched mode and argument set fails with
 * ClassCastException only when run() executes. Branches come in three kinds. Some pass events to
 * listeners with the context the dispatcher captured. Some do a unit of work and report the
 * outcome to a future or completion source. The rest adjust views. Every exception a branch does
 * not catch escapes run() to whichever executor or handler posted the task.
 */
package app.runner

import android.graphics.Rect
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.os.Bundle
import android.util.Pair
import android.view.TouchDelegate
import android.view.View
import android.view.ViewParent
import android.widget.ListView
import androidx.core.location.GnssStatusCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.SpecialEffectsController
import androidx.room.QueryInterceptorDatabase
import androidx.work.Configuration
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture
import co.solvilix.android.api.Client
import co.solvilix.android.api.Request
import co.solvilix.android.api.RequestListener
import com.amplifyframework.hub.AWSHubPlugin
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.appboy.events.FeedUpdatedEvent
import com.appboy.ui.AppboyFeedFragment
import com.appboy.ui.AppboyXamarinFormsFeedFragment
import com.appboy.ui.R
import com.fentavio.storyly.exoplayer2.common.Format
import com.fentavio.storyly.exoplayer2.common.util.Util
import com.fentavio.storyly.exoplayer2.core.audio.AudioRendererEventListener
import com.fentavio.storyly.exoplayer2.core.decoder.DecoderReuseEvaluation
import com.fentavio.storyly.exoplayer2.core.drm.DrmSessionEventListener
import com.fentavio.storyly.exoplayer2.core.o0_2
import com.fentavio.storyly.exoplayer2.core.source.MediaLoadData
import com.fentavio.storyly.exoplayer2.core.source.MediaSource
import com.fentavio.storyly.exoplayer2.core.source.MediaSourceEventListener
import com.fentavio.storyly.exoplayer2.core.source.ads.AdsMediaSource
import com.fentavio.storyly.exoplayer2.core.video.VideoRendererEventListener
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.j0_2
import com.google.android.exoplayer2.p0_2
import com.google.common.collect.ImmutableList
import support.ErrorThrower
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several deferred callbacks, chosen by [mode], on up to three captured objects.
 */
class MultiTaskRunnable(
    val param1: Any?,
    val param2: Any?,
    val mode: Int,
    val param3: Any?
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val holder = param1 as GnssMeasurementsHolder
                val executor = param2 as Executor
                val event = param3 as GnssMeasurementsEvent
                // The measurements are delivered only while the holder's executor is the same
                // instance captured at post time; a task left queued after the executor changed is
                // dropped.
                if (holder.executor === executor) {
                    holder.listener.onGnssMeasurementsReceived(event)
                }
            }

            1 -> {
                ErrorThrower.fail(param1)
                throw NullPointerException()
            }

            2 -> {
                val transport = param1 as androidx.core.location.d_2
                val executor = param2 as Executor
                val status = param3 as GnssStatus
                // Same identity check against transport's b; the raw platform GnssStatus is
                // wrapped in GnssStatusCompat before delivery.
                if (transport.b === executor) {
                    transport.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(status))
                }
            }

            3 -> {
                val repoLoader = param1 as androidx.emoji2.text.j_2
                val loaderCallback = param2 as EmojiCompat.MetadataRepoLoaderCallback
                val threadPoolExecutor = param3 as ThreadPoolExecutor
                try {
                    val config: FontRequestEmojiCompatConfig? =
                        DefaultEmojiCompatConfig.create(repoLoader.a)
                    // A null config means no font provider could be found; throwing here sends
                    // that case into the same catch as any load failure.
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    // The loading executor is set before load so the metadata repo loader works on
                    // the supplied pool.
                    config.setLoadingExecutor(threadPoolExecutor)
                    config.getMetadataRepoLoader().load(androidx.emoji2.text.i(loaderCallback, threadPoolExecutor))
                } catch (throwable: Throwable) {
                    // On any failure the callback is told once and the pool is shut down, because
                    // no further loading will be submitted to it.
                    loaderCallback.onFailed(throwable)
                    threadPoolExecutor.shutdown()
                }
            }

            4 -> {
                val awaitingContainerChanges = param1 as MutableList<SpecialEffectsController.Operation>
                val operation = param2 as SpecialEffectsController.Operation
                // The contains check means the operation is finished at most once: a second run of
                // this task, or a run after the operation was removed elsewhere, does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    DefaultSpecialEffectsController.d(operation)
                }
            }

            5 -> {
                val impl = param1 as FragmentTransitionImpl
                val view = param2 as View
                val lastInEpicenterRect = param3 as Rect
                // Writes the view's on-screen bounds into lastInEpicenterRect in place, so whoever
                // holds that Rect sees the update.
                impl.getBoundsOnScreen(view, lastInEpicenterRect)
            }

            6 -> {
                val controller = param1 as DefaultSpecialEffectsController
                val view = param2 as View
                val animationInfo = param3 as androidx.fragment.app.f_2
                // The container's view transition is ended before animationInfo.a() runs.
                controller.container.endViewTransition(view)
                animationInfo.a()
            }

            7 -> {
                val database = param1 as QueryInterceptorDatabase
                val query = param2 as String
                val bindArgs = param3 as Array<Any?>
                // The bind arguments arrive as an array and are turned into a List, because
                // onQuery takes a list; mode 8 receives a list already and passes it straight
                // through.
                database.d.onQuery(query, bindArgs.toList())
            }

            8 -> {
                val database = param1 as QueryInterceptorDatabase
                val sql = param2 as String
                val inputArguments = param3 as List<Any?>
                database.d.onQuery(sql, inputArguments)
            }

            9 -> {
                val future = param1 as SettableFuture<Any?>
                val workManagerImpl = param2 as WorkManagerImpl
                val workRequest = param3 as WorkRequest
                // A future cancelled before this task ran is left alone, and the update is never
                // attempted.
                if (future.isCancelled()) {
                    return
                }
                try {
                    val processor: Processor = workManagerImpl.getProcessor()
                    val db: WorkDatabase = workManagerImpl.getWorkDatabase()
                    val configuration: Configuration = workManagerImpl.getConfiguration()
                    val schedulers: List<Scheduler> = workManagerImpl.getSchedulers()
                    // The processor, database, configuration and schedulers are all read from the
                    // same WorkManagerImpl, then passed with the request's spec and tags; the
                    // return value becomes the future's result.
                    future.set(
                        WorkerUpdater.a(
                            processor,
                            db,
                            configuration,
                            schedulers,
                            workRequest.getWorkSpec(),
                            workRequest.getTags()
                        )
                    )
                } catch (throwable: Throwable) {
                    // Any throwable, including one from the getters above, completes the future
                    // exceptionally instead of escaping run().
                    future.setException(throwable)
                }
            }

            10 -> {
                val client = param1 as Client
                val request = param2 as Request<*>
                val listener = param3 as RequestListener<*>
                // Modes 10 to 13 only hand their casted arguments to a static helper on the owning
                // class; the helper's parameter order does not always match param order, as in
                // modes 12 and 13, where the list view comes first.
                Client.a(client, request, listener)
            }

            11 -> {
                val hubPlugin = param1 as AWSHubPlugin
                val channel = param2 as HubChannel
                val event = param3 as HubEvent
                AWSHubPlugin.a(hubPlugin, channel, event)
            }

            12 -> {
                val fragment = param1 as AppboyFeedFragment
                val feedUpdatedEvent = param2 as FeedUpdatedEvent
                val listView = param3 as ListView
                AppboyFeedFragment.B(listView, feedUpdatedEvent, fragment)
            }

            13 -> {
                val fragment = param1 as AppboyXamarinFormsFeedFragment
                val feedUpdatedEvent = param2 as FeedUpdatedEvent
                val listView = param3 as ListView
                AppboyXamarinFormsFeedFragment.b(listView, feedUpdatedEvent, fragment)
            }

            14 -> {
                val mediaPeriodQueue = param1 as o0_2
                val mediaSourcesList = param2 as ImmutableList.Builder<MediaSource.MediaPeriodId>
                val mediaPeriodId = param3 as MediaSource.MediaPeriodId
                // The builder is built only now, when the task runs, so the queue info reflects
                // whatever was added before this point.
                mediaPeriodQueue.c.updateMediaPeriodQueueInfo(mediaSourcesList.build(), mediaPeriodId)
            }

            15 -> {
                val dispatcher = param1 as AudioRendererEventListener.EventDispatcher
                val format = param2 as Format
                val decoderReuseEvaluation = param3 as DecoderReuseEvaluation
                val listener = dispatcher.b
                // castNonNull does no null check, so dispatcher.b must be set; both overloads are
                // called, the legacy one first.
                Util.castNonNull(listener).onAudioInputFormatChanged(format)
                Util.castNonNull(listener).onAudioInputFormatChanged(format, decoderReuseEvaluation)
            }

            16 -> {
                val dispatcher = param1 as DrmSessionEventListener.EventDispatcher
                val listener = param2 as DrmSessionEventListener
                val error = param3 as Exception
                // The window index and period id come from the dispatcher, not from the listener,
                // so every listener registered through it gets the same context.
                listener.onDrmSessionManagerError(
                    dispatcher.windowIndex,
                    dispatcher.mediaPeriodId,
                    error
                )
            }

            17 -> {
                val dispatcher = param1 as MediaSourceEventListener.EventDispatcher
                val listener = param2 as MediaSourceEventListener
                val data = param3 as MediaLoadData
                // Same pattern as mode 16: the dispatcher's window index and period id accompany
                // the load data.
                listener.onDownstreamFormatChanged(
                    dispatcher.windowIndex,
                    dispatcher.mediaPeriodId,
                    data
                )
            }

            18 -> {
                val prepareListener = param1 as com.fentavio.storyly.exoplayer2.core.source.ads.a_2
                val id = param2 as MediaSource.MediaPeriodId
                val error = param3 as IOException
                val adMediaSource: AdsMediaSource = prepareListener.b
                // The ad group and the ad's index within it are read from the failing period id,
                // so the loader is told which ad failed to prepare.
                adMediaSource.n.handlePrepareError(
                    adMediaSource, id.adGroupIndex,
                    id.adIndexInAdGroup, error
                )
            }

            19 -> {
                val dispatcher = param1 as VideoRendererEventListener.EventDispatcher
                val format = param2 as Format
                val decoderReuseEvaluation = param3 as DecoderReuseEvaluation
                val listener = dispatcher.b
                // Video counterpart of mode 15 with the same non-null requirement on dispatcher.b
                // and the same order of the two overloads.
                Util.castNonNull(listener).onVideoInputFormatChanged(format)
                Util.castNonNull(listener).onVideoInputFormatChanged(format, decoderReuseEvaluation)
            }

            20 -> {
                val mCloseButton = param1 as View
                val immersiveView = param2 as InAppMessageImmersiveBaseView
                val parent = param3 as ViewParent

                val closeButtonRect = Rect()
                mCloseButton.getHitRect(closeButtonRect)

                // Padding is the gap between the configured click-area width and the button's
                // current hit width; if the button is already wider, the value is negative and the
                // rect shrinks.
                val additionalPadding: Int = immersiveView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.com_braze_inappmessage_close_button_click_area_width) - closeButtonRect.width()
                val additionalPaddingHeight: Int = immersiveView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.com_braze_inappmessage_close_button_click_area_height) - closeButtonRect.height()

                // Half of each gap goes on each side, with integer division: for a 48 px area and
                // a 30 px button the gap is 18, so 9 px are added left and right; an odd gap such
                // as 7 adds 3 per side, one pixel short in total.
                closeButtonRect.top -= additionalPaddingHeight / 2
                closeButtonRect.bottom += additionalPaddingHeight / 2
                closeButtonRect.left -= additionalPadding / 2
                closeButtonRect.right += additionalPadding / 2

                // The parent must be a View for the cast on the next line; the delegate lets
                // touches in the enlarged rect reach the close button.
                val delegate = TouchDelegate(closeButtonRect, mCloseButton)
                (parent as View).setTouchDelegate(delegate)
            }

            21 -> {
                val cancellationToken = param1 as CancellationToken?
                val tcs = param2 as TaskCompletionSource<Any?>
                val callable = param3 as Callable<*>
                // A null token means cancellation is never checked, and the callable always runs.
                if (cancellationToken != null && cancellationToken.isCancellationRequested) {
                    tcs.setCancelled()
                } else {
                    try {
                        // Whatever the callable returns becomes the result.
                        tcs.setResult(callable.call())
                    } catch (e: CancellationException) {
                        // This clause must stay before the Exception clause, because
                        // CancellationException is itself an Exception; a callable that throws it
                        // marks the task cancelled rather than failed. Errors are not caught and
                        // leave run().
                        tcs.setCancelled()
                    } catch (e: Exception) {
                        tcs.setError(e)
                    }
                }
            }

            22 -> {
                val handler = param1 as CustomTabLoginMethodHandler
                val request = param2 as LoginClient.Request
                val values = param3 as Bundle
                try {
                    // processCodeExchange runs first; if it throws FacebookException, onComplete
                    // is still called exactly once, with no result and the exception.
                    handler.onComplete(
                        request,
                        handler.processCodeExchange(request, values),
                        null
                    )
                } catch (e: FacebookException) {
                    handler.onComplete(request, null, e)
                }
            }

            23 -> {
                val handler = param1 as NativeAppLoginMethodHandler
                val request = param2 as LoginClient.Request
                val extras = param3 as Bundle
                try {
                    // FacebookServiceException is caught before its supertype FacebookException,
                    // so service errors keep their type, message and numeric code.
                    handler.handleResultOk(request, handler.processCodeExchange(request, extras))
                } catch (ex: FacebookServiceException) {
                    val requestError = ex.requestError
                    handler.handleResultError(
                        request,
                        requestError.errorType,
                        requestError.errorMessage,
                        requestError.errorCode.toString()
                    )
                } catch (ex: FacebookException) {
                    // Other Facebook errors carry only their message; type and code are null.
                    handler.handleResultError(request, null, ex.message, null)
                }
            }

            24 -> {
                val mediaPeriodQueue = param1 as j0_2
                val builder = param2 as ImmutableList.Builder<com.google.android.exoplayer2.source.MediaSource.MediaPeriodId>
                val mediaPeriodId = param3 as com.google.android.exoplayer2.source.MediaSource.MediaPeriodId

                // Same as mode 14 for the other player package: the builder is built at run time.
                mediaPeriodQueue.c.updateMediaPeriodQueueInfo(builder.build(), mediaPeriodId)
            }

            25 -> {
                val eventListener = param1 as p0_2
                val id = param2 as Pair<Int, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId>
                val error = param3 as Exception

                // As in the int-based runner, the pair's first is the window index and second the
                // period id.
                eventListener.c.h.onDrmSessionManagerError(id.first, id.second, error)
            }

            // Modes 26 to 28 pass their arguments to static helpers on the other player package's
            // dispatchers.
            26 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.e(
                param1 as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher,
                param2 as com.google.android.exoplayer2.Format,
                param3 as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
            )
            27 -> com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.e(
                param1 as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher,
                param2 as com.google.android.exoplayer2.drm.DrmSessionEventListener,
                param3 as Exception
            )
            28 -> com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.d(
                param1 as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher,
                param2 as com.google.android.exoplayer2.source.MediaSourceEventListener,
                param3 as com.google.android.exoplayer2.source.MediaLoadData
            )
            else -> {
                // Any mode above 28, or a negative mode, lands here; it mirrors mode 18 for the
                // other player package, reporting through adsLoader.
                val prepareListener = param1 as com.google.android.exoplayer2.source.ads.a_2
                val id = param2 as com.google.android.exoplayer2.source.MediaSource.MediaPeriodId
                val error = param3 as IOException
                val adMediaSource: com.google.android.exoplayer2.source.ads.AdsMediaSource =
                    prepareListener.b
                adMediaSource.adsLoader.handlePrepareError(
                    adMediaSource,
                    id.adGroupIndex,
                    id.adIndexInAdGroup,
                    error
                )
            }
        }
    }
}
