/*
 * Runs the cancel-or-return flow for one order as a Compose screen that switches from the cancel
 * form to a success screen. The order id and return mode come from intent extras. A remembered
 * state holding the cancel response picks which screen shows: null shows the form, and a response
 * shows the success page. Back and close end the activity with RESULT_CANCELED or RESULT_OK, while
 * the two shopping actions go to MainActivity through backToMainPage.
 */
package mobi.ixlato.network.v2.presentation.order.cancel

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.order.CancelOrderResponseModel
import mobi.ixlato.network.v2.presentation.main.MainActivity
import mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.OrderCancelScreen
import mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess.OrderCancelSuccessScreen
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme
import mobi.ixlato.network.v1.helper.NavigationHelper

@AndroidEntryPoint
class OrderCancelActivity : Hilt_OrderCancelActivity() {

    /**
     * ORDER_ID and IS_ORDER_RETURN are read from the incoming intent. FROM_ORDER_CANCEL and
     * CANCEL_SUCCESS_FLAG are put on the MainActivity intent, and FLAG_PROFILE or FLAG_HOME is the
     * value sent under CANCEL_SUCCESS_FLAG.
     */
    companion object {
        const val IS_ORDER_RETURN = "isOrderReturn"
        const val ORDER_ID = "orderId"
        const val FROM_ORDER_CANCEL = "isFromOrderCancelSuccess"
        const val CANCEL_SUCCESS_FLAG = "cancelSuccessFlag"
        const val FLAG_PROFILE = "profile"
        const val FLAG_HOME = "home"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // These defaults hold when there are no extras or a key is missing, so a launch
            // without ORDER_ID passes -1 to OrderCancelScreen.
            var orderId = -1
            var isOrderReturn = false
            val bundle = intent.extras
            bundle?.let {
                if (bundle.containsKey(ORDER_ID)) {
                    orderId = (bundle.getInt(ORDER_ID, -1))
                }
                if (bundle.containsKey(IS_ORDER_RETURN)) {
                    isOrderReturn = (bundle.getBoolean(IS_ORDER_RETURN))
                }
            }

            NetworkAndroidTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background,
                ) {
                    // When onCancelSuccess stores a response, this state stops being null and the
                    // Surface recomposes into the success branch.
                    val cancelOrderResponseModelState: MutableState<CancelOrderResponseModel?> =
                        remember { mutableStateOf(null) }
                    if (cancelOrderResponseModelState.value == null) {
                        OrderCancelScreen(
                            orderId = orderId,
                            isOrderReturn = isOrderReturn,
                            onBackClick = {
                                setResult(RESULT_CANCELED)
                                finish()
                            },
                            onCancelSuccess = {
                                cancelOrderResponseModelState.value = it
                            },
                        )
                    } else {
                        // The non-null assertion holds because this branch runs only after the
                        // null check above fails.
                        OrderCancelSuccessScreen(
                            cancelOrder = cancelOrderResponseModelState.value!!,
                            onReturnOrderClick = {
                                backToMainPage(FLAG_PROFILE)
                            },
                            onCloseClick = {
                                setResult(RESULT_OK)
                                finish()
                            },
                            onGoOnShoppingClick = {
                                backToMainPage(FLAG_HOME)
                            },
                            onClickDetailedReturnRules = {
                                NavigationHelper.getInstance().startGeneralWebViewActivity(this, it, getString(R.string.help_return_cancel_process))
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Both success actions call this, with FLAG_PROFILE for a return and FLAG_HOME for more
     * shopping. FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity and clears the
     * activities above it. No setResult is called first, so a caller waiting for a result gets the
     * default RESULT_CANCELED.
     */
    fun backToMainPage(flag: String) {
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra(FROM_ORDER_CANCEL, true)
            putExtra(CANCEL_SUCCESS_FLAG, flag)
        }
        startActivity(intent)
        finish()
    }
    
}
