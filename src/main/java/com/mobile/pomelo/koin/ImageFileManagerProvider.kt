/*
 * Koin definition that resolves the Android Context from the scope and wraps it in a new
 * ImageFileManager.
 */
package com.mobile.pomelo.koin

import android.content.Context
import com.mobile.pomelo.data.resources.image.ImageFileManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ImageFileManagerProvider : (Scope, ParametersHolder) -> ImageFileManager {

    /**
     * Call-site parameters in it are ignored.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ImageFileManager {
        val context: Context = scope.get(Context::class, null, null)
        return ImageFileManager(context)
    }
}
