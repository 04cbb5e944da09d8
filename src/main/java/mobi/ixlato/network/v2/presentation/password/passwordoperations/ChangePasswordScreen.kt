/*
 * Shows a form for changing the account password and hands the entered values to
 * ChangePasswordViewModel. Text, per-field error messages and dialog flags live in remembered
 * local state, while loading and button-enabled state come from the view model's uiState. Every
 * edit validates the edited field locally and then passes all three texts and all three errors to
 * checkButtonEnabled. Pressing the button checks that the two new-password entries match before
 * calling changePassword. The view model's one-off results come back through actionFlow and open
 * an error or success dialog.
 */
package mobi.ixlato.network.v2.presentation.password.passwordoperations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.presentation.ui.component.FormFieldInputType
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwFormField
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium20Black

/**
 * Composable entry point. onBackClick serves both the top bar's back icon and the confirm button
 * of the success dialog.
 */
@Composable
fun ChangePasswordScreen(
    viewModel: ChangePasswordViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. isLoading
    // and isButtonEnabled are read from this state further down.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // These holders are wrapped in remember, so they live only as long as this composable stays in
    // composition. A field that was never edited has empty text but a null error.
    val currentPasswordText = remember { mutableStateOf("") }
    val currentPasswordErrorText = remember { mutableStateOf<String?>(null) }
    val newPasswordText = remember { mutableStateOf("") }
    val newPasswordConfirmText = remember { mutableStateOf("") }
    val newPasswordErrorText = remember { mutableStateOf<String?>(null) }
    val newPasswordConfirmErrorText = remember { mutableStateOf<String?>(null) }
    val errorDialogState = remember { mutableStateOf(false) }
    val successDialogState = remember { mutableStateOf(false) }
    val passwordsNotSameState = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }

    val context = LocalContext.current

    // The Unit key starts this collector once when the screen enters composition and cancels it
    // when the screen leaves. With collectLatest, a new action cancels a handler that is still
    // running for the previous one.
    LaunchedEffect(Unit) {
        viewModel.actionFlow.collectLatest { action ->
            when (action) {
                is ChangePasswordUiAction.Error -> {
                    // The error dialog shows whatever text the action carried, which is stored in
                    // message below.
                    errorDialogState.value = true
                    message.value = action.message
                }
                is ChangePasswordUiAction.Success -> {
                    successDialogState.value = true
                }
            }
        }
    }

    NwContent(
        title = stringResource(id = R.string.btn_profile_password),
        startIconClick = onBackClick,
        startIcon = R.drawable.ic_arrow_left
    ) {
        // The loading dialog is drawn over the form for as long as the view model reports
        // isLoading.
        if (uiState.value.isLoading)
            NwLoadingDialog(
                modifier = Modifier.fillMaxSize()
            )

        // The flag holder is passed to the dialog as state. This screen only ever sets the flag to
        // true and never clears it itself.
        if (errorDialogState.value)
            NwGenericDialog(
                title = stringResource(id = R.string.alert_title),
                message = message.value,
                positiveButtonText = stringResource(id = R.string.general_dialog_ok_upper),
                state = errorDialogState
            )

        // The success dialog shows a fixed literal message. Its positive click leaves the screen
        // through onBackClick.
        if (successDialogState.value)
            NwGenericDialog(
                title = stringResource(id = R.string.alert_title),
                message = "Şifreniz güncellenmiştir.",
                positiveButtonText = stringResource(id = R.string.general_dialog_ok_upper),
                positiveClick = {
                    onBackClick()
                },
                state = successDialogState
            )

        // This flag is raised only by the button click below, never by the view model.
        if (passwordsNotSameState.value)
            NwGenericDialog(
                title = stringResource(id = R.string.alert_title),
                message = stringResource(id = R.string.error_password_update),
                positiveButtonText = stringResource(id = R.string.general_dialog_ok_upper),
                state = passwordsNotSameState
            )

        // verticalScroll lets the form scroll when the keyboard or a small screen leaves too
        // little height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(id = R.string.title_password_reset),
                style = textMedium20Black
            )

            Spacer(modifier = Modifier.height(46.dp))

            // The error is updated before checkButtonEnabled runs, so the view model sees this
            // edit's result. For example, typing only spaces makes isNotBlank false, so a non-null
            // required-information error is passed along.
            NwFormField(
                value = currentPasswordText.value,
                onValueChange = {
                    currentPasswordText.value = it
                    if(currentPasswordText.value.isNotBlank()) currentPasswordErrorText.value = null
                    else currentPasswordErrorText.value = context.getString(R.string.required_information)
                    viewModel.checkButtonEnabled(
                        currentPasswordText.value,
                        newPasswordText.value,
                        newPasswordConfirmText.value,
                        currentPasswordErrorText.value,
                        newPasswordErrorText.value,
                        newPasswordConfirmErrorText.value
                    )
                },
                hint = stringResource(id = R.string.current_password),
                inputType = FormFieldInputType.PASSWORD,
                error = currentPasswordErrorText.value
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The new password is checked with Utils.isValidPassword. The create_new_password_text
            // string serves as the error message whenever that check fails.
            NwFormField(
                value = newPasswordText.value,
                onValueChange = {
                    newPasswordText.value = it
                    if (Utils.isValidPassword(newPasswordText.value)) newPasswordErrorText.value = null
                    else newPasswordErrorText.value = context.getString(R.string.create_new_password_text)
                    viewModel.checkButtonEnabled(
                        currentPasswordText.value,
                        newPasswordText.value,
                        newPasswordConfirmText.value,
                        currentPasswordErrorText.value,
                        newPasswordErrorText.value,
                        newPasswordConfirmErrorText.value
                    )
                },
                hint = stringResource(id = R.string.new_password),
                inputType = FormFieldInputType.PASSWORD,
                error = newPasswordErrorText.value
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The confirmation field goes through the same validity rule as the new password. It
            // is not compared with the new password here; that comparison happens only when the
            // button is pressed.
            NwFormField(
                value = newPasswordConfirmText.value,
                onValueChange = {
                    newPasswordConfirmText.value = it

                    if (Utils.isValidPassword(newPasswordConfirmText.value)) newPasswordConfirmErrorText.value = null
                    else newPasswordConfirmErrorText.value = context.getString(R.string.create_new_password_text)
                    viewModel.checkButtonEnabled(
                        currentPasswordText.value,
                        newPasswordText.value,
                        newPasswordConfirmText.value,
                        currentPasswordErrorText.value,
                        newPasswordErrorText.value,
                        newPasswordConfirmErrorText.value
                    )
                },
                hint = stringResource(id = R.string.new_password_confirm),
                inputType = FormFieldInputType.PASSWORD,
                error = newPasswordConfirmErrorText.value
            )

            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

            // Whether the button is enabled depends entirely on the view model's decision from
            // checkButtonEnabled.
            NwButton(
                text = stringResource(id = R.string.btn_update),
                enabled = uiState.value.isButtonEnabled,
                onClick = {
                    if (newPasswordText.value == newPasswordConfirmText.value) {
                        // Only the old and new passwords are sent. The confirmation value is used
                        // solely for the local match check.
                        viewModel.changePassword(
                            oldPassword = currentPasswordText.value,
                            newPassword = newPasswordText.value
                        )
                    } else {
                        passwordsNotSameState.value = true
                    }
                },
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth(),
            )
        }
    }
}
