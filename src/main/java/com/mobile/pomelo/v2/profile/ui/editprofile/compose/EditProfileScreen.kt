/*
 * Renders an edit-profile form from an immutable view state and sends every user edit or button
 * press back as an action through dispatch. Apart from scroll position, it holds no state of its
 * own. Field values, per-field errors, the loading flag and form validity all come from state.
 * Each keystroke sends a Set action, and the field only shows the new text once the state owner
 * applies it and recomposes. The three previews render the screen with an empty state, a filled
 * state and an error state.
 */
package com.mobile.pomelo.v2.profile.ui.editprofile.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewAction
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.kmm.base.domain.model.FormError
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.extension.text

/**
 * The default dispatch ignores every action, which lets the previews build the screen without an
 * action handler.
 */
@Composable
fun EditProfileScreen(
  state: EditProfileViewState,
  dispatch: (EditProfileViewAction) -> Unit = {},
) {
  PmlScaffold(
    title = stringResource(R.string.EDIT_PROFILE),
    navigationUpData = NavigationUpData(icon = Icons.Filled.ArrowBack),
    isLoading = state.loading,
    footer = {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        verticalArrangement = Arrangement.Top,
      ) {
        // Save is enabled only while state.isValid() is true. The keyboard Send action on the last
        // field uses the same check, so the button and the keyboard reach Save under the same
        // condition.
        PmlButton(
          onClick = {
            dispatch.invoke(EditProfileViewAction.Save)
          },
          text = stringResource(id = R.string.SAVE),
          modifier = Modifier.fillMaxWidth(),
          enabled = state.isValid(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // DeleteAccount is dispatched without any validity check, so it stays tappable even while
        // the form shows errors or is invalid.
        PmlButton.Text(
          onClick = {
            dispatch.invoke(EditProfileViewAction.DeleteAccount)
          },
          text = "DELETE MY ACCOUNT",
          modifier = Modifier.fillMaxWidth(),
        )
      }
    }
  ) {
    Column(
      modifier =
        Modifier
          .verticalScroll(rememberScrollState())
          .padding(horizontal = 16.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Spacer(modifier = Modifier.height(16.dp))

      Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_avatar),
        modifier = Modifier.size(80.dp),
        contentDescription = "avatar"
      )

      // autoFocus puts the cursor in the first field on entry. ImeAction.Next on this field and
      // the next two lets the keyboard move focus down the form in order.
      PmlTextField(
        value = state.firstName,
        onValueChange = {
          dispatch.invoke(EditProfileViewAction.SetFirstName(it))
        },
        label = stringResource(id = R.string.FIRST_NAME),
        error = state.firstNameError.text(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        autoFocus = true,
      )

      Spacer(modifier = Modifier.height(8.dp))

      PmlTextField(
        value = state.lastName,
        onValueChange = {
          dispatch.invoke(EditProfileViewAction.SetLastName(it))
        },
        label = stringResource(id = R.string.LAST_NAME),
        error = state.lastNameError.text(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
      )

      Spacer(modifier = Modifier.height(8.dp))

      PmlTextField(
        value = state.email,
        onValueChange = {
          dispatch.invoke(EditProfileViewAction.SetEmail(it))
        },
        label = stringResource(id = R.string.email),
        error = state.emailError.text(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
      )

      // This field has no error argument, so no error line is drawn under it even when the form is
      // invalid. KeyboardType.Password asks the keyboard for a password-style layout, and
      // ImeAction.Send ends the field chain.
      PmlTextField(
        value = state.citizenTax,
        onValueChange = {
          dispatch.invoke(EditProfileViewAction.SetCitizenTax(it))
        },
        label = stringResource(R.string.CITIZEN_ID),
        keyboardOptions = KeyboardOptions(
          imeAction = ImeAction.Send,
          keyboardType = KeyboardType.Password
        ),
        // The send action only exists while the form is valid
        keyboardActions = KeyboardActions(
          onSend = if (state.isValid()) {
            { dispatch.invoke(EditProfileViewAction.Save) }
          } else {
            // With onSend set to null, pressing Send while the form is invalid has no handler, so
            // no Save action is dispatched.
            null
          }
        )
      )
      Spacer(modifier = Modifier.height(8.dp))
    }
  }
}

/**
 * Each preview wraps the screen in PmlTheme. This one uses the default EditProfileViewState
 * constructor to show the initial form.
 */
@Preview
@Composable
fun EditProfileScreenPreviewInitialize() =
  PmlTheme {
    EditProfileScreen(
      state = EditProfileViewState()
    )
  }

/**
 * Fills all four fields, including the citizen ID, to show the form with typed values.
 */
@Preview
@Composable
fun EditProfileScreenPreviewWithInput() =
  PmlTheme {
    EditProfileScreen(
      state = EditProfileViewState(
        firstName = "Default",
        lastName = "Last Name",
        email = "test@example.com",
        citizenTax = "012345679"
      )
    )
  }

/**
 * Sets FormError.Required on first name and email only, so error text appears under just those two
 * fields.
 */
@Preview
@Composable
fun EditProfileScreenPreviewWithError() =
  PmlTheme {
    EditProfileScreen(
      state = EditProfileViewState(
        firstNameError = FormError.Required,
        emailError = FormError.Required,
      )
    )
  }
