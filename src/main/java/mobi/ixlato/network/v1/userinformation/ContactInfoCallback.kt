/*
 * A no-argument function value that starts OtpActivity for contact information. It passes the
 * phone, e-mail and OTP type taken from the check response it was built with, so it can be handed
 * to whatever runs it later.
 */
package mobi.ixlato.network.v1.userinformation

import android.content.Intent
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse
import mobi.ixlato.network.v2.presentation.otp.data.util.toOtpType
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity

/**
 * Opens the contact verification OTP for the phone and e-mail of the last check.
 */
class ContactInfoCallback(
    private val fragment: UserInformationFragment,
    private val otpResponse: MailAndSmsOtpCheckResponse
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is no longer attached when this runs.
        val intent = Intent(fragment.requireContext(), OtpActivity::class.java)
        intent.putExtra(OtpActivity.OTP_VERIFICATION_TYPE, "ContactInformation")
        intent.putExtra(OtpActivity.PHONE, otpResponse.cellPhone)
        intent.putExtra(OtpActivity.EMAIL, otpResponse.email)
        intent.putExtra(OtpActivity.OTP_TYPE, otpResponse.toOtpType())
        fragment.startActivity(intent)
    }
}
