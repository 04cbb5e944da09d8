/*
 * Shows outlet campaign images from the view model's UI state and turns a tap into navigation to a
 * web view, a category product list or a product detail screen. The state is collected with
 * lifecycle awareness and drives three outputs: a loading dialog, an error bottom sheet and either
 * a retry prompt or the image list. The retry button and the tap handlers feed back into the view
 * model or into NavigationHelper. Error sheets need the fragment manager passed in by the caller.
 */
package mobi.ixlato.network.v2.presentation.outlet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.bottomSheetDialog.IconableMessageWithNavigateBottomSheet
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwImage
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * The view model defaults to the Hilt-scoped instance, while the fragment manager has no default
 * because every error sheet is shown through it.
 */
@Composable
fun OutletScreen(
    model: OutletViewModel = hiltViewModel(),
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier
) {
    val state = model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The sheet is shown from a coroutine in the composition's scope, so both the effect below and
    // the click handlers can call this lambda.
    val showErrorSheet: (String) -> Unit = {
        coroutineScope.launch {
            val bottomSheetFragment = IconableMessageWithNavigateBottomSheet(
                R.drawable.ic_exclamation_mark,
                null,
                it,
                navigationListener = null
            )
            // The fixed tag is the same for every error, so each call adds another sheet under
            // that tag.
            bottomSheetFragment.show(fragmentManager, "ErrorMessageOutlet")
        }
    }

    // The dialog is drawn on top of the content rather than replacing it, so the list or the empty
    // prompt still composes underneath.
    if (state.value.isLoading)
        NwLoadingDialog(modifier = Modifier.fillMaxSize())

    // Keyed on the message, so a sheet appears only when the message changes to a non-null value.
    // The same text arriving twice in a row does not show a second sheet.
    LaunchedEffect(state.value.errorMessage) {
        state.value.errorMessage?.let {
            showErrorSheet(it)
        }
    }
    // Only a non-null empty list shows the prompt. Null data falls through to the list branch and
    // renders nothing.
    if (state.value.data?.isEmpty() == true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(white),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.outlet_campaign_not_exist),
                style = textNormal16Black
            )
            Spacer(modifier = Modifier.height(16.dp))
            NwButtonWithBorder(
                stringResource(R.string.try_again), true,
                onClick = { model.getOutletCampaigns() },
                modifier = Modifier.height(42.dp),
            )
        }
    } else {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Null data is treated as an empty list here.
            items(state.value.data ?: emptyList()) { data ->
                NwImage(
                    url = data.getImageUrl(),
                    modifier = Modifier.clickable {
                        // The category path needs a non-product item with a category id. A
                        // non-product item with a null category id ignores the tap.
                        if (!data.isProductDetail() && data.getCategoryID() != null) {
                            // Links containing "/content/" open in the web view whatever the
                            // category id is.
                            if (data.getLink().contains("/content/")) {
                                NavigationHelper.getInstance().startGeneralWebViewActivityTouchableDirect(
                                    context,
                                    data.getLink(),
                                    true
                                )
                            } else {
                                // The category id may carry a prefix separated by "_"; the numeric part is checked
                                val sequence = if (data.getCategoryID().split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size == 2) data.getCategoryID().split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1] else data.getCategoryID().split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                                // For "x_42" the checked value is "42", for "42" it is "42", and
                                // with three or more parts the first part is used. Trailing empty
                                // parts are dropped, so "x_" gives "x". A value that does not
                                // parse as an Int shows the error sheet; a valid one opens that
                                // category's product list with the link.
                                if (sequence.trim().toIntOrNull() == null)
                                    showErrorSheet(context.getString(R.string.cannot_displayed_campaign))
                                else
                                    NavigationHelper.getInstance().startProductListActivityWithID(
                                        context,
                                        sequence.trim().toInt(),
                                        null,
                                        false,
                                        data.getLink()
                                    )
                            }
                        } else if (data.isProductDetail()) {
                            // Product ids must parse as an Int. For example "123" opens the detail
                            // screen, while "12a" or an empty id shows the campaign error sheet.
                            if (data.getProductId().toIntOrNull() != null)
                                NavigationHelper.getInstance().startProductDetailActivity(
                                    context,
                                    data.getProductId().toInt(),
                                    false,
                                )
                            else
                                showErrorSheet(context.getString(R.string.cannot_displayed_campaign))
                        }
                    }
                )
            }
        }
    }
}
