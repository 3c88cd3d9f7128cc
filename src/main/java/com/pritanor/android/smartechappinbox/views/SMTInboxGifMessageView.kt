/*
 * Shows an inbox message whose media is a GIF: it fills in the text fields, then displays the
 * GIF's first frame as a still image with a play icon over it. setNotificationData drives the
 * flow: fetchGif shows a placeholder, and checkInCache picks the frame source. That source is the
 * media cache, an existing local path, or a fresh download that later lands in processGifImage. A
 * single GifRetriever held in mGifImageRetriever produces frames, and it is stopped and replaced
 * each time a new source is loaded. Tapping the play icon switches between the full animation and
 * the saved first frame.
 */
package com.pritanor.android.smartechappinbox.views

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechappinbox.R
import com.pritanor.android.smartechappinbox.cache.SMTMediaCache
import com.pritanor.android.smartechappinbox.mediadownloader.SMTDownloaderUtility
import com.pritanor.android.smartechappinbox.mediadownloader.SMTMediaDownloadManager
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.pritanor.android.smartechappinbox.utility.SMTInboxUtility
import com.pritanor.android.smartechappinbox.views.gif.GifRetriever
import com.pritanor.android.utility.SMTCommonUtility
import java.net.URL

class SMTInboxGifMessageView : SMTBaseView {

    private val TAG = SMTInboxGifMessageView::class.java.simpleName
    /**
     * Starts as the placeholder drawable. It is later replaced by the first frame of the GIF, so a
     * paused animation can fall back to it.
     */
    private var mCurrentBitmapFrame: Bitmap
    /**
     * Null whenever no animation is running. Every path that starts a new retriever first stops
     * the previous one, so frames from an old GIF are never shown.
     */
    private var mGifImageRetriever: GifRetriever? = null
    /**
     * Bound to the main looper, so image updates posted from frame callbacks always run on the UI
     * thread.
     */
    private val mMainUiHandler: Handler

