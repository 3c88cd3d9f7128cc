/*
 * Renders the password step of a login for an email the flow already has, as a stateless Compose
 * screen drawn only from ExistingEmailViewState. Back, password edits and submission are sent up
 * through the single dispatch callback as ExistingEmailViewAction values, so the caller owns every
 * state change and must pass a new state back before the field, labels or button change. The
 * forgot-password click uses its own callback instead of dispatch. The preview functions at the
 * end render the screen with the default state or with one field changed through copy.
 */
package com.mobile.pomelo.v2.auth.ui.email.existing.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlLinkText
import com.mobile.pomelo.uikit.PmlLinkTextItemState
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.v2.common.ui.compose.TermConditionLinkText
import com.mobile.pomelo.v2.common.ui.extension.pomeloTestTag
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewState

/**
 * Every parameter has a default so previews can call it bare; the default dispatch drops every
 * action, so input then changes nothing on screen.
 */
@Composable
fun NextAppUIExistingEmailScreen(
  state: ExistingEmailViewState = ExistingEmailViewState(),
  dispatch: (action: ExistingEmailViewAction) -> Unit = { },
  onClickForgotPassword: () -> Unit = {},
) {
  // The controller can be null when no software keyboard is available, hence the safe calls before
  // each Submit and before the forgot-password callback.
  val keyboardController = LocalSoftwareKeyboardController.current
  // The close icon dispatches ClickBack rather than navigating itself. The footer button is
  // enabled only while state.isValid, and its label switches to the agree-and-login text whenever
  // isConsentGiven is false.
  PmlScaffold(
      title = stringResource(R.string.fui_login),
      isLoading = state.isLoading,
      navigationUpData = NavigationUpData(
      icon = Icons.Filled.Close,
      onUpAction = { dispatch(ExistingEmailViewAction.ClickBack) }
      ),
      footer = {
        PmlButton(
            onClick = {
              keyboardController?.hide()
              dispatch.invoke(
                  ExistingEmailViewAction.Submit
              )
            },
            text = if (state.isConsentGiven) stringResource(id = R.string.fui_login) else stringResource(id = R.string.fui_agree_and_login),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = state.isValid,
            accessibilityId = "login button"
        )
      },
  ) {

    Column(
        Modifier.fillMaxSize()
          .verticalScroll(rememberScrollState())
          .padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Spacer(modifier = Modifier.height(16.dp))
      // state.email is both the format argument of the prompt and the only link item, so that
      // substring of the sentence is drawn in medium weight; isResetPassword picks which prompt
      // text is used.
      PmlLinkText(
          fullText = if (state.isResetPassword) {
            stringResource(R.string.fui_welcome_back_new_password_prompt_body, state.email)
          } else {
            stringResource(R.string.fui_welcome_back_password_prompt_body, state.email)
          },
          style = PmlTheme.typography.body2.copy(textAlign = TextAlign.Center, color = Color.Black),
          items = listOf(
              PmlLinkTextItemState(
                  text = state.email,
                  style = SpanStyle(fontWeight = FontWeight.Medium)
              )
          )
      )

      Spacer(modifier = Modifier.height(46.dp))
      // The field shows state.password, so typed characters appear only after the caller handles
      // SetPassword and returns updated state. A null error shows no message. onSend is set only
      // while isValid, so a keyboard Send cannot dispatch Submit when the footer button is
      // disabled.
      PmlTextField.Password(
          modifier = Modifier.fillMaxWidth(),
          label = stringResource(id = R.string.fui_password_hint),
          value = state.password,
          onValueChange = {
            dispatch.invoke(ExistingEmailViewAction.SetPassword(it))
          },
          error = state.error?.text(),
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Send),
          keyboardActions = KeyboardActions(
              onSend = if (state.isValid) ({
                keyboardController?.hide()
                dispatch.invoke(
                    ExistingEmailViewAction.Submit
                )
              }) else null
          ),
          accessibilityId = "password input"
      )
      Spacer(modifier = Modifier.height(46.dp))
      // The verification-code sentence appears only when showVerificationCode is set; its item
      // colours the verification-code phrase with accent, and no click action is passed to it
      // here.
      if (state.showVerificationCode) {
        PmlLinkText(
            style = PmlTheme.typography.body1.copy(textAlign = TextAlign.Center),
            fullText = stringResource(R.string.login_using_verification_code),
            items = listOf(
                PmlLinkTextItemState(
                    text = stringResource(R.string.verification_code),
                    style = PmlTheme.typography.subtitle1.toSpanStyle().copy(color = accent)
                )
            )
        )
      }

      // Top padding is 24dp only when the verification sentence sits above, otherwise the 46dp
      // spacer alone separates it from the field. A click hides the keyboard, then calls
      // onClickForgotPassword.
      Text(
          text = stringResource(R.string.forgot_your_password),
          style = PmlTheme.typography.subtitle1,
          color = accent,
          textAlign = TextAlign.Center,
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (state.showVerificationCode) 24.dp else 0.dp)
            .pomeloTestTag("forgot password text")
            .clickable {
              keyboardController?.hide()
              onClickForgotPassword.invoke()
            }
      )
    }

    // The terms link is pinned to the bottom end of a full-size Box over the scrolling column,
    // shown in the same no-consent case that gives the button its agree-and-login label.
    if (state.isConsentGiven.not()) {
      Box(Modifier.fillMaxSize()) {
        Row(
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
              .align(Alignment.BottomEnd)
              .padding(horizontal = 16.dp),
        ) {
          TermConditionLinkText()
        }
      }
    }
  }
}

@Preview
@Composable
fun NextAppUIExistingEmailScreenPreview() {
  PmlTheme {
    NextAppUIExistingEmailScreen()
  }
}

/**
 * isLoading is passed on to PmlScaffold, so this preview shows the scaffold's loading state.
 */
@Preview
@Composable
fun NextAppUIExistingEmailScreenLoadingPreview() {
  PmlTheme {
    NextAppUIExistingEmailScreen(
        state = ExistingEmailViewState().copy(isLoading = true)
    )
  }
}

/**
 * This and the incorrect-password preview both pass the default state, so they render the same
 * screen as the first preview.
 */
@Preview
@Composable
fun NextAppUIExistingEmailScreenSnackbarPreview() {
  PmlTheme {
    NextAppUIExistingEmailScreen(
        state = ExistingEmailViewState()
    )
  }
}

@Preview
@Composable
fun NextAppUIIncorrectPasswordPreview() {
  PmlTheme {
    NextAppUIExistingEmailScreen()
  }
}

/**
 * Turning on showVerificationCode exercises the extra sentence and the 24dp padding above the
 * forgot-password text.
 */
@Preview
@Composable
fun NextAppUIExistingEmailScreenPreviewWithVerificationCode() {
  PmlTheme {
    NextAppUIExistingEmailScreen(state = ExistingEmailViewState().copy(showVerificationCode = true))
  }
}
