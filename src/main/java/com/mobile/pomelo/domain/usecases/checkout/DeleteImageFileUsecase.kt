package com.mobile.pomelo.domain.usecases.checkout

import com.mobile.pomelo.data.resources.image.ImageFileManager
import com.mobile.pomelo.domain.usecases.base.PomeloBaseUseCase

import io.reactivex.Observable

import java.io.File

/**
 * Use case which deletes an image file from the file system.
 * @param imageFileManager image file manager class 
 */
class DeleteImageFileUsecase(private val imageFileManager: ImageFileManager)
    : PomeloBaseUseCase<Boolean>() {
    /**
     * Must be set before execute(), which reads it once when called; RxJava 2's just rejects null,
     * so a null file throws there.
     */
    var imageFile: File? = null

    /**
     * deletes the image file from the file system.
     * @return Observable for success or failure of the file deletion
     */
    override fun execute(): Observable<Boolean> =
            Observable.just(imageFile)
                    .map(imageFileManager::remove)
}
