/*
 * Runs the order tracking flow for guest customers. A Compose screen collects the order query, and
 * its view-order callback stores the guest token and starts OtpActivity through a result launcher.
 * When that screen returns RESULT_OK, the token it sends back opens OrderDetailV2Activity. Back
 * and login clicks just close this activity. Dengage navigation results arrive separately through
 * onActivityResult.
 */
package mobi.ixlato.network.v2.presentation.order.track

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dengage.sdk.Dengage
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.order.detail.v2.OrderDetailV2Activity
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class OrderTrackingActivity : Hilt_OrderTrackingActivity() {

    /**
     * Assigned in initOtpLauncher during onCreate; launching before that assignment throws because
     * the property is lateinit.
     */
    private lateinit var orderTrackingOtpLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent { 
            NetworkAndroidTheme {
                OrderTrackingScreen(
                    onBackClick = {
                        finish()
                    },
                    viewOrderClick = { email, orderCode, guestCustomerOrderToken ->
                        this.guestCustomerOrderToken = guestCustomerOrderToken
                        startOtp(
                            email = email,
                            orderCode = orderCode,
                            guestCustomerOrderToken = guestCustomerOrderToken,
                        )
                    },
                    loginClick = {
                        finish()
                    }
                )
            }
        }

        // Registers this screen with Dengage as "ordertracking", using the request code that
        // onActivityResult later matches.
        Dengage.setNavigation(this@OrderTrackingActivity, "ordertracking", Constant.DENGAGE_CLICK_REQ_CODE)
        // Registration belongs in onCreate because registerForActivityResult must be called before
        // the activity reaches STARTED.
        initOtpLauncher()
    }

    /**
     * Asks OtpActivity for a guest order check by phone OTP; the guest token travels under the
     * "passwordRefreshToken" key.
     */
    private fun startOtp(email: String, orderCode: String, guestCustomerOrderToken: String?) {
        val intent = Intent(this@OrderTrackingActivity, OtpActivity::class.java)
        intent.putExtra("otpVerificationType", "GuestOrderQuery")
        intent.putExtra("registerEmail", email)
        intent.putExtra("orderCode", orderCode)
        intent.putExtra("otpType", "PhoneOtp")
        intent.putExtra("passwordRefreshToken", guestCustomerOrderToken)

        orderTrackingOtpLauncher.launch(intent)

    }

    /**
     * Set by the view-order callback each time the user submits a query.
     */
    private var guestCustomerOrderToken: String? = null

    /**
     * On RESULT_OK, the callback reads "token" from the returned intent rather than this class's
     * field, then opens OrderDetailV2Activity with it. Any other result code keeps the user here.
     */
    private fun initOtpLauncher() {
        orderTrackingOtpLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val guestCustomerOrderToken = result.data?.getStringExtra("token")

                val intent = Intent(this, OrderDetailV2Activity::class.java)
                intent.putExtra("guestCustomerOrderToken", guestCustomerOrderToken)

                startActivity(intent)
            }
        }
    }

    /**
     * Only a result for the Dengage request code that carries a data URI goes on to
     * NavigationHelper; other results get just the superclass handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Constant.DENGAGE_CLICK_REQ_CODE != null && requestCode == Constant.DENGAGE_CLICK_REQ_CODE && data != null && data.data != null) {
            NavigationHelper.getInstance()
                .startMainActivityDirectFromAdjustDeeplink(this, data.data)
        }
    }
}
