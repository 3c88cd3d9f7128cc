/*
 * Compose UI for a rating form with three parts: a 0 to 10 score, a primary reason picked from a
 * string array resource, and a free-text comment, plus a Submit button in the footer. The screen
 * keeps no state of its own. It draws everything from RateYourExperienceViewState and reports each
 * tap or keystroke as a RateYourExperienceViewAction through dispatch, so a selection only shows
 * once the caller passes back an updated state. The three sections are items of one LazyColumn
 * scrolled by the caller's LazyListState. The previews render the screen empty, the screen filled
 * in, and the comment section on its own.
 */
package com.mobile.pomelo.v2.nps.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.extension.capitalizeWords
import com.mobile.pomelo.kmm.nps.model.ScoreType
import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewAction
import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlSelector
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark

/**
 * Renders the default view state; dispatch falls back to its no-op default, so taps in the preview
 * change nothing.
 */
@Composable
@Preview
fun RateYourExperienceScreenPreview() {
    PmlTheme {
        RateYourExperienceScreen(
            viewState = RateYourExperienceViewState(),
            lazyListState = rememberLazyListState()
        )
    }
}

/**
 * ScoreType.LOW has no branch of its own in CommentSection, so this preview shows the fallback
 * title nps_page_comment_title_1.
 */
@Composable
@Preview
fun RateYourExperienceScreenBottomSectionPreview() {
    PmlTheme {
        CommentSection(
            scoreType = ScoreType.LOW,
            comment = "Lorem Epsum"
        )
    }
}

@Composable
@Preview
fun RateYourExperienceScreenValidFormPreview() {
    PmlTheme {
        RateYourExperienceScreen(
            viewState = RateYourExperienceViewState(
                selectedScore = 8,
                selectedPrimaryReason = "I haven't used it",
                comment = "Lorem Epsum"
            ),
            lazyListState = rememberLazyListState()
        )
    }
}

@Composable
fun RateYourExperienceScreen(
    viewState: RateYourExperienceViewState,
    lazyListState: LazyListState,
    dispatch: (RateYourExperienceViewAction) -> Unit = {},
) {
    // The footer button dispatches Submit and stays disabled while viewState.isValid is false;
    // isLoading is passed straight to the scaffold, and the title is run through capitalizeWords.
    PmlScaffold(
        title = stringResource(R.string.rate_your_pomelo_experience).capitalizeWords(),
        navigationUpData = NavigationUpData(
            icon = Icons.Filled.Close,
        ),
        isLoading = viewState.isLoading,
        footer = {
            PmlButton(
                onClick = { dispatch(RateYourExperienceViewAction.Submit) },
                text = stringResource(R.string.Submit),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = viewState.isValid,
            )
        }
    ) {
        // Each section is one lazy item, in order score, reason, comment; the hoisted
        // LazyListState lets the caller keep or drive the scroll position.
        LazyColumn(
            state = lazyListState
        ) {
            item {
                ScoreSection(
                    selectedScore = viewState.selectedScore,
                    dispatch = dispatch
                )
            }
            item {
                PrimaryReasonSection(
                    selectedPrimaryReason = viewState.selectedPrimaryReason,
                    dispatch = dispatch
                )
            }
            item {
                CommentSection(
                    scoreType = viewState.scoreType,
                    comment = viewState.comment,
                    dispatch = dispatch
                )
            }
        }
    }
}

/**
 * Splits the 0 to 10 scale into two rows, 0..5 with six buttons and 6..10 with five. The second
 * row is inset by 24dp on each side, so it is narrower than the first.
 */
@Composable
fun ScoreSection(
    selectedScore: Int?,
    dispatch: (RateYourExperienceViewAction) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.rate_your_pomelo_experience_content_1),
            style = PmlTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.rate_your_pomelo_experience_hint),
            color = secondaryDark,
            style = PmlTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(24.dp))
        ScoreRow(
            scoreRange = 0..5,
            selectedScore = selectedScore,
            dispatch = dispatch
        )
        Spacer(modifier = Modifier.height(8.dp))
        ScoreRow(
            scoreRange = 6..10,
            modifier = Modifier.padding(horizontal = 24.dp),
            selectedScore = selectedScore,
            dispatch = dispatch
        )
    }
}

