/*
 * Describes a gallery page as nested parcelable values: a gallery holds optional videos, and each
 * video holds an optional runtime whose formatted text is kept as given.
 */
package com.mobile.pomelo.domain.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UgcGallery(
    val pageName: String? = null,
    val bgColor: String? = null,
    val bannerImage: String? = null,
    val videos: List<UgcVideo>? = null
): Parcelable {

    @Parcelize
    data class UgcVideo(
        val name: String? = null,
        val image: String? = null,
        val video: String? = null,
        val date: String? = null,
        val runtime: UgcRuntime? = null
    ): Parcelable {

        @Parcelize
        data class UgcRuntime(
            val formatted: String? = null
        ): Parcelable {
            override fun toString(): String {
                return "UgcRuntime(formatted=$formatted)"
            }
        }

        /**
         * Interpolating runtime calls UgcRuntime.toString, so nested values print inline, and a
         * null runtime prints as null.
         */
        override fun toString(): String {
            return "UgcVideo(name=$name, image=$image, video=$video, date=$date, runtime=$runtime)"
        }
    }

    /**
     * Printing videos uses the list's own toString, which calls each UgcVideo.toString in list
     * order.
     */
    override fun toString(): String {
        return "UgcGallery(pageName=$pageName, bgColor=$bgColor, bannerImage=$bannerImage, videos=$videos)"
    }
}
