/*
 * Hosts a Compose screen for changing either the user's cell phone or email, with the mode fixed
 * by the launching intent's "isPhone" extra. Input from ChangePhoneContent is wrapped into request
 * models and sent to ChangeUserInfoViewModel. The view model replies through actionFlow, which the
 * screen collects to either open OtpActivityV2 or show a message bottom sheet. When the OTP screen
 * returns RESULT_OK, this activity returns RESULT_OK to its own caller and finishes.
 */
package mobi.ixlato.network.v2.presentation.userinfo

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.bottomSheetDialog.IconableMessageWithNavigateBottomSheet
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.data.model.request.userinfo.UpdateUserCellPhoneReqModel
import mobi.ixlato.network.v2.data.model.request.userinfo.UpdateUserEmailReqModel
import mobi.ixlato.network.v2.presentation.otp.v2.OtpActivityV2
import mobi.ixlato.network.v2.presentation.ui.component.NwContent

@AndroidEntryPoint
class ChangeUserInfoActivity : Hilt_ChangeUserInfoActivity() {

    /**
     * The view model is scoped to this activity, so it and its actionFlow outlive configuration
     * changes of the activity.
     */
    private val viewModel: ChangeUserInfoViewModel by viewModels()

    /**
     * Defaults to email mode and is set only in onCreate before setContent, so every lambda below
     * reads the final value.
     */
    private var isPhone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // Without extras, isPhone stays false and the screen runs in email mode.
        bundle?.let {
            isPhone = it.getBoolean("isPhone", false)
        }
        setContent {
            val context = LocalContext.current

            val onStartUserInfoOtpActivityResult = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // Any other result code, such as a cancelled OTP, leaves this screen open so the
                // user can try again.
                if (it.resultCode == RESULT_OK) {
                    setResult(RESULT_OK)
                    this.finish()
                }
            }

            // Keyed on Unit, so collection starts once when the content enters composition and is
            // not restarted on recomposition.
            LaunchedEffect(key1 = Unit) {
                viewModel.actionFlow.collectLatest { action ->
                    when (action) {

                        is ChangeUserInfoUiAction.StartOtp -> {
                            val intent = Intent(context, OtpActivityV2::class.java)
                            // The type string matches the current mode, so a phone change sends
                            // "ChangeUserPhone" and an email change sends "ChangeUserEmail".
                            intent.putExtra(
                                "otpVerificationType",
                                if (isPhone) "ChangeUserPhone" else "ChangeUserEmail"
                            )
                            intent.putExtra("otpInfo", action.changeUserInfoOtpInfo)
                            onStartUserInfoOtpActivityResult.launch(intent)
                        }

                        is ChangeUserInfoUiAction.ShowMessage -> {
                            // The listener is null, so dismissing the sheet only returns the user
                            // to the form.
                            val changeUserInfoSuccessMessageBottomSheet =
                                IconableMessageWithNavigateBottomSheet(
                                    icon = R.drawable.ic_exclamation_mark,
                                    message = action.message,
                                    navigationListener = null
                                )
                            changeUserInfoSuccessMessageBottomSheet.show(
                                supportFragmentManager,
                                "ErrorMessage"
                            )
                        }
                    }
                }
            }

            // The title resource follows isPhone; the back icon uses the normal back handling and
            // the end icon does nothing.
            NwContent(
                title = stringResource(id = if (isPhone) R.string.update_cell_phone else R.string.update_mail),
                startIcon = R.drawable.ic_arrow_left,
                startIconClick = {
                    onBackPressed()
                },
                endIconClick = {}
            ) {
                // Both update callbacks are supplied whatever the mode, and the boolean each
                // receives is sent as receiveCampaignMessages; agreement clicks open a web view
                // with the pair's first and second values.
                ChangePhoneContent(
                    viewModel = viewModel,
                    onUpdatePhoneClick = { cellphone, isMilitary ->
                        viewModel.updateUserCellPhone(
                            UpdateUserCellPhoneReqModel(
                                cellPhone = cellphone,
                                receiveCampaignMessages = isMilitary
                            )
                        )
                    },
                    onUpdateMailClick = { mail, isMilitary ->
                        viewModel.updateUserEmail(
                            UpdateUserEmailReqModel(
                                email = mail,
                                receiveCampaignMessages = isMilitary,
                            )
                        )
                    },
                    agreementClick = { pair ->
                        NavigationHelper.getInstance().startGeneralWebViewActivity(
                            this,
                            pair.first,
                            pair.second
                        )
                    },
                    isPhone = isPhone
                )
            }
        }

    }

}
