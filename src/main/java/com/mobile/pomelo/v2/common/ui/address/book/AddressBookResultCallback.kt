package com.mobile.pomelo.v2.common.ui.address.book

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The address form's result. The list follows the saved addresses by itself; leaving the form
 * without saving while the book is still empty closes the book too, as there is nothing to pick.
 */
class AddressBookResultCallback(private val fragment: AddressBookFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK && fragment.viewModel.state.value.items.isEmpty()) {
            fragment.closeFragment()
        }
    }
}
