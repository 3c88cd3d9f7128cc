package com.mobile.pomelo.v2.profile.ui.loyalty.compose

/** Sample texts for the loyalty previews: a question-length and an answer-length text. */
internal object FakeUiDataFactory {
    const val SHORT_TEXT = "How do I reach the next tier?"
    const val LONG_TEXT = "Every order you pay for counts towards your tier. Once your total spend " +
        "in a year passes the next tier's threshold, you move up and its perks apply to your " +
        "following orders. Returned items are taken off the total."
}
