/*
 * Tests the fitting-room queue presenter with the computation scheduler swapped for a
 * TestScheduler, so its timers move only when the test calls advanceTimeBy. io and main-thread
 * work run on trampoline, so each poll's answer reaches the view at once. The data source proxy
 * passes its first argument, the store id, to the test's answer function. The view proxy records
 * every call as "name:args".
 */
package com.mobile.pomelo.ui.screens.instore.queue

import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.domain.model.pickupqueue.Queue
import com.mobile.pomelo.domain.source.PickupQueueDataSource
import com.mobile.pomelo.domain.usecases.pickupqueue.GetPickupQueueByStoreIdUseCase
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The fitting-room queue shows its number and place, then polls the store until it is called. */
class QueueNumberPresenterTest {
    /**
     * Virtual clock behind all computation-scheduled timers.
     */
    private val clock = TestScheduler()
    private val calls = mutableListOf<String>()
    /**
     * Store ids the data source was asked for, one per poll.
     */
    private val polled = mutableListOf<Any?>()

    @Before
    fun schedulers() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Every queue here is for store 3 with number A12; only state and position vary.
     */
    private fun queue(state: String, position: Int = 0) = PickupQueue(storeId = 3, queuePosition = position, queue = Queue(number = "A12", state = state))

    /**
     * Records the method name and comma-joined arguments, e.g. "showQueueWaiting:A12, 4". A call
     * with no arguments records "name:null".
     */
    private val view = Proxy.newProxyInstance(QueueNumberContract.View::class.java.classLoader, arrayOf(QueueNumberContract.View::class.java)) { _, m, a ->
        calls += "${m.name}:${a?.joinToString()}"
        Unit
    } as QueueNumberContract.View

    /** A presenter whose data source gives [answer] for the store id it is asked for. */
    private fun presenter(answer: (Any?) -> Single<PickupQueue>) = QueueNumberPresenter(GetPickupQueueByStoreIdUseCase(
        Proxy.newProxyInstance(PickupQueueDataSource::class.java.classLoader, arrayOf(PickupQueueDataSource::class.java)) { _, _, a ->
            answer(a?.firstOrNull())
        } as PickupQueueDataSource
    ))

    @Test
    fun waitsThenPollsEveryTenSecondsUntilStopped() {
        // Answers one per poll, in order; a fourth poll would find the deque empty and throw.
        val answers = ArrayDeque(listOf(queue("WAITING", 1), queue("READY"), queue("DONE")))
        val presenter = presenter { storeId ->
            polled += storeId
            Single.just(answers.removeFirst())
        }
        // The initial queue gives the first view call, showing position 4 before any poll.
        presenter.setPickupQueue(queue("PREALLOCATED", 4))
        presenter.attachView(view)
        presenter.loadPickupQueue()

        // No poll at 4 seconds, so the first comes at 5.
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        assertEquals(listOf<Any?>(), polled)
        // Polls happen at 5, 15 and 25 seconds: three polls, answered WAITING at 1, READY, then
        // DONE.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        // After stopping, another 60 seconds passes with no further poll.
        presenter.stopInterval()
        clock.advanceTimeBy(60, TimeUnit.SECONDS)

        assertEquals(listOf<Any?>(3, 3, 3), polled)
        // A finished queue leaves the last screen as it was.
        assertEquals(listOf("showQueueWaiting:A12, 4", "showQueueWaiting:A12, 1", "showQueueReady:A12"), calls)
    }

    @Test
    fun aFailedPollDoesNotStopThePolling() {
        val answers = ArrayDeque(listOf(Single.error<PickupQueue>(java.io.IOException("offline")), Single.just(queue("READY"))))
        val presenter = presenter { answers.removeFirst() }
        presenter.setPickupQueue(queue("WAITING", 2))
        presenter.attachView(view)
        presenter.loadPickupQueue()

        // Fifteen seconds covers polls at 5 and 15: the failed one adds no view call and the next
        // still shows READY.
        clock.advanceTimeBy(15, TimeUnit.SECONDS)

        assertEquals(listOf("showQueueWaiting:A12, 2", "showQueueReady:A12"), calls)
    }
}
