/*
 * Runs one of many small jobs through a single Runnable whose constructor fixes a `kind` selector
 * and two untyped values. `run` casts `first` and `second` to the types that kind expects, then
 * either calls a static helper or does the work inline. Most branches are one-line delegations. A
 * few carry logic of their own: applying thread priority and StrictMode policy before a command,
 * handing a callable's outcome to set or setException, releasing a semaphore and scheduling the
 * next job, sending reports before counting down a latch, and posting a failure event when an
 * EventBus job throws. Mismatched values fail with ClassCastException only when run executes.
 */
package com.google.common.util.concurrent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.os.StrictMode
import android.view.View
import androidx.lifecycle.Lifecycle
import com.appboy.models.cards.CaptionedImageCard
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Supplier
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.ImageDownload
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.CameraParametersCallback
import com.mobile.pomelo.auth.ui.email.RegisterEmailFragment
import com.mobile.pomelo.ui.screens.search.query.SearchQueryFragment
import com.mobile.pomelo.ui.screens.shop.banner.ShopBannerFragment
import com.mobile.pomelo.ui.util.KeyboardUtil
import com.mobile.pomelo.v1.presentation.databinding.FragmentSearchQueryBinding
import com.pritanor.android.Smartech
import com.pritanor.android.notification.SMTBootPNReceiver
import com.pritanor.android.smartechappinbox.SmartechAppInbox
import com.pritanor.android.smartechappinbox.views.fragment.SMTInboxFragment
import com.pritanor.android.smartechpush.notification.audio.SMTMusicService
import com.segment.analytics.Analytics
import executors.SemaphoreExecutor
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import java.util.logging.Level
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.util.AsyncExecutor
import org.greenrobot.eventbus.util.HasExecutionScope
import org.json.JSONArray
import reports.ReportTransportQueue

