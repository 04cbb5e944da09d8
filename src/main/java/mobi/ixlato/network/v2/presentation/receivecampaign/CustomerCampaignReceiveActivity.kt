/*
 * Shows the customer campaign receive screen in Compose and routes its callbacks. Closing goes
 * through back handling. Completion returns RESULT_OK to the caller and finishes. The update
 * button calls the view model, and link clicks open a web view.
 */
package mobi.ixlato.network.v2.presentation.receivecampaign

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class CustomerCampaignReceiveActivity : Hilt_CustomerCampaignReceiveActivity() {

    /**
     * Scoped to this activity by viewModels(), so it is created on first access and survives
     * configuration changes.
     */
    val viewModel: CustomerCampaignReceiveViewModel by viewModels()

    /**
     * Forwards the pair's first value, then its second, to the shared web view launcher with this
     * activity as context.
     */
    private fun openHyperLink(urlAndTitlePair: Pair<String, String>) {
        NavigationHelper.getInstance().startGeneralWebViewActivity(
            this,
            urlAndTitlePair.first,
            urlAndTitlePair.second
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NetworkAndroidTheme {
                CustomerCampaignReceiveScreen(
                    model = viewModel,
                    onCloseAction = { onBackPressed() },
                    onCompletedAction = {
                        setResult(Activity.RESULT_OK)
                        finish()
                    },
                    onUpdateButtonClicked = { viewModel.updateCustomerCampaign() },
                    onHyperLinkClicked = { openHyperLink(it) }
                )
            }
        }
    }
}
