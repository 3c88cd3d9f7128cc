/*
 * Shows the cart's loyalty signup block: a toggle, a terms line with a tappable link and a
 * birthday field, all inflated into this frame. Once the view is attached, it wires the controls
 * and hands itself to the injected presenter. It then asks the presenter for data, and the
 * presenter replies through setData and showBirthdayPicker. Turning the toggle on reports to the
 * presenter and schedules a scroll of the nearest RecyclerView ancestor. On detach, any pending
 * scroll is dropped and the presenter is released.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.app.DatePickerDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.presentation.presenters.cart.CartLoyaltyContract
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.LayoutCartLoyaltyBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A layout displays loyalty details on the cart screen.
 * It handles the state of the toggle button and the date picker.
 */
class CartLoyaltyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), CartLoyaltyContract.View, KoinComponent {
    private val binding: LayoutCartLoyaltyBinding =
        LayoutCartLoyaltyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved from Koin on first access, not at construction.
     */
    val presenter by inject<CartLoyaltyContract.Presenter>()
    /**
     * Posts to the main thread, and onDetachedFromWindow clears every callback posted here.
     */
    private val scrollHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Read only when onAttachedToWindow builds the terms text, so it must be assigned before the
     * view is attached to take effect.
     */
    var onLoyaltyTermsClicked: () -> Unit = {}

    /**
     * The list is looked up when the toggle changes, but height is read 200 ms later inside the
     * callback; a 300 px tall layout scrolls the list by 300 px. Turning the toggle off only
     * notifies the presenter.
     */
    private fun onSignupToggleChanged(isChecked: Boolean) {
        presenter.onSignupToggled(isChecked)
        if (isChecked) {
            val recyclerView = findParentRecyclerView(this)
            // After a short delay, scroll the parent list by this layout's height
            scrollHandler.postDelayed({
                recyclerView?.smoothScrollBy(0, height)
            }, 200)
        }
    }

    /**
     * Climbs the parent chain recursively and returns the nearest RecyclerView ancestor; it
     * returns null once a parent is not a View, or when there is no parent.
     */
    private fun findParentRecyclerView(view: View): RecyclerView? {
        val parent = view.parent
        return if (parent is RecyclerView) {
            parent
        } else if (parent is View) {
            findParentRecyclerView(parent)
        } else {
            null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding) {
            // toggle
            cartLoyaltyToggle.setOnCheckedChangeListener { _, isChecked -> onSignupToggleChanged(isChecked) }

            // terms and policies
            val textTerms = String.format(
                Locale.US,
                context.getString(R.string.cart_loyalty_terms_agree),
                context.getString(R.string.cart_loyalty_terms),
            )
            // Without a movement method, clickable spans in the text ignore taps.
            cartLoyaltyTerms.movementMethod = LinkMovementMethod.getInstance()
            cartLoyaltyTerms.text = CustomTextStyleManager(context).setCustomTypefaceInputTextWithPos(
                textTerms,
                context.getString(R.string.cart_loyalty_terms),
                R.color.pml_accent,
                false,
                onLoyaltyTermsClicked,
            )

            // birthday field
            tfBirthday.onThrottleClick {
                presenter.onBirthdayClicked()
            }
        }

        // The presenter is attached before getData so that it can deliver results back to this
        // view.
        presenter.attachView(this)
        presenter.getData()
    }

    override fun onDetachedFromWindow() {
        // Drops a scroll still pending from the toggle, so it never runs against a detached view.
        scrollHandler.removeCallbacksAndMessages(null)
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    /**
     * show controls the whole layout, while enabled shows or hides the terms and birthday rows and
     * sets the toggle to match; the birthday text is only updated when enabled is true.
     */
    override fun setData(
        show: Boolean,
        enabled: Boolean,
        birthday: Triple<Int, Int, Int>?,
        locale: Locale,
    ) {
        visibility = if (show) VISIBLE else GONE
        with(binding) {
            if (enabled) {
                with(binding) {
                    cartLoyaltyTerms.visibility = VISIBLE
                    cartLoyaltyBirthdaySubtext.visibility = VISIBLE
                    tfBirthday.visibility = VISIBLE
                    tfBirthday.visibility = VISIBLE
                    // The listener is removed while isChecked is set from presenter state, so this
                    // update does not loop back into onSignupToggled, and it is restored
                    // afterwards.
                    cartLoyaltyToggle.setOnCheckedChangeListener(null)
                    cartLoyaltyToggle.isChecked = true
                    cartLoyaltyToggle.setOnCheckedChangeListener { _, isChecked -> onSignupToggleChanged(isChecked) }
                    if (birthday != null) {
                        // Calendar months are zero-based, so Triple(1990, 0, 15) formats as "15
                        // Jan 1990" in an English locale; only the date fields are replaced, and
                        // the format ignores the time.
                        val calendar = Calendar.getInstance().apply {
                            set(birthday.first, birthday.second, birthday.third)
                        }
                        val birthdayString = SimpleDateFormat(
                            "dd MMM yyyy",
                            locale,
                        ).format(calendar.time)
                        tfBirthday.text = birthdayString
                    } else {
                        tfBirthday.text = null
                    }
                }
            } else {
                with(binding) {
                    cartLoyaltyTerms.visibility = GONE
                    cartLoyaltyBirthdaySubtext.visibility = GONE
                    tfBirthday.visibility = GONE
                    tfBirthday.visibility = GONE
                    cartLoyaltyToggle.setOnCheckedChangeListener(null)
                    cartLoyaltyToggle.isChecked = false
                    cartLoyaltyToggle.setOnCheckedChangeListener { _, isChecked -> onSignupToggleChanged(isChecked) }
                }
            }
        }
    }

    override fun showBirthdayPicker(
        birthday: Triple<Int, Int, Int>?,
        datePickerSetting: LocaleManager.DatePickerSetting,
    ) {
        // With no saved birthday, the picker opens on 1 January of the setting's default year.
        val year = birthday?.first ?: datePickerSetting.defaultYear
        val month = birthday?.second ?: Calendar.JANUARY
        val day = birthday?.third ?: 1
        // DatePickerDialog also uses zero-based months, so the selected Triple has the same shape
        // that setData formats.
        val picker = DatePickerDialog(context, { _, pYear, pMonthOfYear, pDayOfMonth ->
            presenter.onBirthDaySelected(Triple(pYear, pMonthOfYear, pDayOfMonth))
        }, year, month, day)
        picker.datePicker.maxDate = datePickerSetting.maxDate
        picker.datePicker.minDate = datePickerSetting.minDate
        // Re-applies the starting date after the min and max bounds are set.
        picker.datePicker.updateDate(year, month, day)
        picker.show()
    }
}
