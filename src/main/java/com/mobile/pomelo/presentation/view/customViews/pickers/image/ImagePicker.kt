/*
 * Opens a chooser for a gallery image, adding a camera entry when the CAMERA permission is held.
 * show checks the permission and either launches at once or asks for it. The host must pass
 * permission results to onRequestPermissionsResult and activity results to onActivityResult.
 * cameraOutput holds the MediaStore row created for the camera photo between launch and result. It
 * must be saved and restored across recreation so the result can still be matched and the row
 * cleaned up.
 */
package com.mobile.pomelo.presentation.view.customViews.pickers.image

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Lets the user pick a photo from the gallery or take one with the camera (the camera is offered
 * once its permission is granted). The chosen picture's Uri goes to [onImageReady]; backing out
 * calls [onCancel]. The host fragment forwards its activity and permission results and its saved
 * state here.
 */
class ImagePicker(
    private val fragment: Fragment,
    private val onImageReady: (Uri) -> Unit,
    private val onCancel: () -> Unit,
) {
    private var cameraOutput: Uri? = null

    fun show() {
        val context = fragment.requireContext()
        // Once granted, the camera is offered straight away; otherwise the result of the
        // permission request decides.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            launch(withCamera = true)
        } else {
            // The fragment's own permission API is used, so the result arrives in the fragment and
            // must be forwarded here.
            @Suppress("DEPRECATION")
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQ_PERMISSION)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQ_PERMISSION) return
        // A denial, or an empty result from a cancelled request, still opens the chooser with the
        // gallery only.
        launch(withCamera = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }

    /** True when the result was this picker's. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQ_PICK) return false
        // A gallery pick returns its Uri in data. The camera writes to EXTRA_OUTPUT, so the code
        // falls back to cameraOutput.
        val uri = data?.data ?: cameraOutput
        // The camera row is deleted unless it is the returned picture. For example, cancelling
        // deletes it, picking a gallery image deletes it, and a camera shot keeps it.
        cameraOutput?.takeIf { resultCode != Activity.RESULT_OK || it != uri }
            ?.let { fragment.requireContext().contentResolver.delete(it, null, null) }
        // A missing Uri counts as cancelling, even with RESULT_OK.
        if (resultCode == Activity.RESULT_OK && uri != null) onImageReady(uri) else onCancel()
        // The row is forgotten whatever the outcome, so a later result cannot reuse or delete it.
        cameraOutput = null
        return true
    }

    fun saveInstanceState(outState: Bundle) {
        // Nothing is written when no camera row is pending.
        cameraOutput?.let { outState.putParcelable(KEY_CAMERA_OUTPUT, it) }
    }

    fun restoreInstanceState(savedInstanceState: Bundle) {
        cameraOutput = savedInstanceState.getParcelable(KEY_CAMERA_OUTPUT)
    }

    private fun launch(withCamera: Boolean) {
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        val chooser = Intent.createChooser(gallery, null)
        if (withCamera) {
            // An empty row is inserted to get a target Uri for the photo. If the insert returns
            // null, the camera entry is left out of the chooser.
            cameraOutput = fragment.requireContext().contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
            cameraOutput?.let {
                val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, it)
                // The camera intent appears as an extra choice next to the gallery apps.
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
            }
        }
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(chooser, REQ_PICK)
    }

    companion object {
        /**
         * The two request codes only need to differ from each other and from the host's own codes.
         */
        private const val REQ_PICK = 4101
        private const val REQ_PERMISSION = 4102
        private const val KEY_CAMERA_OUTPUT = "image_picker_camera_output"
    }
}
