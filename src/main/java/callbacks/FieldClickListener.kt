package callbacks

import android.app.DatePickerDialog
import android.view.View
import com.mobile.pomelo.auth.ui.email.RegisterEmailFragment
import java.util.Calendar

/** Taps on the sign-up form's picker fields: [kind] 0 the birthday, 1 the country code. */
class FieldClickListener(private val fragment: RegisterEmailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) {
            // Once a country is picked the form goes on as after a tap on the country field.
            fragment.countrySpinner.show { fragment.onClick(v) }
            return
        }
        val today = Calendar.getInstance()
        val localeManager = fragment.localeManager
        // Thai users pick Buddhist Era years; the form converts the year back on submit.
        val year = today[Calendar.YEAR].let { if (localeManager.isThaiLanguage()) localeManager.convertAdToBeYear(it) else it }
        DatePickerDialog(fragment.requireContext(), fragment, year, today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]).show()
    }
}
