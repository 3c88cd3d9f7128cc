/*
 * Handles the keyboard action key for two different screens, picked by the selector. The untyped
 * constructor arguments are cast to that screen's binding and fragment, then the entered text is
 * forwarded to the fragment's presenter.
 */
package com.mobile.pomelo.ui.screens.barcode.type

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.mobile.pomelo.ui.screens.pickupdetails.StorePickupLocationFragment
import com.mobile.pomelo.ui.util.KeyboardUtil
import com.mobile.pomelo.v1.presentation.databinding.FragmentStorePickupBinding
import com.mobile.pomelo.v1.presentation.databinding.FragmentTypeBarcodeBinding

// selector 0: SKU entry of TypeBarCodeFragment; any other value: phone field of StorePickupLocationFragment
internal class TypeBarCodeEditorActionListener(private val selector: Int, private val first: Any, private val second: Any) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (selector) {
            0 -> {
                // Argument order differs by branch: here it is binding then fragment, below it is
                // fragment then binding. Passing them the other way makes these casts throw.
                val binding = first as FragmentTypeBarcodeBinding
                val fragment = second as TypeBarCodeFragment

                // Only the Go action submits. Returning false for any other action leaves it to
                // the default handling.
                val handled = if (actionId == EditorInfo.IME_ACTION_GO) {
                    // Both halves must be non-empty, or nothing is requested and false is
                    // returned.
                    if (!binding.etBarcodeInputLeft.text.isNullOrEmpty() &&
                        !binding.etBarcodeInputRight.text.isNullOrEmpty()
                    ) {
                        // For example, left "AB12" and right "345" give the SKU "AB12-345".
                        val sku = binding.etBarcodeInputLeft.text.toString() + "-" + binding.etBarcodeInputRight.text.toString()
                        fragment.presenter.presentProductIdForSku(sku)
                        true
                    } else false
                } else false
                handled
            }
            else -> {
                val fragment = first as StorePickupLocationFragment
                val binding = second as FragmentStorePickupBinding

                // On Done, the keyboard is hidden before the phone field's text is passed to the
                // presenter.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtil.hideKeyboard(fragment.requireContext(), v)
                    fragment.presenter.onAddressSelected(binding.tfPhone.text)
                    true
                } else false
            }
        }
    }
}
