/*
 * Gives dialog fragments a Koin fragment scope and shows them as a BottomSheetDialog built with
 * the fragment's own theme.
 */
package com.mobile.pomelo.ui.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope

abstract class BaseBottomSheetDialogFragment : AppCompatDialogFragment(), AndroidScopeComponent {

    override val scope: Scope by fragmentScope()

    /**
     * Replaces the default dialog, so subclasses render as a bottom sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)
}
