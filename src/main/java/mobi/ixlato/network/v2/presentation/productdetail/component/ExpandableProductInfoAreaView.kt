/*
 * Builds the collapsible product information section of a product detail screen with Jetpack
 * Compose. ExpandableProductInfoRow draws one tappable header row and shows that row's content
 * under it only while isExpanded is true. ProductInfoRows stacks several such rows inside a
 * bordered column, with dividers between them. It keeps one saved index that decides which row is
 * open, so opening a row closes any other. The return options, payment options and product care
 * rows appear only when their data is present; the store row never expands and passes its taps to
 * the caller.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.productdetail.model.PaymentOptionUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular12Black

/**
 * The caller owns the expanded state, so this function never toggles itself and only reports taps
 * through onClickRow.
 */
@Composable
fun ExpandableProductInfoRow(
    infoRowParams: InfoRowParams,
    isExpanded: Boolean,
    onClickRow: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Remembered so the same source survives recomposition; paired with indication = null, a
        // tap on the header shows no ripple or highlight.
        val interactionSource = remember { MutableInteractionSource() }

        // The fixed 58 dp height keeps every header the same size, whatever the icons or title
        // length.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClickRow
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = infoRowParams.startIcon),
                contentDescription = null
            )
            // weight(1f) gives the title all the width left between the two icons, and one-line
            // ellipsis keeps a long title from pushing the end icon off the row.
            Text(
                text = stringResource(id = infoRowParams.title),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                style = textMedium14Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // An open row shows ic_pd_remove in place of its own endIcon, so the store row, which
            // is never expanded, always keeps its arrow.
            Icon(
                painter = painterResource(
                    id = if (isExpanded) {
                        R.drawable.ic_pd_remove
                    } else {
                        infoRowParams.endIcon
                    }
                ),
                contentDescription = null
            )
        }

        // Content is composed only while the row is open, so views inside it, such as the WebViews
        // below, are created when a row opens.
        AnimatedVisibility(visible = isExpanded) {
            infoRowParams.expandedContent()
        }
    }
}

/**
 * Each nullable argument that is null drops its row, or its lines from the detail text, so only
 * available information is shown.
 */
