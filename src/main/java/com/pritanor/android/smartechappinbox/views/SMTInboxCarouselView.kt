/*
 * Renders an inbox message's carousel either as a portrait layout showing two items side by side
 * or as a landscape layout showing one item, and pages through the items with arrow buttons.
 * setNotificationData resets the page, inflates the layout that matches the message type, then
 * calls fetchImage. fetchImage shows placeholder icons, looks for a cached file, and otherwise
 * starts a background download; the download callback caches each image and redraws if the view
 * still shows the same message. mCurrentIndex and isPortrait are shared by every drawing, paging
 * and progress-bar method, and the matching layout must be inflated before any of them runs.
 */
package com.pritanor.android.smartechappinbox.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechappinbox.R
import com.pritanor.android.smartechappinbox.cache.SMTMediaCache
import com.pritanor.android.smartechappinbox.mediadownloader.SMTMediaDownloadManager
import com.pritanor.android.smartechappinbox.network.model.SMTCarousel
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.pritanor.android.smartechappinbox.utility.SMTInboxNotificationType
import com.pritanor.android.smartechappinbox.utility.SMTInboxUtility
import com.pritanor.android.smartechappinbox.utility.SMTInboxUtility.getFormattedTimeDifference
import com.pritanor.android.smartechappinbox.utility.SMTInboxUtility.parseHtml
import com.pritanor.android.utility.SMTCommonUtility.getBitmapFromResId
import com.pritanor.android.utility.SMTCommonUtility.loadImageFromLocalStorage

import java.net.MalformedURLException
import java.net.URL

/**
 * The class uses setData, mNotificationData, handleClick and setBackgroundShape but does not
 * declare them, so they come from SMTBaseView or from outside this class.
 */
class SMTInboxCarouselView(context: Context, attrs: AttributeSet?) : SMTBaseView(context, attrs) {

    private val TAG = SMTInboxCarouselView::class.java.simpleName
    /**
     * Only one of these two lateinit views is set per bind, chosen by isPortrait; reading the
     * other one throws UninitializedPropertyAccessException, which the surrounding try blocks log.
     */
    private lateinit var portraitView: View
    private lateinit var landscapeView: View
    /**
     * Selects which inflated layout the image and progress-bar methods write to.
     */
    private var isPortrait: Boolean = false
    /**
     * Index of the left item in portrait or the only shown item in landscape; the arrow handlers
     * advance it and always keep it inside the carousel bounds.
     */
    private var mCurrentIndex: Int = 0
    private var mediaCache = SMTMediaCache(context)

