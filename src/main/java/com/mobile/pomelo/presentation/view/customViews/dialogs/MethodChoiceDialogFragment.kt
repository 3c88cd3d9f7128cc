package com.mobile.pomelo.presentation.view.customViews.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v1.presentation.databinding.DialogMethodChoiceBinding

/**
 * A message with two ways on (arguments TITLE, MESSAGE and TYPE). CART_LIMIT offers only the
 * first choice (pick another shipping method); APPLY_VOUCHER offers both (change the pickup
 * location, or carry on with the order as it is). Either button closes the dialog.
 */
class MethodChoiceDialogFragment : DialogFragment() {

    private var choiceOne: () -> Unit = {}
    private var choiceTwo: () -> Unit = {}

    fun setChoiceOneCallback(callback: () -> Unit) {
        choiceOne = callback
    }

    fun setChoiceTwoCallback(callback: () -> Unit) {
        choiceTwo = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMethodChoiceBinding.inflate(inflater, container, false)
        val args = arguments ?: Bundle()
        val cartLimit = args.getString("TYPE") == "CART_LIMIT"
        binding.tvTitle.text = args.getString("TITLE")
        binding.tvTitle.isVisible = !args.getString("TITLE").isNullOrEmpty()
        binding.tvMsg.text = args.getString("MESSAGE")
        binding.btnChoiceOne.setText(if (cartLimit) R.string.choose_shipping_method else R.string.select_location)
        binding.btnChoiceOne.setOnClickListener {
            dismiss()
            choiceOne()
        }
        binding.btnChoiceTwo.isVisible = !cartLimit
        binding.btnChoiceTwo.setText(R.string.CONTINUE)
        binding.btnChoiceTwo.setOnClickListener {
            dismiss()
            choiceTwo()
        }
        return binding.root
    }

    companion object {
        fun newInstance() = MethodChoiceDialogFragment()
    }
}