/** Shared runnable; [kind] selects which task runs with the two captured values. */
@Suppress("UNCHECKED_CAST")
class TaggedRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

  @OptIn(ExperimentalCoroutinesApi::class)
  override fun run() {
    // Any kind not listed, including every value above 25, falls to the AsyncExecutor branch.
    when (kind) {
      0 -> Callables.b(first as Supplier<*>, second as Runnable)
      1 ->
          ComponentRuntime.d(
              first as com.google.firebase.components.m_2,
              second as Provider<*>
          )
      2 ->
          ComponentRuntime.c(
              first as com.google.firebase.components.l_2,
              second as Provider<*>
          )
      // The entry's key is used as the handler; its value is never read.
      3 ->
          ((first as Map.Entry<*, *>).key as EventHandler<Any?>).handle(second as Event<Any?>)
      4 -> {
        val threadConfig = first as com.google.firebase.concurrent.a_2
        val command = second as Runnable
        // Priority and StrictMode policy are set on the current thread before the command runs, so
        // they take effect for it. A null policy leaves the thread's existing policy in place.
        android.os.Process.setThreadPriority(threadConfig.d)
        val threadPolicy = threadConfig.e
        if (threadPolicy != null) {
          StrictMode.setThreadPolicy(threadPolicy)
        }
        command.run()
      }
      5 ->
          (first as Callable<*>).let { callable ->
            (second as com.google.firebase.auth.api.internal.u0_2).let { futureHolder ->
              try {
                // The callable's result goes to set, and any Exception it throws goes to
                // setException, on futureHolder.c. Errors are not caught.
                val result = callable.call()
                (futureHolder.c as com.google.firebase.concurrent.g_2<Any?>).set(result)
              } catch (exception: Exception) {
                (futureHolder.c as com.google.firebase.concurrent.g_2<Any?>).setException(
                    exception
                )
              }
            }
          }
      6 ->
          (first as SemaphoreExecutor).let { safeHttpResponsePoolExecutor ->
            (second as Runnable).let { runnable ->
              val semaphore = safeHttpResponsePoolExecutor.semaphore
              // The finally block releases the permit and calls scheduleNext even when the
              // runnable throws, and only then does the exception propagate.
              try {
                runnable.run()
              } finally {
                (semaphore as Semaphore).release()
                safeHttpResponsePoolExecutor.scheduleNext()
              }
            }
          }
      7 ->
          (first as ReportTransportQueue).let { reportQueue ->
            (second as CountDownLatch).let { latch ->
              try {
                // Only SQLException is caught, so countDown runs after a send that completes or
                // fails with that exception.
                ForcedSender.sendBlocking(reportQueue.transport, Priority.HIGHEST)
              } catch (e: SQLException) {
              }
              latch.countDown()
            }
          }
      8 -> {
        // first is only cast, which checks its type; the static call receives just the Intent.
        first as com.google.firebase.messaging.g_2
        com.google.firebase.messaging.g_2.a(second as Intent)
      }
      9 -> ImageDownload.a(first as ImageDownload, second as TaskCompletionSource<*>)
      10 ->
          (first as com.journeyapps.barcodescanner.g_2).let { barcodeView ->
            barcodeView.a.returnResult(second as BarcodeResult)
          }
      11 -> (first as CameraInstance).c.changeCameraParameters(second as CameraParametersCallback)
      12 ->
          (first as RegisterEmailFragment).let { registerEmailFragment ->
            (second as View?).let { view ->
              if (view != null) {
                view.requestFocus()
                KeyboardUtil.showKeyboard(registerEmailFragment.requireContext())
              }
            }
          }
      // Missing arguments or a missing EXTRA_QUERY fall back to "0", which becomes the toolbar
      // title and is passed to refresh with true.
      13 ->
          (second as FragmentSearchQueryBinding).let { fragmentSearchQueryBinding ->
            (first as SearchQueryFragment)
                .let { selection ->
                  val fragmentSearchQueryBinding2 = fragmentSearchQueryBinding
                  (selection
                          .arguments
                          ?.getString("EXTRA_QUERY") ?: "0")
                      .let { text ->
                        fragmentSearchQueryBinding2.toolbarTitle.setText(text)
                        selection.presenter.refresh(text, true)
                      }
                }
          }
      14 ->
          ShopBannerFragment.showCard(first as ShopBannerFragment, second as CaptionedImageCard)
      15 -> Smartech.g(first as Smartech, second as Context)
      16 ->
          com.pritanor.android.e.d_2.g(first as com.pritanor.android.e.d_2, second as JSONArray)
      17 ->
          com.pritanor.android.e.d_2.b(first as Activity, second as com.pritanor.android.e.d_2)
      18 ->
          com.pritanor.android.e.e_2.b(first as Ref.ObjectRef<*>, second as com.pritanor.android.e.e_2)
      19 ->
          com.pritanor.android.j.j_2.b(first as Activity, second as String)
      20 ->
          SMTBootPNReceiver.a(first as Context, second as SMTBootPNReceiver)
      21 ->
          SmartechAppInbox.a(
              first as Context,
              second as SmartechAppInbox
          )
      22 ->
          SMTInboxFragment.A(first as ArrayList<*>, second as SMTInboxFragment)
      23 ->
          SMTMusicService.a(first as SMTMusicService, second as String)
      24 ->
          (first as Analytics).let { analytics ->
            (second as Lifecycle).addObserver(analytics.p)
          }
      // The dispatcher is the receiver of resumeUndispatched, which resumes the continuation with
      // Unit on the calling thread instead of dispatching.
      25 ->
          (first as CancellableContinuation<Unit>).let { cancellableContinuation ->
            with(cancellableContinuation) {
              (second as SchedulerCoroutineDispatcher).resumeUndispatched(Unit)
            }
          }
      else ->
          (first as AsyncExecutor).let { asyncExecutor ->
            (second as AsyncExecutor.RunnableEx).let { runnable ->
              val eventBus: EventBus = asyncExecutor.c
              // A throwing job has its exception turned into an event via
              // asyncExecutor.b.newInstance and posted, rather than rethrown.
              try {
                runnable.run()
              } catch (e: Exception) {
                val failureEvent: Any =
                    try {
                      asyncExecutor.b.newInstance(e)
                    } catch (e2: Exception) {
                      eventBus
                          .logger
                          .log(
                              Level.SEVERE,
                              "Original exception:",
                              e
                          )
                      throw RuntimeException("Could not create failure event", e2)
                    }
                // Events implementing HasExecutionScope are given asyncExecutor.d as their scope
                // before posting.
                if (failureEvent is HasExecutionScope) {
                  failureEvent.setExecutionScope(asyncExecutor.d)
                }
                eventBus.post(failureEvent)
              }
            }
          }
    }
  }
}
