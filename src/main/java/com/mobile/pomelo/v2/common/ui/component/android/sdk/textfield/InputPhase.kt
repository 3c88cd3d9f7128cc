package com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield

/**
 * Focused applies whether or not the text is empty.
 */
internal enum class InputPhase {
    // Text field is focused
    Focused,

    // Text field is not focused and input text field is empty
    UnfocusedEmpty,

    // Text field is not focused but input text field is not empty
    UnfocusedNotEmpty
}
