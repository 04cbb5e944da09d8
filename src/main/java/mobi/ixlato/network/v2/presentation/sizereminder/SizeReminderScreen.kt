/*
 * Shows the out-of-stock size reminder screen and hands the chosen size to the view model, which
 * sets the reminder. Screen state comes from the view model's uiState. The size grid, agreement
 * checkbox and button call view model methods, and the view model updates that state in turn. The
 * selection is seeded once, when the screen enters composition. The result goes back to the caller
 * through onActivityResult once isReminderSet stops being null. The remaining callbacks are passed
 * straight out: closing through onFinishClick and opening the agreement link through
 * onOpenTradeContactClick.
 */
package mobi.ixlato.network.v2.presentation.sizereminder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v2.presentation.sizereminder.component.NwSizeItem
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwCheckbox
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwHyperlinkText
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular14Black

/**
 * In single-item mode the first entry of noStockSizeList supplies the variant id. Otherwise the
 * user picks from the list, and each Option's variantID is the value stored as selectedItemId.
 */
@Composable
fun SizeReminderScreen(
    productId: Int,
    isSingleItem: Boolean,
    selectedSizeId: Int,
    noStockSizeList: ArrayList<Option>,
    onFinishClick: () -> Unit,
    onActivityResult: (value: Boolean) -> Unit,
    onOpenTradeContactClick: (Pair<String, String>) -> Unit,
    model: SizeReminderViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
) {

    // The delegated read makes every composable below recompose when the view model emits a new
    // state. Collection pauses while the lifecycle is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The dialog is composed alongside the content rather than in place of it, so the screen stays
    // behind it while loading.
    if (uiState.isLoading) NwLoadingDialog()

    // Runs once when the screen enters composition. It seeds the selection with selectedSizeId
    // when none is held yet, then watches isReminderSet for as long as the screen stays composed.
    LaunchedEffect(Unit) {
        // The guard matters when the effect restarts on re-entering composition while the view
        // model still holds its state. The user's earlier pick is then kept instead of being reset
        // to selectedSizeId.
        if (uiState.selectedItemId == null) model.updateSelectedItem(selectedSizeId)
        // snapshotFlow emits the current value first, then each change, and drops repeats of an
        // equal value.
        snapshotFlow {
            uiState.isReminderSet
        }.collect {
            // Null means no outcome yet, so nothing is reported until the view model records true
            // or false.
            if (it != null) onActivityResult(it)
        }
    }
    NwContent(
        title = stringResource(R.string.size_reminder_text),
        startIcon = R.drawable.ic_close_new,
        endIcon = null,
        endIconClick = {},
        startIconClick = {
            onFinishClick.invoke()
        },
    ) {
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Icon(painter = painterResource(id = R.drawable.ic_time_alarm), contentDescription = null
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.product_detail_no_stock),
                    style = textMedium16Black,
                )
                // The message takes one argument. A single-item product gets the set-up-reminder
                // phrase, and a product with several sizes gets the please-choose-size phrase.
                Text(
                    text = stringResource(
                        id = R.string.product_detail_no_stock_message,
                        if (isSingleItem) stringResource(id = R.string.set_up_reminder) else stringResource(
                            id = R.string.please_choose_size
                        )
                    ),
                    style = textRegular14Black
                )
            }
            // The grid appears only when there is a real choice to make, so single-item products
            // and empty lists skip it.
            if (!isSingleItem && noStockSizeList.isNotEmpty()) {
                // Adaptive fits as many columns of at least 60dp as the width allows, counting the
                // 10dp gaps. With 280dp available, (280 + 10) / (60 + 10) gives 4 columns, each
                // wider than 60dp.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(minSize = 60.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    items(noStockSizeList.size) { index ->
                        NwSizeItem(sizeText = noStockSizeList[index].valueText,
                            isSelected = uiState.selectedItemId != null && uiState.selectedItemId == noStockSizeList[index].variantID,
                            onItemClick = {
                                model.updateSelectedItem(
                                    noStockSizeList[index].variantID
                                )
                            })
                    }
                }
            }

            // When shown, the checkbox becomes a second condition for the button, on top of having
            // a size.
            if (uiState.isAgreementVisible) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    NwCheckbox(isChecked = uiState.isCheckedCb, onClick = {
                        model.checkUncheckCb()
                    })
                    // Only the underlined part of the full text is tappable. The pair the click
                    // lambda receives is passed unchanged to the caller.
                    NwHyperlinkText(
                        fullText = stringResource(R.string.register_aymarka_electronic_agrement_info),
                        linkText = listOf(
                            stringResource(R.string.aymarka_electronic_agrement_underlined_part)
                        ),
                        hyperlinks = listOf(
                            Pair(
                                "https://www.store.example/" + stringResource(R.string.web_url_app_ticari_iletisim_izni),
                                stringResource(R.string.electronic_agreement_title)
                            )
                        )
                    ) {
                        onOpenTradeContactClick.invoke(it)
                    }
                }

            }

            NwButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                text = stringResource(R.string.product_detail_no_stock_set_alarm),
                enabled = if (uiState.isAgreementVisible) (uiState.isCheckedCb && (isSingleItem || (uiState.selectedItemId != null))) else (isSingleItem || (uiState.selectedItemId != null)),
                onClick = {
                    val variantID =
                        if (isSingleItem && noStockSizeList.size > 0) noStockSizeList[0].variantID else uiState.selectedItemId!!
                    model.setSizeReminder(productId = productId, selectedItemId = variantID)
                },
            )

        }
    }

}