    /**
     * Resets the page to the first item and the orientation to landscape before binding, so state
     * from the previously bound message is not carried over.
     */
    override fun setNotificationData(notification: SMTInboxMessageData) {
        try {
            mCurrentIndex = 0
            isPortrait = false
            this.setData(notification)
            if (this.mNotificationData.smtPayload.carousel.isNotEmpty()) {
                // Any type other than the portrait carousel type falls through to the landscape
                // layout.
                if (notification.smtPayload.type == SMTInboxNotificationType.CAROUSEL_PORTRAIT.type) {
                    isPortrait = true
                    setPortraitView()
                } else {
                    isPortrait = false
                    setLandscapeView()
                }
            } else {
                SMTLogger.e(TAG, "No carousel item to display")
            }

            // This runs even when the carousel is empty; then getCarouselItems returns null, and
            // the URL built in checkInCache fails inside its own try block, which only logs.
            fetchImage()
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * True only when every carousel item already has a local download path; an empty carousel also
     * yields true.
     */
    private fun hasDownloadedImages(): Boolean {
        for (image in mNotificationData.smtPayload.carousel) {
            if (image.mMediaLocalPath.isEmpty()) return false
        }
        return true
    }

    /**
     * Draws placeholder icons first (false flag) so the slots are never blank, then lets
     * checkInCache replace them from the cache or local files, or start a download.
     */
    private fun fetchImage() {
        try {
            // Null when the data's trid no longer matches the bound message or the current index
            // is out of range; setBitmapImage is then skipped.
            var carouselItems = getCarouselItems(mNotificationData)
            carouselItems?.let {
                setBitmapImage(false, it.first, it.second)
            }
            checkInCache(carouselItems)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    private fun downloadImage() {
        //Download in background and update when data gets downloaded...
        mNotificationData.mIsForInbox = true
        // The in-progress flag lives on the message object, so a second bind of the same object
        // while its download runs does not start another one.
        if (!mNotificationData.mIsDownloadInProgress) {
            mNotificationData.mIsDownloadInProgress = true
            val mMediaDownloader = SMTMediaDownloadManager()
            mMediaDownloader.downloadMedia(context, mNotificationData, object :
                SMTMediaDownloadManager.MediaDownloadListener {
                // The listener receives the message with local paths filled in for the downloaded
                // images.
                override fun onDownloadSuccess(notification: SMTInboxMessageData) {
                    try {
                        notification.mIsDownloadInProgress = false
                        //Cache the downloaded images
                        for (item: SMTCarousel in notification.smtPayload.carousel) {
                            // Each file is stored under tridOriginal + "_" + a name taken from the
                            // image URL, the same prefix getCachedPath later uses to look it up.
                            val fileName =
                                notification.smtPayload.tridOriginal + "_" + mediaCache.getNameFromUrl(
                                    URL(item.imgUrl)
                                )
                            mediaCache.cacheFromLocalPath(item.mMediaLocalPath, fileName)
                        }
                        //Download completed so updating the UI
                        if (notification.smtPayload.trid == mNotificationData.smtPayload.trid) {
                            mNotificationData.mIsDownloadInProgress = false
                            // Adopts the callback's copy so the following getCarouselItems and
                            // setBitmapImage see the newly filled local paths.
                            mNotificationData = notification
                            hideProgressBar()
                            val carouselItems = getCarouselItems(mNotificationData)
                            carouselItems?.let {
                                setBitmapImage(true, it.first, it.second)
                            }
                        }
                    } catch (e: Throwable) {
                        SMTLogger.printStackTrace(e)
                    }
                }

                // Only the flags are cleared and the spinner hidden; the placeholder icons stay,
                // and a later bind can try the download again because the flag is reset.
                override fun onDownloadFailed(notification: SMTInboxMessageData) {
                    notification.mIsDownloadInProgress = false
                    //Download failed so update the UI
                    if (notification.smtPayload.trid == mNotificationData.smtPayload.trid) {
                        hideProgressBar()
                        mNotificationData.mIsDownloadInProgress = false
                    }
                }
            })
        }
    }

    /**
     * Returns (current item, next item) in portrait and (current item, null) in landscape.
     * Example: portrait with 3 items and index 2 gives (item 2, null) because 3 is past the last
     * index.
     */
    private fun getCarouselItems(data: SMTInboxMessageData): Pair<SMTCarousel, SMTCarousel?>? {
        try {
            if (data.smtPayload.trid == mNotificationData.smtPayload.trid) {
                val leftItem: SMTCarousel =
                    mNotificationData.smtPayload.carousel[mCurrentIndex]
                var rightItem: SMTCarousel? = null

                if (isPortrait) {
                    if (mCurrentIndex + 1 <= mNotificationData.smtPayload.carousel.size - 1) {
                        rightItem = mNotificationData.smtPayload.carousel[mCurrentIndex + 1]
                    }
                }

                return Pair(leftItem, rightItem)
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return null
    }

    /**
     * Only the first item's cache entry, looked up with the trid prefix, decides the branch. When
     * it is cached, every shown image is loaded from the cache; when it is not cached and some
     * item lacks a local path, a download starts; otherwise the images are loaded from the local
     * paths.
     */
    private fun checkInCache(pair: Pair<SMTCarousel, SMTCarousel?>?) {
        try {
            val prefix = mNotificationData.smtPayload.trid + "_"
            val path = URL(pair?.first?.imgUrl)
            val possiblePath = mediaCache.getPossiblePath(path, prefix)
            if (mediaCache.isCached(possiblePath)) {
                SMTLogger.i(TAG, "setting from cache")
                pair?.let {
                    setCachedBitmapImage(possiblePath, it.first, it.second)
                }
            } else {
                if (!hasDownloadedImages()) {
                    SMTLogger.i(TAG, "downloading...")
                    showProgressBar()
                    downloadImage()
                    // Returning here skips hideProgressBar so the spinner stays visible until the
                    // download callback hides it.
                    return
                } else {
                    SMTLogger.i(TAG, "else part")
                    pair?.let {
                        setBitmapImage(true, it.first, it.second)
                    }
                }
            }
            hideProgressBar()
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Combines the tridOriginal prefix with the image URL through the media cache; an invalid
     * imgUrl makes URL throw MalformedURLException, which every caller catches.
     */
    @Throws(MalformedURLException::class)
    fun getCachedPath(
        item: SMTCarousel
    ): String {
        val alphaNumericTrid = mNotificationData.smtPayload.tridOriginal + "_"
        val url = URL(item.imgUrl)
        return mediaCache.getPossiblePath(url, alphaNumericTrid)
    }

    /**
     * With isDownloadSuccess false the placeholder icon goes into every image slot of the active
     * layout, whatever the items are. With true, each item's image is loaded from its local
     * download path or its cache path.
     */
    private fun setBitmapImage(
        isDownloadSuccess: Boolean,
        leftItem: SMTCarousel?,
        rightItem: SMTCarousel?
    ) {
        try {
                if (isDownloadSuccess) {

                    if (isPortrait) {

                        if(leftItem != null)
                        {
                            var cachedPath = getCachedPath(leftItem)
                            // The local path wins when it is non-empty or when nothing is cached.
                            // Example: local path empty and file cached gives the cache path;
                            // local path set gives the local path even if a cached file exists.
                            if (!mediaCache.isCached(cachedPath) || leftItem.mMediaLocalPath.isNotEmpty()) {
                                cachedPath = leftItem.mMediaLocalPath
                            }
                            portraitView.findViewById<ImageView>(R.id.iv_portrait_left_carousel_image)
                                .setImageBitmap(loadImageFromLocalStorage(cachedPath))
                        }

                        // With no right item the right image view keeps whatever bitmap it already
                        // had.
                        if(rightItem == null) return

                        var cachedPath = getCachedPath(rightItem)
                        if (!mediaCache.isCached(cachedPath) || rightItem.mMediaLocalPath.isNotEmpty()) {
                            cachedPath = rightItem.mMediaLocalPath
                        }
                        portraitView.findViewById<ImageView>(R.id.iv_portrait_right_carousel_image)
                            .setImageBitmap(loadImageFromLocalStorage(cachedPath))

                    } else {

                        if(leftItem == null) return
                        var cachedPath = getCachedPath(leftItem)
                        if (!mediaCache.isCached(cachedPath) || leftItem.mMediaLocalPath.isNotEmpty()) {
                            cachedPath = leftItem.mMediaLocalPath
                        }
                        landscapeView.findViewById<ImageView>(R.id.iv_landscape_carousel_image)
                            .setImageBitmap(loadImageFromLocalStorage(cachedPath))
                    }

                } else {
                    if (isPortrait) {
                        portraitView.findViewById<ImageView>(R.id.iv_portrait_left_carousel_image)
                            .setImageBitmap(
                                getBitmapFromResId(
                                    context,
                                    R.drawable.ic_baseline_image_search_24
                                )
                            )

                        portraitView.findViewById<ImageView>(R.id.iv_portrait_right_carousel_image)
                            .setImageBitmap(
                                getBitmapFromResId(
                                    context,
                                    R.drawable.ic_baseline_image_search_24
                                )
                            )
                    } else {
                        landscapeView.findViewById<ImageView>(R.id.iv_landscape_carousel_image)
                            .setImageBitmap(
                                getBitmapFromResId(
                                    context,
                                    R.drawable.ic_baseline_image_search_24
                                )
                            )
                    }
                }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Each shown image is loaded from the cache path that getCachedPath builds for that item.
     */
    private fun setCachedBitmapImage(cachedPath: String, leftItem: SMTCarousel?, rightItem: SMTCarousel?) {
        try {

            if (isPortrait) {

                if(leftItem != null)
                {
                    val cachedPath = getCachedPath(leftItem)
                    portraitView.findViewById<ImageView>(R.id.iv_portrait_left_carousel_image)
                        .setImageBitmap(loadImageFromLocalStorage(cachedPath))
                }

                if(rightItem == null) return

                val cachedPath = getCachedPath(rightItem)
                portraitView.findViewById<ImageView>(R.id.iv_portrait_right_carousel_image)
                    .setImageBitmap(loadImageFromLocalStorage(cachedPath))

            } else {

                if(leftItem == null) return
                val cachedPath = getCachedPath(leftItem)
                landscapeView.findViewById<ImageView>(R.id.iv_landscape_carousel_image)
                    .setImageBitmap(loadImageFromLocalStorage(cachedPath))
            }


        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Inflates the portrait layout into this view, fills the message title, body, relative time
     * and optional subtitle, then binds the page that starts at mCurrentIndex.
     */
    private fun setPortraitView() {
        portraitView =
            LayoutInflater.from(context).inflate(R.layout.smt_inbox_carousel_portrait_layout, this)
        setBackgroundShape()

        portraitView.findViewById<TextView>(R.id.tv_portrait_carousel_title).text =
            parseHtml(mNotificationData.smtPayload.title)
        portraitView.findViewById<TextView>(R.id.tv_portrait_carousel_content).text =
            parseHtml(mNotificationData.smtPayload.body)

        portraitView.findViewById<TextView>(R.id.tv_timestamp).text =
            getFormattedTimeDifference(mNotificationData.smtPayload.publishedDate)

        if (mNotificationData.smtPayload.subTitle.isNotEmpty()) {
            portraitView.findViewById<AppCompatTextView>(R.id.tv_subtitle).visibility = VISIBLE
            portraitView.findViewById<AppCompatTextView>(R.id.tv_subtitle).text = SMTInboxUtility.parseHtml(mNotificationData.smtPayload.subTitle)
        } else {
            portraitView.findViewById<AppCompatTextView>(R.id.tv_subtitle).visibility = GONE
        }


        var leftItem: SMTCarousel? = null
        // The left item is taken whenever the current index is in range, including a single
        // carousel item.
        if (mCurrentIndex < mNotificationData.smtPayload.carousel.size) {
            leftItem = mNotificationData.smtPayload.carousel[mCurrentIndex]
        }

        var rightItem: SMTCarousel? = null
        // Example: with a single item, 0 + 1 <= 0 is false, so rightItem stays null and the right
        // column is hidden.
        if (mCurrentIndex + 1 <= mNotificationData.smtPayload.carousel.size - 1) {
            rightItem =
                mNotificationData.smtPayload.carousel[mCurrentIndex + 1]
        }

        setPortraitViewDetails(leftItem,  rightItem)

        // Two or fewer items fit on one page, so arrows are shown and wired only when there are
        // more than two.
        if (mNotificationData.smtPayload.carousel.size > 2) {
            portraitView.findViewById<ImageView>(R.id.iv_portrait_left_carousel_arrow).visibility =
                VISIBLE
            portraitView.findViewById<ImageView>(R.id.iv_portrait_right_carousel_arrow).visibility =
                VISIBLE
            portraitView.findViewById<ImageView>(R.id.iv_portrait_left_carousel_arrow)
                .setOnClickListener {
                    portraitLeftArrowClicked()
                }
            portraitView.findViewById<ImageView>(R.id.iv_portrait_right_carousel_arrow)
                .setOnClickListener {
                    portraitRightArrowClicked()
                }
        } else {
            portraitView.findViewById<ImageView>(R.id.iv_portrait_left_carousel_arrow).visibility =
                GONE
            portraitView.findViewById<ImageView>(R.id.iv_portrait_right_carousel_arrow).visibility =
                GONE
        }
    }

    /**
     * Binds the click targets first, then the texts and images of each column; the images come
     * from cache paths and may be missing until the download finishes and setBitmapImage redraws
     * them.
     */
    private fun setPortraitViewDetails(leftItem: SMTCarousel?, rightItem: SMTCarousel?) {
        try {
            setPortraitLayoutAction(leftItem, rightItem)

            leftItem?.let {
                portraitView.findViewById<TextView>(R.id.tv_portrait_left_carousel_title).text =
                    it.imgTitle
                portraitView.findViewById<TextView>(R.id.tv_portrait_left_carousel_content).text =
                    it.imgMsg
                portraitView.findViewById<ImageView>(R.id.iv_portrait_left_carousel_image)
                val cachedPath = getCachedPath(it)
                portraitView.findViewById<ImageView>(R.id.iv_portrait_left_carousel_image)
                    .setImageBitmap(loadImageFromLocalStorage(cachedPath))
            }

            rightItem?.let {
                portraitView.findViewById<TextView>(R.id.tv_portrait_right_carousel_title).text =
                    it.imgTitle
                portraitView.findViewById<TextView>(R.id.tv_portrait_right_carousel_content).text =
                    it.imgMsg
                val cachedPath = getCachedPath(it)
                portraitView.findViewById<ImageView>(R.id.iv_portrait_right_carousel_image)
                    .setImageBitmap(loadImageFromLocalStorage(cachedPath))
            }

            // INVISIBLE keeps the right column's space in the layout, unlike GONE, while hiding
            // its content.
            if (rightItem == null) {
                portraitView.findViewById<LinearLayout>(R.id.ll_portrait_right_carousel_layout).visibility =
                    INVISIBLE
            } else {
                portraitView.findViewById<LinearLayout>(R.id.ll_portrait_right_carousel_layout).visibility =
                    VISIBLE
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Inflates the landscape layout, wires the card click, fills the header texts and shows the
     * item at mCurrentIndex; setNotificationData calls this only when the carousel is not empty,
     * so index 0 exists.
     */
    private fun setLandscapeView() {
        landscapeView = LayoutInflater.from(context)
            .inflate(R.layout.smt_inbox_carousel_landscape_layout, this)
        setBackgroundShape()

        setLandscapeLayoutAction()

        landscapeView.findViewById<TextView>(R.id.tv_landscape_carousel_title).text =
            parseHtml(mNotificationData.smtPayload.title)
        landscapeView.findViewById<TextView>(R.id.tv_landscape_carousel_content).text =
            parseHtml(mNotificationData.smtPayload.body)

        landscapeView.findViewById<TextView>(R.id.tv_timestamp).text =
            getFormattedTimeDifference(mNotificationData.smtPayload.publishedDate)

        if (mNotificationData.smtPayload.subTitle.isNotEmpty()) {
            landscapeView.findViewById<AppCompatTextView>(R.id.tv_subtitle).visibility = VISIBLE
            landscapeView.findViewById<AppCompatTextView>(R.id.tv_subtitle).text = SMTInboxUtility.parseHtml(mNotificationData.smtPayload.subTitle)
        } else {
            landscapeView.findViewById<AppCompatTextView>(R.id.tv_subtitle).visibility = GONE
        }

        val carouselItemdata = mNotificationData.smtPayload.carousel[mCurrentIndex]
        setLandscapeViewDetails(carouselItemdata)

        // With a single item the arrows get no listener and are disabled rather than hidden.
        if (mNotificationData.smtPayload.carousel.size > 1) {
            landscapeView.findViewById<ImageView>(R.id.iv_landscape_carousel_left_arrow)
                .setOnClickListener {
                    landscapeLeftArrowClicked()
                }

            landscapeView.findViewById<ImageView>(R.id.iv_landscape_carousel_right_arrow)
                .setOnClickListener {
                    landscapeRightArrowClicked()
                }
        } else {
            landscapeView.findViewById<ImageView>(R.id.iv_landscape_carousel_left_arrow).isEnabled =
                false
            landscapeView.findViewById<ImageView>(R.id.iv_landscape_carousel_right_arrow).isEnabled =
                false
        }
    }

    /**
     * The item-layout listener captures this item, so each page change replaces it to point at the
     * item now shown.
     */
    private fun setLandscapeViewDetails(carouselItemdata: SMTCarousel) {
        landscapeView.findViewById<LinearLayout>(R.id.ll_landscape_carousel_item_layout)
            .setOnClickListener {
                handleClick(carouselItemdata.imgDeeplink)
            }

        // Passing true lets setBitmapImage choose between the local download path and the cache
        // path for this one item.
        setBitmapImage(true, carouselItemdata, null)

        landscapeView.findViewById<TextView>(R.id.tv_landscape_carousel_image_title).text =
            carouselItemdata.imgTitle
        landscapeView.findViewById<TextView>(R.id.tv_landscape_carousel_image_description).text =
            carouselItemdata.imgMsg
    }

    /**
     * A tap on the whole card opens the message deeplink; a tap on an item column opens that
     * item's deeplink, and both listeners are set again on every page change.
     */
    private fun setPortraitLayoutAction(leftItem: SMTCarousel?, rightItem: SMTCarousel?) {
        portraitView.setOnClickListener {
            handleClick(mNotificationData.smtPayload.deeplink)
        }

        leftItem?.let { item ->
            portraitView.findViewById<LinearLayout>(R.id.ll_portrait_left_item_layout)
                .setOnClickListener {
                    handleClick(item.imgDeeplink)
                }
        }

        rightItem?.let { item ->
            portraitView.findViewById<LinearLayout>(R.id.ll_portrait_right_carousel_layout)
                .setOnClickListener {
                    handleClick(item.imgDeeplink)
                }
        }
    }

    private fun setLandscapeLayoutAction() {
        landscapeView.setOnClickListener {
            handleClick(mNotificationData.smtPayload.deeplink)
        }
    }

    /**
     * Moves back one page of two items with wrap-around; Kotlin's % keeps the sign of the
     * dividend, hence the correction. Example: 5 items at index 0 gives (0-2)%5 = -2, then 3, so
     * items 3 and 4 are shown.
     */
    private fun portraitLeftArrowClicked() {
        try {
            var index = (mCurrentIndex - 2) % mNotificationData.smtPayload.carousel.size
            if (index < 0) {
                index += mNotificationData.smtPayload.carousel.size
            }

            handleLeftRightClickEvent()

            var rightIndex = index + 1
            // Wraps the right slot to the first item. Example: 5 items at index 1 gives index 4
            // and right index 5, which becomes 0, so items 4 and 0 are shown.
            if (rightIndex >= mNotificationData.smtPayload.carousel.size && rightIndex == (mNotificationData.smtPayload.carousel.size))
                rightIndex = 0

            mCurrentIndex = index
            setPortraitViewDetails(
                mNotificationData.smtPayload.carousel[index],
                mNotificationData.smtPayload.carousel[rightIndex]
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Moves forward one page of two items with wrap-around. Example: 5 items at index 2 gives
     * index 4 and right index 5, which becomes 0; at index 4 the next page is items 1 and 2.
     */
    private fun portraitRightArrowClicked() {
        try {
            handleLeftRightClickEvent()

            var index = (mCurrentIndex + 2) % mNotificationData.smtPayload.carousel.size

            var rightIndex = index + 1

            if (rightIndex > mNotificationData.smtPayload.carousel.size - 1) rightIndex = 0

            mCurrentIndex = index
            setPortraitViewDetails(
                mNotificationData.smtPayload.carousel[index],
                mNotificationData.smtPayload.carousel[rightIndex]
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Steps back one item, wrapping from the first to the last. Example: 3 items at index 0 goes
     * to 3, then 2.
     */
    private fun landscapeLeftArrowClicked() {
        try {
            handleLeftRightClickEvent()
            var index = mCurrentIndex
            if (index == 0) {
                index = mNotificationData.smtPayload.carousel.size
            }
            index -= 1
            mCurrentIndex = index
            val carouselItemdata = mNotificationData.smtPayload.carousel[mCurrentIndex]
            setLandscapeViewDetails(carouselItemdata)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Steps forward one item, wrapping from the last item back to index 0.
     */
    private fun landscapeRightArrowClicked() {
        try {
            handleLeftRightClickEvent()
            if (mCurrentIndex == mNotificationData.smtPayload.carousel.size - 1) {
                mCurrentIndex = 0
            } else {
                mCurrentIndex += 1
            }
            val carouselItemdata = mNotificationData.smtPayload.carousel[mCurrentIndex]
            setLandscapeViewDetails(carouselItemdata)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Reports the arrow tap through handleClick with no deeplink; any exception there is logged
     * here, so the calling handler still changes the page.
     */
    private fun handleLeftRightClickEvent() {
        try {
            handleClick(null)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Portrait has one spinner per column and landscape has one, and isPortrait picks which
     * layout's spinners change.
     */
    private fun showProgressBar() {
        if (isPortrait) {
            portraitView.findViewById<ProgressBar>(R.id.left_loading_progressBar).visibility =
                VISIBLE
            portraitView.findViewById<ProgressBar>(R.id.right_loading_progressBar).visibility =
                VISIBLE
        } else {
            landscapeView.findViewById<ProgressBar>(R.id.landscape_carousel_loading_progressBar).visibility =
                VISIBLE
        }
    }

    private fun hideProgressBar() {
        if (isPortrait) {
            portraitView.findViewById<ProgressBar>(R.id.left_loading_progressBar).visibility =
                GONE
            portraitView.findViewById<ProgressBar>(R.id.right_loading_progressBar).visibility =
                GONE
        } else {
            landscapeView.findViewById<ProgressBar>(R.id.landscape_carousel_loading_progressBar).visibility =
                GONE
        }
    }
}
