/*
 * Converts a Braze captioned-image card into the app's PmlCaptionedImageCard, and is called like a
 * function through invoke.
 */
package com.mobile.pomelo.data.mappers

import com.braze.enums.CardType
import com.braze.models.cards.CaptionedImageCard
import com.mobile.pomelo.kmm.data.braze.PmlCaptionedImageCard

class PmlCaptionedImageCardMapper {
    operator fun invoke(card: CaptionedImageCard): PmlCaptionedImageCard {
        // A missing url or domain becomes an empty string, while image, title, description and
        // aspect ratio are copied as given.
        return PmlCaptionedImageCard(
            image = card.imageUrl,
            title = card.title,
            description = card.description,
            url = card.url ?: "",
            domain = card.domain ?: "",
            aspectRatio = card.aspectRatio,
            type = when (card.cardType) {
                // Because this when is used as an expression, it must cover every CardType
                // constant. IMAGE is the only one mapped to a differently named type, BANNER.
                CardType.IMAGE -> PmlCaptionedImageCard.PmlAppboyCardType.BANNER
                CardType.CAPTIONED_IMAGE -> PmlCaptionedImageCard.PmlAppboyCardType.CAPTIONED_IMAGE
                CardType.CONTROL -> PmlCaptionedImageCard.PmlAppboyCardType.CONTROL
                CardType.DEFAULT -> PmlCaptionedImageCard.PmlAppboyCardType.DEFAULT
                CardType.SHORT_NEWS -> PmlCaptionedImageCard.PmlAppboyCardType.SHORT_NEWS
                CardType.TEXT_ANNOUNCEMENT -> PmlCaptionedImageCard.PmlAppboyCardType.TEXT_ANNOUNCEMENT
            }
        )
    }
}
