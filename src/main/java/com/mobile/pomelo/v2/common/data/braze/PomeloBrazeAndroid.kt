package com.mobile.pomelo.v2.common.data.braze

import com.braze.IBraze
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.mobile.pomelo.data.mappers.PmlCaptionedImageCardMapper

/**
 * The Braze client with the content-card update handler and card mapper, as the data module
 * builds it. Nothing in the app reads from it yet, so it holds them and no more.
 */
class PomeloBrazeAndroid(
    private val braze: IBraze,
    private val contentCardsUpdateHandler: IContentCardsUpdateHandler,
    private val captionedImageCardMapper: PmlCaptionedImageCardMapper,
)