    private var mediaCache: SMTMediaCache

    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet){
        // Runs first because it assigns the lateinit view fields that the later steps and the
        // binding methods use.
        initLayout()
        mCurrentBitmapFrame = SMTCommonUtility.getBitmapFromResId(context, R.drawable.ic_baseline_image_search_24)
        mMainUiHandler = Handler(Looper.getMainLooper())
        mediaCache = SMTMediaCache(context)
    }

    private fun initLayout() {
        try {
            // Passing this as the root attaches the inflated layout to this view. The returned
            // root is kept so children can be looked up from it.
            imageInboxView = LayoutInflater.from(context).inflate(R.layout.smt_inbox_gif_message_layout,this)
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            gifImageView = findViewById(R.id.iv_gif_image_view)
        } catch (t: Throwable) {
            // Inflation errors are only logged, so construction continues.
            SMTLogger.printStackTrace(t)
        }
    }

    private lateinit var imageInboxView: View
    private lateinit var gifImageView: AppCompatImageView
    /**
     * setData runs first because every later step reads mNotificationData. fetchGif runs last, so
     * the text and click handlers are in place before media loading starts.
     */
    override fun setNotificationData(notification: SMTInboxMessageData) {
        setData(notification)
        setViewDetail()
        setLayoutAction()
        setBackgroundShape()
        fetchGif()
    }

    /**
     * Download GIF
     * */
    private fun downloadGif() {
        mNotificationData.mIsForInbox = true
        // download media from url
        if (!mNotificationData.mIsDownloadInProgress) {
            // The flag lives on the message data, so a second bind of the same message while a
            // download runs does not start another one. It is cleared by the download callback.
            mNotificationData.mIsDownloadInProgress = true
            val downloadData = mNotificationData
            val smtMediaDownloadManager = SMTMediaDownloadManager()
            smtMediaDownloadManager.downloadMedia(context, mNotificationData,
                object : SMTMediaDownloadManager.MediaDownloadListener {
                    override fun onDownloadFailed(notification: SMTInboxMessageData) {
                        try {
                            downloadData.mIsDownloadInProgress = false
                            // The view may be recycled for a different message while downloading,
                            // so it only updates itself when the finished message's tridOriginal
                            // matches the one currently bound.
                            if (notification.smtPayload.tridOriginal == mNotificationData.smtPayload.tridOriginal) {
                                mNotificationData.mIsDownloadInProgress = false
                                hideProgressBar()
                                setData(notification)
                                processGifImage()
                            }
                        } catch (t: Throwable) {
                            SMTLogger.printStackTrace(t)
                        }
                    }

                    override fun onDownloadSuccess(notification: SMTInboxMessageData) {
                        try {
                            downloadData.mIsDownloadInProgress = false
                            if (notification.smtPayload.tridOriginal == mNotificationData.smtPayload.tridOriginal) {
                                mNotificationData.mIsDownloadInProgress = false
                                hideProgressBar()
                                setData(notification)
                                processGifImage()
                                // Builds the same tridOriginal plus "_" prefix that checkInCache
                                // uses, so the next bind of this message finds the file in the
                                // cache instead of downloading again.
                                val trid =
                                    mNotificationData.smtPayload.tridOriginal + "_" + mediaCache.getNameFromUrl(
                                        URL(mNotificationData.smtPayload.mediaUrl))
                                mediaCache.cacheFromLocalPath(mNotificationData.mMediaLocalPath, trid)
                            }
                        } catch (t: Throwable) {
                            SMTLogger.printStackTrace(t)
                        }
                    }
                })
        }
    }

    /**
     * Fetch the GIF and display it
     * */
    private fun fetchGif() {
        try {
            // Stops any animation left from a previous bind before the placeholder is shown.
            mGifImageRetriever?.stopAnimation()
            mGifImageRetriever = null
            // The placeholder is shown with the play icon hidden until a real frame is available.
            showGifImage(SMTCommonUtility.getBitmapFromResId(context,R.drawable.ic_baseline_image_search_24),false)
            checkInCache()
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Method will check media cache before
     * downloading image
     * */
    private fun checkInCache() {
        try {
            // The cache key prefix is the message's tridOriginal followed by "_". It is combined
            // with the media URL to build the cached file path.
            val trid = mNotificationData.smtPayload.tridOriginal + "_"
            // getting possible path of file if it exists in cache
            val possiblePath = mediaCache.getPossiblePath(URL(mNotificationData.smtPayload.mediaUrl), trid)
            // check if file exists at possibile path or not
            val isCached = mediaCache.isCached(possiblePath)

            // if for the given url file exists in cache, return file
            if (isCached) {
                SMTLogger.i(TAG, "setting from cache")
                hideProgressBar()
                fetchGifFrameAndDisplay(possiblePath,true)
            } else {
                // A null or empty local path means the media was never downloaded. A non-empty one
                // is read directly by fetchGifFrameAndDisplay(null, ...).
                if (mNotificationData.mMediaLocalPath == null || mNotificationData.mMediaLocalPath!!.isEmpty()) {
                    SMTLogger.i(TAG, "downloading...")
                    showProgressBar()
                    downloadGif()
                } else {
                    SMTLogger.i(TAG, "else part")
                    hideProgressBar()
                    fetchGifFrameAndDisplay(null,true)
                }
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Display the first frame of the GIF from the local media path
     * */
    private fun processGifImage() {
        fetchGifFrameAndDisplay(null,true)
    }

    /**
     * showGifImage: method to display the bitmap on the GIF image view
     */
    private fun showGifImage(bitmap: Bitmap, showGifIcon:Boolean) {
        mMainUiHandler.post({
            // Updating the image and the icon together keeps the play icon in step with whether an
            // animation is still running.
            gifImageView.setImageBitmap(bitmap)
            toggleGifPlayIcon(showGifIcon)
        })
    }

    private fun toggleGifPlayIcon(showGifIcon: Boolean) {
        val playIcon = findViewById<AppCompatImageView>(R.id.iv_gif_play_icon)
        // INVISIBLE keeps the icon's space in the layout, so toggling it does not shift the image.
        if (showGifIcon)  playIcon.visibility = View.VISIBLE
        else playIcon.visibility = View.INVISIBLE
    }

    /**
     * A null cachedMediaPath means the bytes come from mMediaLocalPath. With
     * isOnlyRetrieveFirstFrame true, the first delivered frame stops the retriever and is saved as
     * mCurrentBitmapFrame. Otherwise the animation plays until the last frame. For example, with
     * frameCount 10, frame index 9 stops it and shows the play icon again.
     */
    private fun fetchGifFrameAndDisplay(cachedMediaPath:String?, isOnlyRetrieveFirstFrame:Boolean){
        try {
            mGifImageRetriever?.stopAnimation()
            mGifImageRetriever = GifRetriever()
            mGifImageRetriever?.setOnFrameAvailable{ bitmap: Bitmap? ->
                if(bitmap != null){
                    var isFinalFrame = false
                    if(mGifImageRetriever != null && mGifImageRetriever?.currentFrameIndex == mGifImageRetriever?.frameCount!! - 1) {
                        isFinalFrame = true
                    }
                    // When stopped, the frame is shown with the play icon visible. While the
                    // animation continues, the icon stays hidden.
                    var stopAnimation = isFinalFrame || isOnlyRetrieveFirstFrame
                    if(stopAnimation){
                        mGifImageRetriever?.stopAnimation()
                        // Set to null so handleGifPlayIconClick sees no animation and the next tap
                        // starts playback again.
                        mGifImageRetriever = null
                    }
                    if(isOnlyRetrieveFirstFrame){
                        mCurrentBitmapFrame = bitmap
                    }
                    showGifImage(bitmap,stopAnimation)
                }
            }
            if(cachedMediaPath == null){
                mGifImageRetriever?.setBytes(SMTDownloaderUtility.getGifBytes(mNotificationData.mMediaLocalPath))
            }else{
                mGifImageRetriever?.setBytes(SMTDownloaderUtility.getGifBytes(cachedMediaPath))
            }
            mGifImageRetriever?.startAnimation()
        }catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Hide progressbar
     * */
    private fun hideProgressBar() {
        // GONE removes the bar from the layout entirely once loading ends.
        imageInboxView.findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
    }

    private fun showProgressBar() {
        imageInboxView.findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
    }


    private fun setViewDetail() {
        imageInboxView.findViewById<AppCompatTextView>(R.id.tv_gif_title).text =
            SMTInboxUtility.parseHtml(mNotificationData.smtPayload.title)
        imageInboxView.findViewById<AppCompatTextView>(R.id.tv_timestamp).text =
            SMTInboxUtility.getFormattedTimeDifference(mNotificationData.smtPayload.publishedDate)
        imageInboxView.findViewById<AppCompatTextView>(R.id.tv_gif_message).text =
            SMTInboxUtility.parseHtml(mNotificationData.smtPayload.body)
        // An empty subtitle hides the view with GONE, so it takes no space.
        if (mNotificationData.smtPayload.subTitle.isNotEmpty()) {
            imageInboxView.findViewById<AppCompatTextView>(R.id.tv_subtitle).visibility = View.VISIBLE
            imageInboxView.findViewById<AppCompatTextView>(R.id.tv_subtitle).text =
                SMTInboxUtility.parseHtml(mNotificationData.smtPayload.subTitle)
        } else {
            imageInboxView.findViewById<AppCompatTextView>(R.id.tv_subtitle).visibility = View.GONE
        }
    }
    private fun setLayoutAction() {
        // A tap anywhere on the message opens its deeplink. The play icon has its own listener, so
        // tapping it toggles playback instead.
        imageInboxView.setOnClickListener {
            handleClick(mNotificationData.smtPayload.deeplink)
        }

        findViewById<AppCompatImageView>(R.id.iv_gif_play_icon).setOnClickListener {
            handleGifPlayIconClick()
        }
    }

    private fun handleGifPlayIconClick() {
        try {
            // The click is reported with a null deeplink before playback is toggled.
            handleClick(null)
            if (mGifImageRetriever?.isAnimating == true) {
                // Pausing restores the saved first frame rather than leaving whatever frame was on
                // screen. The play icon becomes visible again.
                showGifImage(mCurrentBitmapFrame,true)
                mGifImageRetriever?.stopAnimation()
                mGifImageRetriever = null
                toggleGifPlayIcon(true)
            } else {
                val trid = mNotificationData.smtPayload.tridOriginal + "_"
                val possiblePath = mediaCache.getPossiblePath(URL(mNotificationData.smtPayload.mediaUrl), trid)
                // Playback prefers the cached file. If that is missing, the null path makes
                // fetchGifFrameAndDisplay read mMediaLocalPath instead.
                val gifFrameSourcePath = if (mediaCache.isCached(possiblePath)) {
                    possiblePath
                }else{
                    null
                }
                toggleGifPlayIcon(false)
                // Passing false plays every frame, and the animation stops by itself after the
                // last frame.
                fetchGifFrameAndDisplay(gifFrameSourcePath,false)
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }
}
