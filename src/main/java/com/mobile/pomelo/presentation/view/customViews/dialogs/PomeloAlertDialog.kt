/*
 * Wraps an AlertDialog whose whole content is the DialogAlertBinding view. Both buttons start
 * hidden, and each with… call fills in one part and returns this, so calls can be chained in any
 * order before show. The dialog is created up front, and later changes to the bound views appear
 * because those views are its content. The companion functions build the common error and
 * app-update dialogs from the same chain.
 */
package com.mobile.pomelo.presentation.view.customViews.dialogs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.mobile.pomelo.common.databinding.DialogAlertBinding
import com.mobile.pomelo.resources.R

/**
 * The app's alert: a title, a message and up to two buttons, built in a chain and shown with
 * [show]. A button without an action only closes the dialog.
 */
class PomeloAlertDialog(val context: Context) {

    private val binding = DialogAlertBinding.inflate(LayoutInflater.from(context))
    /**
     * The AlertDialog is created once, here, and reused by setCancelable, show and dismiss.
     */
    val alert: AlertDialog = AlertDialog.Builder(context).setView(binding.root).create()

    init {
        // A button shows only after withPositiveButton or withNegativeButton has been called for
        // it.
        binding.btnPositive.visibility = View.GONE
        binding.btnNegative.visibility = View.GONE
    }

    /**
     * Without an argument, the title is the oops string.
     */
    fun withTitle(@StringRes title: Int = R.string.oops) = withTitle(context.getString(title))

    fun withTitle(title: String?) = apply { binding.tvTitle.text = title }

    fun withMessage(@StringRes message: Int) = withMessage(context.getString(message))

    fun withMessage(message: String?) = apply { binding.tvMsg.text = message }

    /**
     * Calling this a second time replaces the button's text and action.
     */
    fun withPositiveButton(@StringRes text: Int = R.string.ok, action: (() -> Unit)? = null) =
        apply { button(binding.btnPositive, text, action) }

    fun withNegativeButton(@StringRes text: Int = R.string.CANCEL, action: (() -> Unit)? = null) =
        apply { button(binding.btnNegative, text, action) }

    fun setCancelable(cancelable: Boolean) = apply { alert.setCancelable(cancelable) }

    fun show() = apply {
        // The dialog is skipped only for an Activity that is finishing. For any other Context, the
        // cast gives null, so the dialog is shown.
        if ((context as? Activity)?.isFinishing != true) alert.show()
    }

    fun dismiss() = alert.dismiss()

    /**
     * The dialog is dismissed before the action runs, so the action may open another dialog.
     */
    private fun button(button: android.widget.TextView, @StringRes text: Int, action: (() -> Unit)?) {
        button.visibility = View.VISIBLE
        button.setText(text)
        button.setOnClickListener {
            dismiss()
            action?.invoke()
        }
    }

    companion object {
        fun showErrorDialogMessage(context: Context, @StringRes stringMessage: Int) =
            showErrorDialogMessage(context, context.getString(stringMessage))

        /**
         * Gives a titled error with a single OK button that only closes the dialog.
         */
        fun showErrorDialogMessage(context: Context, stringMessage: String?) =
            PomeloAlertDialog(context).withTitle().withMessage(stringMessage).withPositiveButton().show()

        /** Offers the app's store page; an optional update can be put off. */
        fun showAppUpdateDialog(activity: Activity, isOptionalUpdate: Boolean, cancelable: Boolean) =
            PomeloAlertDialog(activity)
                .withTitle(R.string.get_updates)
                .setCancelable(cancelable)
                .withPositiveButton(R.string.get_updates) {
                    // The market scheme opens the store page for this app's package.
                    try {
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No store application can open the page.
                    }
                }
                .also { if (isOptionalUpdate) it.withNegativeButton() }
                .show()
    }
}
