/*
 * Extension helpers for Android views: dropdown pickers, table cell styling, margin edits,
 * text-change callbacks, visibility toggles and a trailing inline icon. Both dropdown setters show
 * the current selection, build a popup through createDropdownPopupWindow and open it on click.
 * Picking a row writes that row's label back into the view and passes the raw item to the caller.
 * Each setter call builds a new popup and replaces the click listener, so the latest items win.
 */
package com.mobile.pomelo.ui.util

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.mobile.pomelo.presentation.utils.dpToPx
import com.mobile.pomelo.ui.views.Dropdown
import com.mobile.pomelo.ui.views.HorizontalScrollTable
import com.mobile.pomelo.ui.views.TextField
import com.mobile.pomelo.v1.base.mvp.R

fun <T> TextField.setDropdownItems(
    selected: DropdownItem<T>? = null,
    items: List<DropdownItem<T>> = emptyList(),
    onItemSelected: (T) -> Unit = {},
) {
    // Picker mode is always on here. A null selected leaves the existing text as it is.
    setPickerMode(true)
    if (selected != null) {
        setText(selected.textValue(selected.item))
    }
    val popupWindow = createDropdownPopupWindow(
        context,
        com.mobile.pomelo.resources.R.drawable.list_popup_white_bg_round,
        items,
        R.layout.view_dropdown_list_item,
        binding.editText,
    ) {
        setText(it.textValue(it.item))
        onItemSelected(it.item)
    }
    setOnClickListener {
        popupWindow.show()
    }
}

fun <T> Dropdown.setItems(
    selected: DropdownItem<T>,
    items: List<DropdownItem<T>> = emptyList(),
    onItemSelected: (T) -> Unit = {},
) {
    // Picker mode is on only for two or more items. A one-item list turns it off, yet the click
    // listener below is still set.
    setPickerMode(items.size > 1)
    binding.value.setText(selected.textValue(selected.item))
    val popupWindow = createDropdownPopupWindow(
        context,
        null,
        items,
        R.layout.view_dropdown_item,
        this,
    ) {
        binding.value.setText(it.textValue(it.item))
        onItemSelected(it.item)
    }
    setOnClickListener {
        popupWindow.show()
    }
}

fun <T> createDropdownPopupWindow(
    context: Context,
    @DrawableRes backgroundRes: Int?,
    items: List<DropdownItem<T>>,
    @LayoutRes layoutRes: Int,
    anchor: View,
    onItemSelected: (DropdownItem<T>) -> Unit,
) = ListPopupWindow(context).apply {
    backgroundRes?.let {
        setBackgroundDrawable(context.resources.getDrawable(it, null))
    }
    // Labels keep the list order, so the clicked position maps straight back to items[position].
    val adapter = ArrayAdapter(context, layoutRes, items.map { it.textValue(it.item) })
    setAdapter(adapter)
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    // The popup is modal, so it takes input focus while it is open.
    isModal = true
    anchorView = anchor
    setOnItemClickListener { _, _, position, _ ->
        dismiss()
        val item = items[position]
        onItemSelected(item)
    }
}

fun TextView.applyTableStyling(
    tableType: HorizontalScrollTable.TableType,
    isStaticColumn: Boolean = false,
) {
    TextViewCompat.setTextAppearance(this, com.mobile.pomelo.resources.R.style.Pomelo_Text_Subtitle2)

    layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
    background = ContextCompat.getDrawable(context, com.mobile.pomelo.resources.R.drawable.measurement_table_cell)
    // Sizes are given in dp and converted to pixels for the device density.
    val padding = context.dpToPx(8f)
    setPadding(padding, padding, padding, padding)
    setTypeface(ResourcesCompat.getFont(context, FontUtils.getCircularMedium(context)), Typeface.NORMAL)
    minWidth = context.dpToPx(54f)
    // Every cell is at least 54dp wide. NORMAL tables also cap cells at 136dp, and static columns
    // are fixed at exactly 136dp. Other table types have no width cap.
    if (tableType == HorizontalScrollTable.TableType.NORMAL) {
        maxWidth = context.dpToPx(136f)
        if (isStaticColumn) {
            minWidth = maxWidth
        }
    }
    minHeight = context.dpToPx(39f)
}

fun View.setMargins(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null,
) {
    // The cast throws if the view's layout params are not MarginLayoutParams. A null argument
    // keeps that margin unchanged.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    start?.let { params.marginStart = it }
    end?.let { params.marginEnd = it }
    top?.let { params.topMargin = it }
    bottom?.let { params.bottomMargin = it }
    // Reassigning the params requests a new layout, so the margins take effect.
    layoutParams = params
}

fun EditText.afterTextChanged(afterTextChanged: (String?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable reaches the callback as null rather than as an empty string.
            afterTextChanged.invoke(editable?.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun TextView.setTextVisibility(text: String?) {
    // Blank or null text hides the view and leaves its old text in place.
    if (text.isNullOrBlank())
        visibility = View.GONE
    else {
        setText(text)
        visibility = View.VISIBLE
    }
}

fun TextView.setTrailingIcon(
    @DrawableRes iconResId: Int,
    iconPixelSize: Int? = null,
    verticalAlignment: Int = ImageSpan.ALIGN_BASELINE,
) {
    // The current text is copied, then two spaces and a spanned single space that carries the icon
    // are appended. Calling this again adds another icon. If the drawable is missing, the text is
    // set back unchanged.
    val sb = SpannableStringBuilder(text)
    ContextCompat.getDrawable(context, iconResId)?.let {
        // The icon is a square whose side is iconPixelSize, or else the text size truncated. For
        // example, a 42.5px text size gives a 42x42 icon.
        it.setBounds(0, 0, iconPixelSize ?: textSize.toInt(),iconPixelSize ?: textSize.toInt())
        sb.append("  ").append(
            " ",
            ImageSpan(it, verticalAlignment),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = sb
}
