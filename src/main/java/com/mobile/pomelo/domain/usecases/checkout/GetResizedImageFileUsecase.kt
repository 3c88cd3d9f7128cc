package com.mobile.pomelo.domain.usecases.checkout

import android.net.Uri

import com.mobile.pomelo.data.resources.image.ImageFileManager
import com.mobile.pomelo.domain.usecases.base.PomeloBaseUseCase

import io.reactivex.Observable

import java.io.File

/**
 * Use case which resizes and creates a file from the provided uri.
 * @param imageFileManager image file manager class 
 */
class GetResizedImageFileUsecase(private val imageFileManager: ImageFileManager)
    : PomeloBaseUseCase<File>() {
    /**
     * Must be set before execute(), which reads it once when called; RxJava 2's just rejects null,
     * so a null uri throws there.
     */
    var uri: Uri? = null

    /**
     * resizes the image file and save to file system.
     * @return Observable for the resized image file
     */
    override fun execute(): Observable<File> =
            Observable.just(uri)
                    .map(imageFileManager::getResizedFile)
}
