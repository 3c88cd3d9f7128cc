package com.mobile.pomelo.kmm.data.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The loyalty page's questions and answers, as pairs of text keys (question, answer) that the
 * page's mappers look up in the translations.
 */
class FAQContentProviderUsecase {
    operator fun invoke(): Flow<List<Pair<String, String>>?> = flowOf(
        (1..FAQ_COUNT).map { "LOYALTY_LANDING_FAQ_QUESTION_$it" to "LOYALTY_LANDING_FAQ_ANSWER_$it" }
    )

    private companion object {
        const val FAQ_COUNT = 4
    }
}
