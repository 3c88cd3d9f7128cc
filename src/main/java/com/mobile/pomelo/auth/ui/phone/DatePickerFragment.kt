package com.mobile.pomelo.auth.ui.phone

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** A date picker opened on the "year", "month" (zero-based) and "day" of its arguments. */
class DatePickerFragment(private val pickerContext: Context, private val listener: DatePickerDialog.OnDateSetListener) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return DatePickerDialog(pickerContext, listener, args.getInt("year"), args.getInt("month"), args.getInt("day"))
    }
}
