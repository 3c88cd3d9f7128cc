package com.mobile.pomelo.auth.ui.phone

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A date picker opened on the "year", "month" (zero-based) and "day" of its arguments. Recreated
 * without its context and listener, it hands the date to the fragment that shows it, which is then
 * its DatePickerDialog.OnDateSetListener.
 */
class DatePickerFragment(private val pickerContext: Context? = null, private val listener: DatePickerDialog.OnDateSetListener? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return DatePickerDialog(pickerContext ?: requireContext(), listener ?: parentFragment as DatePickerDialog.OnDateSetListener, args.getInt("year"), args.getInt("month"), args.getInt("day"))
    }
}
