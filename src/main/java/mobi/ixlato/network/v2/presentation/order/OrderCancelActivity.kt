/*
 * A Compose activity that cancels one order, identified by an integer extra from its launching
 * intent. It first shows the cancel screen. When that screen hands back a cancel response, a
 * remembered state value swaps in the success screen. The activity ends in one of two ways: it
 * returns a result to its caller and finishes, or it relaunches MainActivity with a flag naming
 * the profile or home destination.
 */
package mobi.ixlato.network.v2.presentation.order

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import dagger.hilt.android.AndroidEntryPoint

import mobi.ixlato.network.v1.activity.MainActivity
import mobi.ixlato.network.v2.data.model.response.ordercancel.CancelOrderResponseModel
import mobi.ixlato.network.v2.presentation.order.cancel.OrderCancelScreen
import mobi.ixlato.network.v2.presentation.order.cancelsuccess.OrderCancelSuccessScreen
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class OrderCancelActivity : Hilt_OrderCancelActivity() {

    companion object {

        /**
         * Intent extra key for the order id read in onCreate; the last three keys are put on the
         * MainActivity intent by backToMainPage.
         */
        const val ORDER_ID = "orderId"
        const val CANCEL_SUCCESS_FLAG = "cancelSuccessFlag"
        const val FLAG_PROFILE = "profile"
        const val FLAG_HOME = "home"
        const val FROM_ORDER_CANCEL = "isFromOrderCancelSuccess"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Stays -1 when the extra is absent, and -1 is passed unchanged to OrderCancelScreen.
            var orderID = -1
            val extras = intent.extras
            if (extras != null && extras.containsKey(ORDER_ID)) {
                orderID = extras.getInt(ORDER_ID, -1)
            }
            NetworkAndroidTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {

                    // Null means no cancellation has completed yet; assigning a model recomposes
                    // into the success branch, and remember keeps the value across recompositions
                    // only.
                    val cancelResponse = remember {
                        mutableStateOf<CancelOrderResponseModel?>(null)
                    }

                    if (cancelResponse.value == null)
                        OrderCancelScreen(
                            orderID,
                            {
                                // Leaving the cancel screen without a response gives the caller
                                // RESULT_CANCELED.
                                setResult(RESULT_CANCELED)
                                finish()
                            },
                            { model ->
                                cancelResponse.value = model
                            })
                    else
                        OrderCancelSuccessScreen(
                            cancelResponse.value!!,
                            {
                                // Profile and home callbacks both go through backToMainPage and
                                // differ only in the flag MainActivity receives.
                                backToMainPage(FLAG_PROFILE)
                            },
                            {
                                // After a successful cancel, the caller is told RESULT_OK.
                                setResult(RESULT_OK)
                                finish()
                            },
                            {
                                backToMainPage(FLAG_HOME)
                            }
                        )
                }
            }
        }
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task has everything above it
     * cleared and receives this intent; finish() also ends this activity.
     */
    private fun backToMainPage(cancelSuccessFlag: String) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(FROM_ORDER_CANCEL, true)
        intent.putExtra(CANCEL_SUCCESS_FLAG, cancelSuccessFlag)
        startActivity(intent)
        finish()
    }
}