@Composable
fun ProductInfoRows(
    externalSystemCode: String?,
    styleNote: String?,
    modelSize: String?,
    sampleSize: String?,
    parsedProductDetails: List<String>?,
    paymentOptions: List<PaymentOptionUiModel>,
    productCareUrl: String?,
    returnOptionContent: String?,
    onClickRow: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // 1 is details, 2 return options, 3 payment options, 4 product care and -1 none; starting at 1
    // opens details first, and rememberSaveable keeps the choice across configuration changes.
    // Example: at 1, tapping payment sets 3, closing details; tapping payment again sets -1,
    // closing everything.
    var selectedItemIndex by rememberSaveable { mutableStateOf(1) }

    Column(
        modifier = modifier
            .border(1.dp, secondaryGray, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Store row: isExpanded is fixed at false and its content is empty, so a tap only calls
        // the caller's onClickRow, the only row that uses that parameter.
        ExpandableProductInfoRow(
            infoRowParams = InfoRowParams(
                R.drawable.ic_pd_pin,
                R.string.pd_which_store,
                R.drawable.ic_pd_right
            ) {
                /* No operation */
            },
            isExpanded = false,
            onClickRow = onClickRow,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        )

        NwDivider(modifier = Modifier.fillMaxWidth())

        // Derived from the shared index, so this row closes whenever another row is opened.
        val isDetailExpanded = selectedItemIndex == 1
        ExpandableProductInfoRow(
            infoRowParams = InfoRowParams(
                R.drawable.ic_pd_shirt,
                R.string.pd_detail,
                R.drawable.ic_pd_add
            ) {

                // Assembles one plain text block from the parts that are present. Example: code,
                // style note "Slim", details ["Cotton"] and model size "M" give the code line,
                // "Slim", a blank line, "• Cotton", a blank line, then the model label and "M".
                val builder = StringBuilder()

                if (externalSystemCode != null) {
                    builder.append(
                        stringResource(
                            R.string.product_placeholder_product_code,
                            externalSystemCode
                        ) + "\n"
                    )
                }

                if (styleNote != null) {
                    builder.append("$styleNote\n")
                }

                // Each detail starts a new line with a bullet and a tab; an empty list adds
                // nothing.
                if (parsedProductDetails != null) {
                    for (i in parsedProductDetails) {
                        builder.append("\n• \t$i")
                    }
                }

                // Model and item size lines are each preceded by a blank line to set them apart
                // from the bullets.
                if (modelSize != null) {
                    builder.append("\n\n" + stringResource(R.string.pd_model_information) + " " + modelSize)
                }

                if (sampleSize != null) {
                    builder.append("\n\n" + stringResource(R.string.pd_item_size) + " " + sampleSize)
                }

                Text(
                    text = builder.toString(),
                    modifier = Modifier.fillMaxWidth(),
                    style = textRegular12Black
                )
            },
            isExpanded = isDetailExpanded,
            onClickRow = {
                selectedItemIndex = if (selectedItemIndex == 1) {
                    -1
                } else {
                    1
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        )

        // Present only when HTML content is supplied; the divider sits inside the same branch so a
        // hidden row leaves no stray divider.
        returnOptionContent?.let {
            NwDivider(modifier = Modifier.fillMaxWidth())
            ExpandableProductInfoRow(
                infoRowParams = InfoRowParams(
                    R.drawable.ic_pd_ribbon,
                    R.string.pd_return_options,
                    R.drawable.ic_pd_add
                ) {
                    // factory builds the WebView once, update loads the HTML into it, and
                    // clipToBounds keeps the page from drawing outside the row.
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                // Full width with wrap-content height lets the view take the
                                // height of the loaded page.
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // Scroll bars are hidden, and a WebViewClient makes links in the
                                // content load inside this WebView instead of being handed to
                                // another app.
                                scrollBarSize = 0
                                webViewClient = WebViewClient()
                            }
                        },
                        modifier = Modifier.clipToBounds(),
                        update = { webView ->
                            webView.loadDataWithBaseURL(
                                null,
                                it,
                                "text/html",
                                "UTF-8",
                                null
                            )
                        }
                    )
                },
                isExpanded = selectedItemIndex == 2,
                onClickRow = {
                    selectedItemIndex = if (selectedItemIndex == 2) {
                        -1
                    } else {
                        2
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            )
        }

        // An empty list hides both the payment row and its divider.
        if (paymentOptions.isNotEmpty()) {
            NwDivider(modifier = Modifier.fillMaxWidth())
            ExpandableProductInfoRow(
                infoRowParams = InfoRowParams(
                    R.drawable.ic_pd_credit_card,
                    R.string.pd_payment_options,
                    R.drawable.ic_pd_add
                ) {
                    // Shown under index 3 and toggled the same way as the other rows.
                    PaymentOptionTableView(paymentOptions)
                },
                isExpanded = selectedItemIndex == 3,
                onClickRow = {
                    selectedItemIndex = if (selectedItemIndex == 3) {
                        -1
                    } else {
                        3
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            )
        }

        // Unlike the return options row, this one loads a remote URL rather than inline HTML, and
        // its WebView gets no WebViewClient.
        productCareUrl?.let {
            NwDivider(modifier = Modifier.fillMaxWidth())
            ExpandableProductInfoRow(
                infoRowParams = InfoRowParams(
                    R.drawable.ic_pd_laundry,
                    R.string.pd_product_care,
                    R.drawable.ic_pd_add
                ) {
                    // update calls loadUrl with the captured URL, so the page is fetched once the
                    // row is opened and the view exists.
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                // Same sizing as the return options WebView: full width, height
                                // set by the page.
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            }
                        },
                        modifier = Modifier.clipToBounds(),
                        update = { webView ->
                            webView.loadUrl(it)
                        }
                    )
                },
                isExpanded = selectedItemIndex == 4,
                onClickRow = {
                    selectedItemIndex = if (selectedItemIndex == 4) {
                        -1
                    } else {
                        // Index 4 is the last row; tapping it while open sets -1, so no row stays
                        // open.
                        4
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            )
        }
    }
}