/**
 * Emits one ScoreItem per value in scoreRange and marks it selected when it equals selectedScore,
 * so a null score, or a score outside the range, highlights nothing in this row.
 */
@Composable
fun ScoreRow(
    scoreRange: IntRange,
    selectedScore: Int?,
    modifier: Modifier = Modifier,
    dispatch: (RateYourExperienceViewAction) -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        scoreRange.forEach { score ->
            ScoreItem(score, score == selectedScore, dispatch = dispatch)
        }
    }
}

/**
 * The RowScope receiver is what allows weight. Every item gets weight 1f, so items share the row
 * width equally after 8dp gaps; in the 0..5 row, five gaps take 40dp. aspectRatio 1f then makes
 * each button square. A click dispatches SelectScore with this button's value, and the border
 * turns black only for the selected score.
 */
@Composable
fun RowScope.ScoreItem(
    score: Int,
    isSelected: Boolean,
    dispatch: (RateYourExperienceViewAction) -> Unit = {},
) {

    PmlButton.Outlined(
        text = score.toString(),
        onClick = {
            dispatch(
                RateYourExperienceViewAction.SelectScore(
                    score = score
                )
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .weight(1f)
            .aspectRatio(1f, matchHeightConstraintsFirst = false),
        borderSize = 2.dp,
        borderColor = if (isSelected) Color.Black else secondaryDark
    )
}

/**
 * Builds one radio row per localized entry of the choices array. Selection compares strings
 * ignoring case, so a null selectedPrimaryReason matches no entry. The dispatched primaryReason is
 * the displayed localized text itself, not an index.
 */
@Composable
fun PrimaryReasonSection(
    selectedPrimaryReason: String?,
    dispatch: (RateYourExperienceViewAction) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.nps_page_reason_for_rating),
            style = PmlTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Inside with, lastIndex refers to the string array; a divider is drawn under every entry
        // except the last, so four choices give dividers under indices 0 to 2.
        with(
            stringArrayResource(R.array.nps_page_reason_for_rating_choices)
        ) {
            this.forEachIndexed { index, reason ->
                PmlSelector.Radio(
                    modifier = Modifier.fillMaxWidth(),
                    selected = selectedPrimaryReason.equals(reason, true),
                    shouldShowDivider = (index != lastIndex),
                    onClick = {
                        dispatch(
                            RateYourExperienceViewAction.SelectPrimaryReason(
                                primaryReason = reason
                            )
                        )
                    }
                ) {
                    Text(
                        text = reason,
                        modifier = Modifier
                            .padding(4.dp)
                            .fillMaxWidth(),
                        style = PmlTheme.typography.subtitle2
                    )
                }
            }
        }
    }
}

/**
 * The heading depends on scoreType: MEDIUM gives title_2 and HIGH gives title_3; LOW, null and any
 * other value give title_1. The text field is controlled. It shows only the comment passed in, and
 * each edit dispatches ChangeComment with the field's whole new text.
 */
@Composable
fun CommentSection(
    scoreType: ScoreType?,
    comment: String = "",
    dispatch: (RateYourExperienceViewAction) -> Unit = {},
) {
    // May be null when no software keyboard controller is available, hence the safe call in
    // onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    val title = when (scoreType) {
        ScoreType.MEDIUM -> R.string.nps_page_comment_title_2
        ScoreType.HIGH -> R.string.nps_page_comment_title_3
        else -> R.string.nps_page_comment_title_1
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(title),
            style = PmlTheme.typography.subtitle1
        )
        // The IME Done action only hides the keyboard; it does not submit the form.
        PmlTextField(
            comment,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.csat_comment_hint),
            onValueChange = {
                dispatch(RateYourExperienceViewAction.ChangeComment(it))
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            })
        )
    }
}
