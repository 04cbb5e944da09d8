/*
 * Shows the order confirmation screen after checkout and sends close and back presses to
 * MainActivity. onCreate requires an orderId extra and passes it to the Compose route, along with
 * callbacks for closing, registration success, viewing orders and opening instalment links. It
 * then installs the back handler, requests an in-app review and registers with Dengage. Closing
 * and back both go through navigateToMain, which resets the task, while the registration path
 * keeps the task and passes popup details along. onActivityResult handles results that carry the
 * same request code given to Dengage.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import com.dengage.sdk.Dengage
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.presentation.main.MainActivity
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class CheckoutCompletedActivity : Hilt_CheckoutCompletedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle and an absent key both collapse to -1, so -1 is the marker for
        // no order.
        val orderId = intent.extras?.getInt("orderId", -1) ?: -1
        if (orderId == -1) {
            navigateToMain()
            // Returning here skips setContent, the back handler, the review request and the
            // Dengage call, so nothing is shown while MainActivity starts.
            return
        }

        setContent {
            NetworkAndroidTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    CheckoutCompletedRoute(
                        orderId = orderId,
                        onCloseClick = { navigateToMain() },
                        backToMainPageAfterRegisterSuccess = { registerPopuType, email ->
                            backToMainPageAfterRegisterSuccess(
                                registerPopuType,
                                email
                            )
                        },
                        onViewMyOrdersClick = {
                            NavigationHelper.getInstance()
                                .startOrderListActivityDirect(this, true)
                        },
                        onAdditionalOInstalmentClick = { url -> Utils.openUrl(this, url.trim()) }
                    )
                }
            }
        }
        handleBackPress()
        initAndShowAppReviewDialog()

        // Dengage Tracker
        Dengage.setNavigation(this, "ordersuccess", Constant.DENGAGE_CLICK_REQ_CODE)
    }

    private fun handleBackPress() {
        // The callback is enabled from the start and bound to this activity's lifecycle, so system
        // back never just pops this screen and always goes through navigateToMain.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToMain()
                }
            }
        )
    }

    fun backToMainPageAfterRegisterSuccess(registerPopuType: String, email: String) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        // Only CLEAR_TOP is set here, unlike navigateToMain, so the task is kept and only
        // activities above an existing MainActivity in it are cleared before the three extras are
        // delivered.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("registerPopupType", registerPopuType)
        intent.putExtra("registerActivationMail", email)
        intent.putExtra("loginAfterCheckout", true)
        startActivity(intent)
        finish()
    }

    fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the whole task first, so MainActivity becomes
        // its only activity.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun initAndShowAppReviewDialog() {
        // initialize ReviewManager
        val manager = ReviewManagerFactory.create(application)
        val request = manager.requestReviewFlow()
        // The request completes asynchronously; the review flow is launched only on success with a
        // non-null ReviewInfo, and a failure is ignored so the screen works without a review.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                reviewInfo?.let {
                    val flow = manager.launchReviewFlow(this, it)
                    flow.addOnCompleteListener {
                    }
                }
            } else {
                // There was some problem, continue regardless of the result.
                task.exception?.let {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is the request code passed to Dengage.setNavigation in onCreate; a result with a
        // null Intent or without a data URI is dropped.
        if (requestCode == Constant.DENGAGE_CLICK_REQ_CODE) {
            if (data != null) {
                data.data?.let {
                    NavigationHelper.getInstance()
                        .startMainActivityDirectFromAdjustDeeplink(this, it)
                }
            }
        }
    }
}
