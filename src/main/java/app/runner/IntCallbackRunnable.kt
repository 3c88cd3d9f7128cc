/*
 * Runs one deferred callback chosen by mode from a fixed table, passing along two captured objects
 * and one int. Each branch casts them to the types it needs, so pairing a mode with the wrong
 * arguments throws ClassCastException when the task runs. The secondary constructor only reorders
 * the arguments so both objects come first. The object arguments supply the listener, dispatcher
 * or target, and the int carries a status, result code, count or index.
 */
package app.runner

import android.util.Pair
import androidx.profileinstaller.DeviceProfileWriter
import androidx.profileinstaller.ProfileInstaller
import com.fentavio.storyly.exoplayer2.common.util.ListenerSet
import com.fentavio.storyly.exoplayer2.core.drm.DrmSessionEventListener
import com.google.android.exoplayer2.p0_2
import com.google.android.exoplayer2.source.MediaSource
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.u0_2
import com.mobile.pomelo.ui.screens.welcome.WelcomeDefaultCardsAdapter
import com.mobile.pomelo.ui.screens.welcome.WelcomeFragment
import com.mobile.pomelo.v1.presentation.databinding.FragmentWelcomeBinding
import support.ErrorThrower
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Runs one of several deferred callbacks, chosen by [mode], on two captured objects and an int.
 */
class IntCallbackRunnable(
    val param1: Any?,
    val param2: Int,
    val param3: Any?,
    val mode: Int
) : Runnable {

    /** Same fields, with both object arguments first. */
    constructor(param1: Any?, param3: Any?, param2: Int, mode: Int) : this(param1, param2, param3, mode)

    override fun run() {
        when (mode) {
            0 -> {
                val holder = param1 as GnssMeasurementsHolder
                val executor = param3 as Executor
                val status = param2
                // Identity check, not equals: the status is delivered only if the holder still
                // uses the exact executor captured when this task was posted, so a task queued for
                // a replaced executor does nothing.
                if (holder.executor === executor) {
                    holder.listener.onStatusChanged(status)
                }
            }

            1 -> {
                ErrorThrower.fail(param1)
                throw NullPointerException()
            }

            2 -> {
                val transport = param1 as androidx.core.location.d_2
                val executor = param3 as Executor
                val ttffMilliseconds = param2
                // Same identity check as mode 0, against transport's b; the time to first fix is
                // passed on unchanged.
                if (transport.b === executor) {
                    transport.a.onFirstFix(ttffMilliseconds)
                }
            }

            3 -> {
                val writer = param1 as DeviceProfileWriter
                val resultCode = param2
                val data = param3
                // The int result code and the untyped data go through unchanged to writer's c.
                writer.c.onResultReceived(resultCode, data)
            }

            4 -> {
                val callback = param1 as ProfileInstaller.DiagnosticsCallback
                val resultCode = param2
                val data = param3
                callback.onResultReceived(resultCode, data)
            }

            5 -> {
                val listeners = param1 as CopyOnWriteArraySet<com.fentavio.storyly.exoplayer2.common.util.a_2<Any?>>
                val event = param3 as ListenerSet.Event<Any?>
                // A copy-on-write set iterates over a snapshot, so listeners added or removed
                // inside event.invoke do not disturb this loop.
                for (holder in listeners) {
                    // Holders whose d is true are skipped entirely; each other one gets the flag
                    // added to b, c set to true, and the event invoked on its a.
                    if (!holder.d) {
                        // -1 means the event carries no flag
                        if (param2 != -1) {
                            holder.b.add(param2)
                        }
                        holder.c = true
                        event.invoke(holder.a)
                    }
                }
            }

            6 -> {
                val dispatcher = param1 as DrmSessionEventListener.EventDispatcher
                val listener = param3 as DrmSessionEventListener
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId)
                // Both overloads are called in turn, the older two-argument form first and then
                // the one carrying the int from param2, so a listener that overrides either one
                // receives the event.
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, param2)
            }

            7 -> {
                val eventListener = param1 as p0_2
                val id = param3 as Pair<Int, MediaSource.MediaPeriodId>
                // The pair supplies the window index as first and the media period id as second.
                eventListener.c.h.onDrmSessionAcquired(id.first, id.second, param2)
            }

            8 -> com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.f(
                param1 as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher,
                param3 as com.google.android.exoplayer2.drm.DrmSessionEventListener,
                param2
            )
            9 -> com.google.android.exoplayer2.util.ListenerSet.a(
                param1 as CopyOnWriteArraySet<*>,
                param2,
                param3 as com.google.android.exoplayer2.util.ListenerSet.Event<*>
            )
            10 -> {
                val aggregate = param1 as u0_2
                val future = param3 as ListenableFuture<*>
                val numTries: Int = param2
                // The finally block makes aggregate.c(null) run on every path, whether the input
                // was cancelled, produced a value or failed.
                try {
                    // A cancelled input clears aggregate.f and then cancels aggregate without
                    // interrupting (false); no value is read from the future.
                    if (future.isCancelled()) {
                        aggregate.f = null
                        aggregate.cancel(false)
                    } else {
                        try {
                            // numTries goes through with the value; Futures.getDone reports a
                            // failed future as ExecutionException.
                            aggregate.b(
                                numTries,
                                Futures.getDone(future as ListenableFuture<Any>)
                            )
                        } catch (e: ExecutionException) {
                            // The cause is unwrapped before it is reported, while any other
                            // throwable in the next clause is passed as it is.
                            aggregate.e(e.cause)
                        } catch (throwable: Throwable) {
                            aggregate.e(throwable)
                        }
                    }
                } finally {
                    aggregate.c(null)
                }
            }

            else -> {
                // Any mode above 10, or a negative mode, lands here.
                val binding = param1 as FragmentWelcomeBinding
                val fragment = param3 as WelcomeFragment
                val cardCount = param2
                binding.pagerWelcomeCards.setAdapter(WelcomeDefaultCardsAdapter(cardCount))
                fragment.onCardsAdapterSet()
                // A ViewPager-style jump to the first page happens only for more than one card:
                // with 3 cards setCurrentItem(0) runs, with 1 or 0 it is skipped.
                if (cardCount > 1) {
                    binding.pagerWelcomeCards.setCurrentItem(0)
                }
            }
        }
    }
}
