/*
 * Draws a row of up to two verification steps. Each step is a coloured circle with an icon and a
 * two-line label, and an arrow joins the steps when a second one exists. OtpStatusBar reads the
 * nullable account types from OtpBarUiData. It passes each type that is present, together with its
 * status string, to OtpStatusSection. That function maps the status to the circle colour and icon,
 * and the account type to the label. The preview stacks three bars to show the different orders
 * and statuses side by side.
 */
package mobi.ixlato.network.v2.presentation.otp.verification.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.otp.data.state.OtpBarUiData
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.green
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.v2.presentation.otp.data.util.OtpAccountType

/**
 * Shows the verification status of the account's phone number and e-mail address.
 *
 * @param otpBar Otp bar data.
 */
@Composable
fun  OtpStatusBar(
    modifier: Modifier = Modifier,
    otpBar : OtpBarUiData
) {
    // SpaceBetween spreads the children across whatever width the caller's modifier gives. A lone
    // section therefore sits at the start.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When firstAccountType is null, the first section is left out entirely. firstImageStatus
        // is passed through unchanged.
        otpBar.firstAccountType?.let {
            OtpStatusSection(
                accountType = otpBar.firstAccountType,
                status = otpBar.firstImageStatus
            )
        }

        // The arrow and the second section are emitted together, so a null secondAccountType
        // leaves no trailing arrow. If only the second type is present, the bar begins with the
        // arrow.
        otpBar.secondAccountType?.let {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // There is 16 dp on each side of the 24 dp arrow, so the connector takes 56 dp of
                // width.
                Spacer(modifier = Modifier.width(16.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right_fl), contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = gray
                )
                Spacer(modifier = Modifier.width(16.dp))
            }

            OtpStatusSection(
                accountType = otpBar.secondAccountType,
                status = otpBar.secondImageStatus
            )
        }
    }
}

/**
 * Account type 0 is the phone number, 1 is the e-mail address.
 */
@Composable
fun OtpStatusSection(
    accountType : Int,
    status : String
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The status string picks the circle colour by exact, case-sensitive match. "active" gives
        // darkGray and "verified" gives green. Any other string, such as "passive", falls back to
        // secondaryGray.
        Box(
            modifier = Modifier
                .width(40.dp)
                .height(40.dp)
                .background(
                    color = when (status) {
                        "active" -> darkGray
                        "verified" -> green
                        else -> secondaryGray
                    },
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // A "verified" step shows the check mark whatever its account type, and any other
            // status shows an icon chosen by account type. The 16 dp icon is centred in the 40 dp
            // circle, leaving 12 dp on each side. The white tint is passed positionally as the
            // fourth argument.
            Icon(
                painter = painterResource(
                    id = when (status) {
                        "verified" -> R.drawable.ic_check_new
                        else -> {
                            // Only OtpAccountType.Phone selects the phone icon, and every other
                            // value gets the e-mail icon.
                            when (accountType) {
                                OtpAccountType.Phone -> R.drawable.ic_contact_permission_phone2
                                else -> R.drawable.ic_contact_permission_email
                            }
                        }
                    }
                ),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                white
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = when (accountType) {
                // Here only OtpAccountType.Email selects the e-mail label, and every other value
                // gets the phone label. Both labels break onto two lines at the embedded newline.
                OtpAccountType.Email -> "E-posta \nDoğrulama"
                else -> "Telefon\nDoğrulama"
            },
            color = darkGray,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.medium)),
            lineHeight = 20.sp
        )
    }
}

/**
 * Covers a phone-first bar, an email-first bar, and a bar whose second status is neither "active"
 * nor "verified", so the grey fallback circle appears.
 */
@Preview(showBackground = false)
@Composable
fun OtpStatusBarPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OtpStatusBar(
            otpBar = OtpBarUiData(
                firstAccountType = OtpAccountType.Phone,
                firstImageStatus = "verified",
                secondAccountType = OtpAccountType.Email,
                secondImageStatus = "active",
            )
        )

        OtpStatusBar(
            otpBar = OtpBarUiData(
                firstAccountType = OtpAccountType.Email,
                firstImageStatus = "verified",
                secondAccountType = OtpAccountType.Phone,
                secondImageStatus = "active",
            )
        )

        OtpStatusBar(
            otpBar = OtpBarUiData(
                firstAccountType = OtpAccountType.Phone,
                firstImageStatus = "active",
                secondAccountType = OtpAccountType.Email,
                secondImageStatus = "passive",
            )
        )
    }
}
