/*
 * Presents the manual bank transfer step of checkout: it stores the order's id, lets the user pick
 * a photo as payment proof, resizes it on the io scheduler and uploads it together with that id.
 * Only the latest resized file is kept in imageFile. A newer file replaces the older one, and
 * onDestroy deletes whatever file is left. setOrder should run first: until then orderId is 0, and
 * the direct-picker mode it sets decides whether a cancelled or failed pick closes the screen.
 */
package com.mobile.pomelo.presentation.presenters.cart

import android.net.Uri
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.usecases.base.DefaultSubscriber
import com.mobile.pomelo.domain.usecases.checkout.DeleteImageFileUsecase
import com.mobile.pomelo.domain.usecases.checkout.GetResizedImageFileUsecase
import com.mobile.pomelo.domain.usecases.checkout.UploadPaymentProofUsecase
import com.mobile.pomelo.domain.usecases.checkout.UploadPaymentProofUsecaseRequestValue
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class CartCheckOutManualBankPresenter(
    private val uploadPaymentProofUsecase: UploadPaymentProofUsecase,
    private val getResizedImageFileUsecase: GetResizedImageFileUsecase,
    private val deleteImageFileUsecase: DeleteImageFileUsecase
) : PomeloBaseMvpPresenter<CartHostView.CartCheckOutManualBankTransferView>() {

    /**
     * Stays 0 until setOrder runs, and onSubmitPhotoClicked sends whatever value is here.
     */
    private var orderId: Int = 0
    /**
     * Null until the first resize succeeds. While it is null, submit does nothing and
     * deleteImageFileIfExists skips deletion.
     */
    var imageFile: File? = null
    /**
     * When true, the screen opens straight into the picker, so there is no earlier content to
     * return to.
     */
    var isShowPickerDirectly = false

    fun setOrder(order: OrderDetailsModel, showPickerDirectly: Boolean) {
        orderId = order.orderId
        isShowPickerDirectly = showPickerDirectly
        view?.showOrder(order)
        if (showPickerDirectly) {
            // Content stays hidden until a resized image arrives in onImageReady, which calls
            // showView(true).
            view?.showView(false)
            view?.showImagePicker()
        }
    }

    fun onUploadPhotoClicked() {
        view?.showImagePicker()
    }

    fun onChangePhotoClicked() {
        view?.showImagePicker()
    }

    fun onTimerExpired() {
        view?.showPaymentExpired()
    }

    fun onChatButtonClicked() {
        view?.openChatScreen()
    }

    fun onImageReady(uri: Uri) {

        // The use case reads its input from this mutable property, so the uri must be set before
        // execute().
        getResizedImageFileUsecase.uri = uri
        getResizedImageFileUsecase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultSubscriber<File>() {

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    showLoading(true)
                }

                override fun onNext(file: File) {
                    super.onNext(file)
                    // Removes the previous resized file once the new one is ready, so picking
                    // again does not leave the old file on disk.
                    deleteImageFileIfExists()
                    imageFile = file
                    view?.showImageChosen(imageFile)
                    view?.showView(true)
                }

                override fun onComplete() {
                    super.onComplete()
                    // The loading indicator is turned off here, after the single file has been
                    // delivered.
                    view?.showLoading(false)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    showError()
                    // Closes only in direct-picker mode with no earlier image. If an earlier image
                    // exists, the user stays on it.
                    if (isShowPickerDirectly && (imageFile == null)) {
                        view?.closeFragment()
                    }
                }

            })
    }

    /**
     * Deletion runs on the io scheduler, and the outcome is passed to a plain DefaultSubscriber.
     */
    fun deleteImageFileIfExists() {
        imageFile?.let {
            deleteImageFileUsecase.imageFile = it
            deleteImageFileUsecase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DefaultSubscriber())
        }
    }

    fun onCancelImagePicker() {
        // Same rule as a failed resize: leave only when the screen was opened for the picker and
        // no image was ever chosen.
        if (isShowPickerDirectly && (imageFile == null)) {
            view?.closeFragment()
        }
    }

    fun onSubmitPhotoClicked() {
        // Does nothing when no image is ready yet.
        imageFile?.let {
            val usecaseRequestValue = UploadPaymentProofUsecaseRequestValue(imageFile!!, orderId)
            uploadPaymentProofUsecase.invoke(usecaseRequestValue)
                .applySchedulers()
                .doOnSubscribe { showLoading(true) }
                .subscribe({
                    view?.showImageSubmitted()
                    showLoading(false)
                },  {
                    showLoading(false)
                    showError(it)
                })
        }
    }

    fun onDestroy() {
        // Removes the last resized file so it does not stay on disk after the screen goes away.
        deleteImageFileIfExists()
    }
}
