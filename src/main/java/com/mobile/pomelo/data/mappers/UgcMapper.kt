/*
 * Converts a UGC gallery response into UgcGallery through three overloads, gallery to video to
 * runtime, each calling the next for its nested part.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.ugc.JsonUgcGalleryResponse
import com.mobile.pomelo.domain.model.ugc.UgcGallery

class UgcMapper {

    /**
     * A missing video list stays null rather than becoming empty. Inside each video, every text
     * field falls back to empty.
     */
    fun map(jsonUgcGalleryResponse: JsonUgcGalleryResponse) = UgcGallery(
        pageName = jsonUgcGalleryResponse.pageName.orEmpty(),
        bgColor = jsonUgcGalleryResponse.bgColor.orEmpty(),
        bannerImage = jsonUgcGalleryResponse.bannerImage.orEmpty(),
        videos = jsonUgcGalleryResponse.videos?.map { map(it) }
    )

    fun map(videoResponse: JsonUgcGalleryResponse.UgcVideo) = UgcGallery.UgcVideo(
        name = videoResponse.name.orEmpty(),
        image = videoResponse.image.orEmpty(),
        video = videoResponse.video.orEmpty(),
        date = videoResponse.date.orEmpty(),
        runtime = videoResponse.runtime?.let { map(it) }
    )

    fun map(runtime: JsonUgcGalleryResponse.UgcVideo.UgcRuntime) = UgcGallery.UgcVideo.UgcRuntime(
        formatted = runtime.formatted.orEmpty()
    )
}
