// Stand-in for the Smartech app-inbox SDK's GIF frame retriever (not served by any registry):
// decodes the GIF with Glide's served GIF decoder on its own thread and hands each frame, after
// its delay, to the frame listener until stopped.
package com.pritanor.android.smartechappinbox.views.gif

import android.graphics.Bitmap
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.gifdecoder.StandardGifDecoder

class GifRetriever {
    private val decoder = StandardGifDecoder(object : GifDecoder.BitmapProvider {
        override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
        override fun release(bitmap: Bitmap) {}
        override fun obtainByteArray(size: Int) = ByteArray(size)
        override fun release(bytes: ByteArray) {}
        override fun obtainIntArray(size: Int) = IntArray(size)
        override fun release(array: IntArray) {}
    })
    private var onFrame: ((Bitmap?) -> Unit)? = null
    private var thread: Thread? = null

    @Volatile
    var isAnimating = false
        private set
    val currentFrameIndex get() = decoder.currentFrameIndex
    val frameCount get() = decoder.frameCount

    fun setOnFrameAvailable(listener: (Bitmap?) -> Unit) {
        onFrame = listener
    }

    fun setBytes(bytes: ByteArray?) {
        decoder.read(bytes)
    }

    fun startAnimation() {
        if (isAnimating || decoder.frameCount == 0) return
        isAnimating = true
        thread = Thread {
            while (isAnimating) {
                decoder.advance()
                val frame = decoder.nextFrame
                val delay = decoder.nextDelay.toLong()
                onFrame?.invoke(frame)
                if (!isAnimating) break
                try {
                    Thread.sleep(delay.coerceAtLeast(10))
                } catch (e: InterruptedException) {
                    break
                }
            }
        }.apply { start() }
    }

    fun stopAnimation() {
        isAnimating = false
        if (thread !== Thread.currentThread()) thread?.interrupt()
    }
}
