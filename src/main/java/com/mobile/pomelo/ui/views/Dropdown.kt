/*
 * A FrameLayout that inflates a bound layout holding a label and a picker indicator. It reads a
 * picker-mode flag, which defaults to on, and a hint from XML attributes. It also manages its
 * children's saved state itself. The platform pass freezes and thaws only this view.
 * onSaveInstanceState then packs the superclass state and a SparseArray of every child's hierarchy
 * state into one Bundle, and onRestoreInstanceState unpacks both.
 */
package com.mobile.pomelo.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.mobile.pomelo.v1.base.mvp.R
import com.mobile.pomelo.v1.base.mvp.databinding.ViewDropdownBinding

/**
 * A UI Dropdown View that can act as a picker.
 */
class Dropdown @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewDropdownBinding

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = ViewDropdownBinding.inflate(inflater, this, true)
        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        val styleable: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.Dropdown)
        setPickerMode(styleable.getBoolean(R.styleable.Dropdown_pickerMode, true))

        // The hint can be a string resource or a literal. A result of -1 means it is not a
        // reference, so it is read as plain text.
        val hintAttr = styleable.getResourceId(R.styleable.Dropdown_android_hint, -1)
        val hint = if (hintAttr != -1) context.getString(hintAttr) else styleable.getString(R.styleable.Dropdown_android_hint)
        binding.label.hint = hint
        styleable.recycle()
    }

    /**
     * Only this view's own state takes part in the parent's pass. Child state then travels inside
     * this view's Bundle instead of being keyed by child id in the shared container, where several
     * Dropdowns with the same child ids would overwrite each other.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var stateLoc: Parcelable? = state
        // A state that is not a Bundle goes straight to the superclass.
        if (stateLoc is Bundle) {
            val loc = stateLoc
            val children = loc.getSparseParcelableArray<Parcelable>(KEY_STATE_CHILDREN)
            if (children != null) {
                this.children.forEach { view ->
                    view.restoreHierarchyState(children)
                }
            }
            // Only the superclass's own portion is handed on, not the wrapping Bundle.
            stateLoc = loc.getParcelable(KEY_STATE_SUPER)
        }
        super.onRestoreInstanceState(stateLoc)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = Bundle()
        state.putParcelable(KEY_STATE_SUPER, super.onSaveInstanceState())
        val children = SparseArray<Parcelable>()
        this.children.forEach { view ->
            view.saveHierarchyState(children)
        }
        // Children are restored from this array in onRestoreInstanceState.
        state.putSparseParcelableArray(KEY_STATE_CHILDREN, children)
        return state
    }

    /**
     * If enabled, shows a visual hint on the dropdown that is acts as a picker.
     * @param enabled true or false
     */
    fun setPickerMode(enabled: Boolean) {
        if (enabled) {
            binding.picker.visibility = View.VISIBLE
        } else {
            binding.picker.visibility = View.GONE
        }
    }

    /**
     * Companion object for SavedState definitions
     */
    companion object {
        private const val KEY_STATE_SUPER = "SUPER_STATE_KEY"
        private const val KEY_STATE_CHILDREN = "SPARSE_STATE_KEY"
    }
}
