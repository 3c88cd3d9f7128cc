/*
 * A non-cancelable processing dialog that stays visible for at least a minimum time. show records
 * the start time and minimum and clears any pending delayed close. dismiss(callback) closes
 * immediately once the minimum has passed, or otherwise posts a delayed close. The callback runs
 * right after an actual close, and the timing fields are reset to zero.
 */
package co.solvilix.android.threeds.challenge

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import b.setVisible
import co.solvilix.android.threeds.R

/**
 * The private constructor leaves logo null when reached through newInstance, so the logo view is
 * hidden in that case.
 */
internal class ProgressView private constructor(private val activity: Activity, val logo: Bitmap? = null) : AlertDialog(activity, R.style.ProcessingDialog) {

    companion object {
        fun newInstance(activity: Activity): ProgressView {
            return ProgressView(activity)
        }
    }

    private var currentMinimumShowTime: Long = 0L
    private var startedShowTime: Long = 0L
    private val dismissHandler = Handler()

    private val logoImageView: ImageView by lazy {
        findViewById<ImageView>(R.id.ds_logo_image)!!
    }

    fun dismiss(onDismissed: () -> Unit) {
        // When the dialog is not showing, this returns without invoking onDismissed.
        if (isShowing.not()) return

        // Example: with a 2000 ms minimum and 500 ms elapsed, the close is posted with a 1500 ms
        // delay. Elapsed time exactly equal to the minimum takes the delayed path with a delay of
        // zero.
        val elapsedTimeSinceStarted = System.currentTimeMillis() - startedShowTime
        if (elapsedTimeSinceStarted > currentMinimumShowTime) {
            dismiss()
            resetTimes()
            onDismissed.invoke()
        } else {
            // The handler binds to the looper of the thread that created the dialog, and the close
            // then runs on the owner activity's UI thread.
            dismissHandler.postDelayed(
                { dismissOnUiThread(onDismissed) },
                currentMinimumShowTime - elapsedTimeSinceStarted
            )
        }
    }

    private fun dismissOnUiThread(onDismissed: () -> Unit) {
        // When ownerActivity is null, neither the close nor the callback runs.
        ownerActivity?.runOnUiThread { dismissAndReset(onDismissed) }
    }

    private fun dismissAndReset(onDismissed: () -> Unit) {
        dismiss()
        resetTimes()
        onDismissed.invoke()
    }

    private fun resetTimes() {
        currentMinimumShowTime = 0L
        startedShowTime = 0L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_view_layout)
        setCancelable(false)
        // Set here, which means only once the dialog is first created and shown, and it is
        // required by dismissOnUiThread.
        ownerActivity = activity

        logo?.let {
            logoImageView.setVisible(true)
            logoImageView.setImageBitmap(it)
        } ?: logoImageView.setVisible(false)
    }

    fun show(minimumShowTime: Long) {
        // A new show drops any delayed close posted by an earlier dismiss, so that earlier
        // callback never runs and the timer restarts.
        dismissHandler.removeCallbacksAndMessages(null)
        currentMinimumShowTime = minimumShowTime
        startedShowTime = System.currentTimeMillis()
        // Calling show while already visible only restarts the minimum timer.
        if (isShowing.not()) {
            show()
        }
    }
}
