package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import com.mobile.pomelo.auth.ui.email.RegisterEmailFragment

/** Turns the sign-up button on once name, last name and password are all typed. */
@Suppress("ClassName")
class g2_2(private val fragment: RegisterEmailFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.createButton.isEnabled =
            listOf(fragment.nameField, fragment.lastNameField, fragment.passwordField).none { it.text.isEmpty() }
    }
}
