/*
 * Shows a loyalty points profile screen built with Compose. The route composable starts the view
 * model once, collects its UI state in a lifecycle-aware way and hands it to a stateless screen
 * together with navigation callbacks. The screen can show a loading dialog and an error dialog
 * over its content. When profile data is present, it renders a 430dp header laid out by
 * netPointsConstraints, then a status section whose measured height is written into state shared
 * with that header, then an optional WebView for body content. A preview renders the screen with
 * sample data and no web content.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.LaunchedEffect
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.netpoints.component.NetpointsStatusBaremLine
import mobi.ixlato.network.v2.presentation.netpoints.component.NetpointsWarningArea
import mobi.ixlato.network.v2.presentation.netpoints.model.CardInfoContentModel
import mobi.ixlato.network.v2.presentation.netpoints.model.NetpointsProfileUiData
import mobi.ixlato.network.v2.presentation.netpoints.model.StatusBaremLineModel
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular12Black

@Composable
fun NetPointsProfileRoute(
    model: NetPointsCardProfileViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onMoreClick: (String) -> Unit,
) {
    // Keyed on Unit, so init runs on the first composition only and not on later recompositions;
    // leaving and re-entering composition would run it again.
    LaunchedEffect(Unit) {
        model.init()
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen reads the last emitted state when it resumes.
    val state by model.uiState.collectAsStateWithLifecycle()
    NetPointsProfileScreen(
        state = state,
        onBackClick = onBackClick,
        onDismiss = {
            model.resetError()
            onBackClick.invoke()
        },
        onMoreClick = onMoreClick
    )
}

@Composable
fun NetPointsProfileScreen(
    state: NetPointsProfileUiState,
    onBackClick: () -> Unit,
    onDismiss: () -> Unit,
    onMoreClick: (String) -> Unit
) {
    // The loading and error checks are independent, so both dialogs can appear together, and the
    // content below is still composed behind them.
    if (state.loading) NwLoadingDialog()

    // The OK button and the close action both call onDismiss, which clears the error and leaves
    // the screen.
    if (state.error != null) {
        NwGenericDialog(
            title = stringResource(R.string.alert_title),
            message = state.error,
            positiveButtonText = stringResource(R.string.general_dialog_ok_upper),
            positiveClick = onDismiss,
            closeClick = onDismiss
        )
    }

    NwContent(
        title = stringResource(R.string.net_points_title),
        startIcon = R.drawable.ic_arrow_left,
        startIconClick = onBackClick,
    ) {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // Starts at 0 until the status section is laid out. The MutableState object itself, not
        // its value, is passed to netPointsConstraints, so that code can see later updates written
        // by onGloballyPositioned.
        val heightPx = remember { mutableStateOf(0f) }

        val density = LocalDensity.current
        // Converts the header height to pixels with the current screen density, for example 1290f
        // at density 3.0. This value must match the 430dp height given to the ConstraintLayout
        // below.
        val toPx = density.run { 430.dp.toPx() }
        // Nothing inside the scaffold is drawn while uiData is null, for example before the first
        // successful load.
        if (state.uiData != null) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fixed-height header. Its children are placed by netPointsConstraints, which
                // also receives the scroll state, a coroutine scope and the measured heights.
                ConstraintLayout(
                    modifier = Modifier
                        .height(430.dp)
                        .fillMaxWidth(),
                ) {
                    netPointsConstraints(
                        state.uiData,
                        coroutineScope,
                        scrollState,
                        toPx,
                        heightPx
                    )
                }
                Column(
                    // Keeps track of the measured height of the status section
                    modifier = Modifier.onGloballyPositioned(
                        remember {
                            { coordinates: LayoutCoordinates ->
                                heightPx.value = coordinates.size.height.toFloat()
                            }
                        }
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        text = state.uiData.statusTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textNormal14Black,
                    )
                    // A null or empty message removes both the text and its spacer, so no blank
                    // 8dp gap is left.
                    if (!state.uiData.statusTransactionMessage.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp),
                            text = state.uiData.statusTransactionMessage,
                            style = textRegular12Black.copy(
                                color = secondaryDarkGray,
                                fontSize = 13.sp
                            )
                        )
                    }
                    // The tier line is drawn from statusLine in list order; in the preview, the
                    // selected entry comes first.
                    Spacer(modifier = Modifier.height(16.dp))
                    NetpointsStatusBaremLine(
                        baremList = state.uiData.statusLine,
                        modifier = Modifier.padding(horizontal = 20.dp)
                    )
                    // As with the transaction message, a null or empty warning drops the whole
                    // warning block, including its 16dp spacer.
                    if (!state.uiData.statusWarningMessage.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.height(16.dp))
                        NetpointsWarningArea(
                            infoText = state.uiData.statusWarningMessage,
                            modifier = Modifier.padding(horizontal = 20.dp)
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // When contentData or its body is null, neither the gray separator nor the WebView
                // is added, and the column ends after the status section.
                if (state.contentData?.contentBody != null) {
                    // A 24dp strip filled with secondaryLightGray separates the status section
                    // from the web content.
                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                            .fillMaxWidth()
                            .background(
                                secondaryLightGray
                            )
                    )
                    // Keyed on onMoreClick, so a new factory is built only when the callback
                    // instance changes. AndroidView still calls the factory only when it creates
                    // its view.
                    val factory = remember(onMoreClick) { WebViewFactory(onMoreClick) }
                    // AndroidView creates the view with factory and then runs update. A new
                    // WebViewLoader is built from the current state on each recomposition.
                    // clipToBounds keeps the view's drawing inside its measured bounds.
                    AndroidView(
                        factory = factory,
                        modifier = Modifier.clipToBounds(),
                        update = WebViewLoader(state)
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun NetPointsProfileScreenPreview() {
    // Two sample cards for the header; each supplies a logo, title, value and info line.
    val infoList = listOf(
        CardInfoContentModel(
            logo = "https://img.cdn.example/assets/loyalty/total-dark.png",
            title = "Toplam puanınız",
            content = "49048.38",
            infoMessage = "Her puan karşılığı 1TL'dir"
        ),
        CardInfoContentModel(
            logo = "https://img.cdn.example/assets/loyalty/percent-dark.png",
            title = "Puan kazanım oranı",
            content = "% 25",
            infoMessage = "Alışverişlerinizdeki kazanım oranı"
        ),
    )

    // Four tiers with the first marked selected, so the preview shows a highlighted tier.
    val statusLineModelList = listOf(
        StatusBaremLineModel(baremText = "Silver", colorCode = "#CACACA", isSelected = true),
        StatusBaremLineModel(baremText = "Gold", colorCode = "#EFD3A1", isSelected = false),
        StatusBaremLineModel(baremText = "Platinum", colorCode = "#B8B7B7", isSelected = false),
        StatusBaremLineModel(baremText = "Diamond", colorCode = "#AABFCE", isSelected = false),
    )

    // The sample strings contain inline strong and br tags, which lets the preview show how
    // marked-up text is rendered by the components that receive it.
    val uiData = NetpointsProfileUiData(
        welcomeTitle = "<strong>NetPoints</strong> Diamond Card'a<br> hoş geldiniz",
        buttonText = "Detaylar",
        textColor = "#000000",
        backgroundColor = "#EEEEEE",
        backgroundImage = "",
        cardList = infoList,
        cardBackgroundColor = "#cccccc",
        cardTextColor = "#ffffff",
        pointWinInfoText = "*Kupon koduyla yapmış olduğunuz alışverişlerde puan kazanım oranı <strong>%5</strong> olarak hesaplanacaktır.",
        statusTitle = "Kart statünüz",
        statusTransactionMessage = "Gerçekleştirdiğiniz işlemler yaklaşık 24 saat içerisinde yansıyacaktır.",
        statusLine = statusLineModelList,
        statusWarningMessage = "Diamond kart statünüzü koruyabilmeniz için <strong>04.12.2022</strong> tarihine kadar <strong>45246.90</strong> TL harcama yapmanız gerekiyor."
    )
    // loading is false, there is no error and contentData is null, so the preview shows only the
    // header and status section, with no dialogs and no WebView.
    NetPointsProfileScreen(
        state = NetPointsProfileUiState(loading = false, uiData = uiData, contentData = null),
        onBackClick = {},
        onDismiss = {},
        onMoreClick = {}
    )
}
