/*
 * Reads product and size details from the launching intent, shows a size reminder screen, and
 * reports the screen's outcome back to the caller as an activity result. If the view model says
 * login is required, a login screen is launched before the content is set, and any login result
 * other than OK closes this activity. The screen shares the activity's view model. Its callbacks
 * set the result code and extras, open links in a web view, or just finish.
 */
package mobi.ixlato.network.v2.presentation.sizereminder

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class SizeReminderActivity : Hilt_SizeReminderActivity() {

    /**
     * These are the intent extra keys. ALARM_CANCEL and EXTERNAL_SYSTEM_CODE are also used as keys
     * in the result intent sent back to the caller.
     */
    companion object {
        const val PRODUCT_ID = "PRODUCT_ID"
        const val NO_STOCK_SIZE_LIST = "NO_STOCK_SIZE_LIST"
        const val SELECTED_SIZE_ID = "SELECTED_SIZE_ID"
        const val IS_SINGLE_ITEM = "IS_SINGLE_ITEM"
        const val ALARM_CANCEL = "ALARM_CANCEL"
        const val EXTERNAL_SYSTEM_CODE = "EXTERNAL_SYSTEM_CODE"
    }

    /**
     * It is created lazily on first access and passed to the screen as its model, so the login
     * handling and the UI work on the same instance.
     */
    val viewModel: SizeReminderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing product id or selected size id reads as -1, and a missing system code reads as
        // an empty string.
        val productId = intent.getIntExtra(PRODUCT_ID, -1)
        val externalSystemCode = intent.getStringExtra(EXTERNAL_SYSTEM_CODE).orEmpty()
        val isSingleItem = intent.getBooleanExtra(IS_SINGLE_ITEM, false)
        // This falls back to an empty list, so the screen never receives null.
        val noStockSizeList = intent.getParcelableArrayListExtra<Option>(NO_STOCK_SIZE_LIST)
            ?: arrayListOf()
        val selectedSizeId = intent.getIntExtra(SELECTED_SIZE_ID, -1)

        if (viewModel.isLoginRequired()) {
            // The launcher is registered here in onCreate, before the activity is started, which
            // the activity result API requires.
            val loginLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                when (result.resultCode) {
                    // Only a successful login goes on to check agreement visibility. Any other
                    // result code closes this screen without setting a result.
                    RESULT_OK -> viewModel.checkElectronicAgreementVisibility()
                    else -> finish()
                }
            }
            val loginIntent = Intent(this, LoginRegisterActivity::class.java).apply {
                putExtra("isPurcasedGift", false)
                putExtra("isBeforeCheckout", false)
                putExtra("isRegister", false)
                putExtra("showOrderTracking", false)
            }
            loginLauncher.launch(loginIntent)
        }

        setContent {
            NetworkAndroidTheme {
                SizeReminderScreen(
                    productId = productId,
                    isSingleItem = isSingleItem,
                    selectedSizeId = selectedSizeId,
                    noStockSizeList = noStockSizeList,
                    onFinishClick = { finish() },
                    onActivityResult = { isSuccess ->
                        if (isSuccess) {
                            // Başarılı sonucu döndür
                            val resultIntent = Intent().apply {
                                putExtra(EXTERNAL_SYSTEM_CODE, externalSystemCode)
                            }
                            setResult(RESULT_OK, resultIntent)
                        } else {
                            // Hata mesajını döndür
                            val resultIntent = Intent().apply {
                                putExtra(ALARM_CANCEL, getString(mobi.ixlato.network.R.string.size_reminder_alarm_set_unsuccesfull))
                            }
                            setResult(RESULT_CANCELED, resultIntent)
                        }
                        finish()
                    },
                    onOpenTradeContactClick = { httpLink ->
                        openHyperLink(httpLink)
                    },
                    model = viewModel
                )
            }
        }
    }

    /**
     * Passes the pair's first and second values, in that order, to the shared web view launcher.
     */
    private fun openHyperLink(urlString: Pair<String, String>) {
        NavigationHelper.getInstance().startGeneralWebViewActivity(
            this,
            urlString.first,
            urlString.second,
        )
    }
}
