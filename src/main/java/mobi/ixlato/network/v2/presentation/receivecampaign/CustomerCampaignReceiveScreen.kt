/*
 * Renders a consent screen with an image, a title, a description, one checkbox whose text links to
 * an agreement page, and a bottom button. CustomerCampaignReceiveScreen gets the view model,
 * collects its UI state and one-off actions, then passes the state and callbacks to
 * CustomerCampaignReceiveContent, which builds the layout. Checkbox taps go to the view model's
 * toggle methods. Close, button and link taps are handed back to the caller. The checkbox's
 * checked flag and the button's enabled flag are both read from the state, so the view model
 * decides what the user sees and when the button works.
 */
package mobi.ixlato.network.v2.presentation.receivecampaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwCheckbox
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwHyperlinkText
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black

@Composable
fun CustomerCampaignReceiveScreen(
    model: CustomerCampaignReceiveViewModel = hiltViewModel(),
    onCloseAction: () -> Unit,
    onCompletedAction: () -> Unit,
    onUpdateButtonClicked: () -> Unit,
    onHyperLinkClicked: (Pair<String, String>) -> Unit,
) {
    // By default, collectAsStateWithLifecycle only collects while the lifecycle is at least
    // STARTED, and each new emission recomposes the screen with the latest state.
    val state by model.uiState.collectAsStateWithLifecycle()

    // The loading dialog is drawn on top of the content, not in place of it, for as long as
    // isLoading is true.
    if (state.isLoading) NwLoadingDialog()

    // Keying on Unit starts the collector once, when the screen enters composition, and keeps it
    // from restarting on recomposition. collectLatest cancels the handling of an earlier action if
    // a newer one arrives.
    LaunchedEffect(Unit) {
        model.actionFlow.collectLatest {
            when (it) {
                is CustomerCampaignUiAction.Success -> {
                    // Only Success reaches the caller; every other action type is ignored on this
                    // screen.
                    onCompletedAction()
                }

                else -> {

                }
            }
        }
    }

    // The arguments are passed by position. onCloseAction and onUpdateButtonClicked are both () ->
    // Unit, so swapping them would still compile but would wire the wrong taps.
    CustomerCampaignReceiveContent(onCloseAction, state, onUpdateButtonClicked, model, onHyperLinkClicked)
}

@Composable
fun CustomerCampaignReceiveContent(
    onCloseAction: () -> Unit,
    uiState: CustomerCampaignReceiveUiState,
    onUpdateButtonClicked: () -> Unit,
    viewModel: CustomerCampaignReceiveViewModel,
    onHyperLinkClicked: (Pair<String, String>) -> Unit,
) {
    NwContent(
        endIcon = R.drawable.ic_close_new,
        title = stringResource(R.string.notification_warning_title),
        endIconClick = onCloseAction,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // This inner Column groups all the top items, so the outer column's SpaceBetween
                // pushes the button to the bottom of the screen.
                Column() {
                    Image(
                        painter = painterResource(R.drawable.ic_phone_message),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(text = stringResource(R.string.notification_warning_title), style = textMedium16Black)
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(text = stringResource(R.string.notification_warning_desc), fontWeight = FontWeight.Light, style = textNormal14Black)

                    Spacer(modifier = Modifier.height(40.dp))
                    // The row reads its checked flag from uiState but writes through the view
                    // model. The checkbox only changes once the view model emits a new state.
                    createAymarkaCbRow(uiState, viewModel, onHyperLinkClicked)
                    Spacer(modifier = Modifier.height(10.dp))
                }

                // The button area is fixed at 50dp high and fills the width, whatever NwButton
                // would measure on its own.
                NwButtonBottom(modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()) {
                    // The button can only be tapped while uiState.isButtonEnabled holds. The
                    // testTag lets UI tests find it.
                    NwButton(
                        text = stringResource(R.string.saveAddress),
                        enabled = uiState.isButtonEnabled,
                        onClick = { onUpdateButtonClicked() },
                        modifier = Modifier.testTag("updateButton")
                    )
                }
            }
        }
    )
}

@Composable
private fun createAymarkaCbRow(
    state: CustomerCampaignReceiveUiState, model: CustomerCampaignReceiveViewModel, onHyperLinkClicked: (Pair<String, String>) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    )
    {
        // onClick passes no new value and just calls the toggle, so the view model alone decides
        // the next checked state. The 4dp top padding shifts the box down against the top-aligned
        // text.
        NwCheckbox(
            isChecked = state.isCheckedCbAymarka,
            onClick = { model.checkUncheckCbAymarka() },
            modifier = Modifier
                .padding(top = 4.dp)
                .testTag("aymarkaCheckBox"),
        )
        // linkText marks the substring of fullText to show as a link. Each hyperlinks pair is a
        // URL built from the fixed base plus a resource path, together with a title, and
        // onUrlClick hands that pair to the caller.
        NwHyperlinkText(
            fullText = stringResource(R.string.register_aymarka_acceptance_info),
            linkText = listOf(stringResource(id = R.string.aymarka_electronic_agrement_underlined_part)),
            fontWeight = FontWeight.Bold,
            fontColor = darkGray,
            hyperlinks = listOf(
                Pair("https://www.shop.example/" + stringResource(R.string.web_url_app_ticari_iletisim_izni), stringResource(id = R.string.electronic_agreement_title))
            ),
            onUrlClick = onHyperLinkClicked
        )
    }
}

/**
 * Same layout as the row above, but bound to isCheckedCbBeymen and checkUncheckCbBeymen, with its
 * own text and URL path. It reuses the same underlined-part string as its link text.
 */
@Composable
private fun createBeymenCbRow(
    state: CustomerCampaignReceiveUiState, model: CustomerCampaignReceiveViewModel, onHyperLinkClicked: (Pair<String, String>) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    )
    {
        NwCheckbox(
            isChecked = state.isCheckedCbBeymen,
            onClick = { model.checkUncheckCbBeymen() },
            modifier = Modifier.padding(top = 4.dp).testTag("beymenCheckbox")
        )
        NwHyperlinkText(
            fullText = stringResource(R.string.campaign_receive_beymen_text),
            linkText = listOf(stringResource(id = R.string.aymarka_electronic_agrement_underlined_part)),
            fontWeight = FontWeight.Bold,
            fontColor = darkGray,
            hyperlinks = listOf(Pair("https://www.shop.example/" + stringResource(R.string.web_url_app_beymen_izin), stringResource(id = R.string.electronic_agreement_title))),
            onUrlClick = onHyperLinkClicked
        )
    }
}

@Composable
fun NwButtonBottom(modifier: Modifier = Modifier, bottomContent: @Composable () -> Unit) {
    // The Box takes the caller's modifier for size. The Surface fills that box, so bottomContent
    // is drawn with the Surface's background and content colour.
    Box(modifier = modifier) {
        Surface(Modifier.fillMaxSize()) {
            bottomContent.invoke()
        }
    }
}
