/*
 * Shows the form for setting a new password during password recovery, and a confirmation view once
 * recovery succeeds. The view model's `uiState` drives the loading overlay, the switch to the
 * success view and whether the buttons are enabled. Its `actionFlow` sends one-shot errors that
 * open an alert dialog. The text of both password fields and their error messages stay in local
 * state. Each edit sends all four values to `checkButtonEnabled`, and a click sends `guid` with
 * the password to `recoverPassword` only when both entries match exactly.
 */
package mobi.ixlato.network.v2.presentation.password.forgotpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.data.model.request.forgotpasword.RecoverPasswordRequestModel
import mobi.ixlato.network.v2.presentation.ui.component.FormFieldInputType
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwFormField
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium18Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular14Black

/**
 * Runs the whole recovery flow. `guid` goes into the request unchanged. `onBackClick` closes the
 * form before success, `onSuccessCloseClicked` closes it after success, and `onLoginClicked`
 * belongs only to the success view.
 */
@Composable
fun ForgotPasswordScreen(
    model: ForgotPasswordViewModel = hiltViewModel(),
    guid: String,
    onBackClick: () -> Unit,
    onLoginClicked: () -> Unit,
    onSuccessCloseClicked: () -> Unit
) {
    val context = LocalContext.current

    // Each new state from the view model recomposes the screen, and collection pauses while the
    // lifecycle is below started.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Field text and errors are kept with `remember`, not `rememberSaveable`, so they survive
    // recomposition but are lost on a configuration change.
    val newPasswordText = remember { mutableStateOf("") }
    val newPasswordConfirmText = remember { mutableStateOf("") }
    val newPasswordErrorText = remember { mutableStateOf<String?>(null) }
    val newPasswordConfirmErrorText = remember { mutableStateOf<String?>(null) }

    // These `MutableState` objects are passed whole to `NwGenericDialog` through its `state`
    // parameter, so the screen and the dialog share the same flag.
    val isErrorDialogActive = remember { mutableStateOf(false) }
    val arePasswordsNotSameDialogActive = remember { mutableStateOf(false) }
    var message by remember { mutableStateOf("") }

    // Keyed on `Unit`, so collection starts once when the screen enters composition and does not
    // restart on recomposition. When a missing message arrives with an error, the fixed fallback
    // text is shown instead.
    LaunchedEffect(Unit) {
        model.actionFlow.collectLatest {
            when (it) {
                is ForgotPasswordUiAction.Error -> {
                    isErrorDialogActive.value = true
                    message = it.message ?: "Beklenmedik bir hata olu\u015ftu"
                }
            }
        }
    }

    // The close icon's callback is chosen again on every recomposition, so it switches by itself
    // once `isSuccessScreen` turns true.
    NwContent(
        title = stringResource(R.string.forgot_password_title),
        startIcon = R.drawable.ic_close_new,
        startIconClick = if (uiState.isSuccessScreen) {
            onSuccessCloseClicked
        } else {
            onBackClick
        }
    ) {

        // The loading dialog is drawn in addition to the form, not in place of it, so the form
        // stays composed underneath.
        if (uiState.isLoading) {
            NwLoadingDialog(modifier = Modifier.fillMaxSize())
        }

        if (isErrorDialogActive.value) {
            NwGenericDialog(
                title = stringResource(R.string.alert_title),
                message = message,
                positiveButtonText = stringResource(R.string.general_dialog_ok_upper),
                state = isErrorDialogActive
            )
        }

        // The mismatch dialog shows a fixed resource message. It is raised only by the button
        // click, never while typing.
        if (arePasswordsNotSameDialogActive.value) {
            NwGenericDialog(
                title = stringResource(R.string.alert_title),
                message = stringResource(R.string.error_password_update),
                positiveButtonText = stringResource(R.string.general_dialog_ok_upper),
                state = arePasswordsNotSameDialogActive
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))

            // The success view replaces the whole form, so the typed passwords are no longer on
            // screen, though their remembered state is kept.
            if (uiState.isSuccessScreen) {
                SuccessScreen(uiState, onLoginClicked)
            } else {
                Text(
                    text = stringResource(R.string.title_create_new_password),
                    style = textMedium18Black
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.forgot_password_desc),
                    style = textRegular14Black
                )

                Spacer(modifier = Modifier.height(32.dp))

                // The order inside `onValueChange` matters. The text and error are updated first,
                // then `checkButtonEnabled` reads all four current values. Calling it earlier
                // would pass the error from the previous keystroke.
                NwFormField(
                    value = newPasswordText.value,
                    inputType = FormFieldInputType.PASSWORD,
                    hint = stringResource(R.string.new_password),
                    error = newPasswordErrorText.value,
                    onValueChange = {

                        newPasswordText.value = it

                        if (Utils.isValidPassword(it)) {
                            newPasswordErrorText.value = null
                        } else {
                            newPasswordErrorText.value =
                                context.getString(R.string.create_new_password_text)
                        }

                        model.checkButtonEnabled(
                            newText = newPasswordText.value,
                            newConfirmText = newPasswordConfirmText.value,
                            newError = newPasswordErrorText.value,
                            newConfirmError = newPasswordConfirmErrorText.value
                        )
                    }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The confirmation field uses the same `isValidPassword` rule and error text as
                // the first field. It is not compared with the first field here, so two valid but
                // different entries both clear their errors.
                NwFormField(
                    value = newPasswordConfirmText.value,
                    inputType = FormFieldInputType.PASSWORD,
                    hint = stringResource(R.string.new_password_confirm),
                    error = newPasswordConfirmErrorText.value,
                    onValueChange = {

                        newPasswordConfirmText.value = it

                        if (Utils.isValidPassword(it)) {
                            newPasswordConfirmErrorText.value = null
                        } else {
                            newPasswordConfirmErrorText.value =
                                context.getString(R.string.create_new_password_text)
                        }

                        model.checkButtonEnabled(
                            newText = newPasswordText.value,
                            newConfirmText = newPasswordConfirmText.value,
                            newError = newPasswordErrorText.value,
                            newConfirmError = newPasswordConfirmErrorText.value
                        )
                    }
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Whether the button is enabled comes only from the view model's
                // `isButtonEnabled`. The click then does an exact string comparison. For example,
                // "Abc12345" against "Abc1234" opens the mismatch dialog and sends no request.
                NwButton(
                    modifier = Modifier
                        .height(42.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.btn_create_new_password),
                    onClick = {
                        if (newPasswordText.value == newPasswordConfirmText.value) {
                            // The result of the request comes back only through `uiState`
                            // (loading, success) and `actionFlow` (error). Nothing is returned
                            // here.
                            model.recoverPassword(
                                RecoverPasswordRequestModel(guid, newPasswordText.value)
                            )
                        } else {
                            arePasswordsNotSameDialogActive.value = true
                        }
                    },
                    enabled = uiState.isButtonEnabled
                )
            }
        }
    }
}

/**
 * Its children are emitted directly into the caller's `Column`, so they inherit that column's
 * padding, scrolling and start alignment.
 */
@Composable
private fun SuccessScreen(uiState: ForgotPasswordUIState, onLoginClicked: () -> Unit) {
    Image(
        painter = painterResource(id = R.drawable.ic_check_new),
        contentDescription = null,
        modifier = Modifier
            .width(24.dp)
            .height(24.dp)
    )

    Spacer(modifier = Modifier.height(20.dp))

    Text(
        text = stringResource(R.string.forgot_password_placeholder_congratulations),
        style = textMedium18Black
    )

    Spacer(modifier = Modifier.height(16.dp))

    Text(
        text = stringResource(R.string.new_password_completed_information_text),
        style = textRegular14Black
    )

    Spacer(modifier = Modifier.height(32.dp))

    // The login button reuses `uiState.isButtonEnabled`, so it can be tapped only while the view
    // model keeps that flag true in the success state.
    NwButton(
        modifier = Modifier
            .height(42.dp)
            .fillMaxWidth(),
        text = stringResource(R.string.login_login),
        onClick = onLoginClicked,
        enabled = uiState.isButtonEnabled
    )
}
