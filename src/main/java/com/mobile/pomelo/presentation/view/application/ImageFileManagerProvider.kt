/*
 * Defers lookup of the ImageFileManager to call time, fetching it from the Koin scope that
 * getKoinScope resolves for the owner component.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import com.mobile.pomelo.data.resources.image.ImageFileManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ImageFileManagerProvider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> ImageFileManager {
    override fun invoke() : ImageFileManager {
        // When parameters is given, Koin evaluates it and hands the values to the definition.
        return owner.getKoinScope().get(ImageFileManager::class, qualifier, parameters)
    }
}
