/*
 * Renders one store from a which-store-in response as a vertical card. It shows the name, address,
 * working hours and phone when each is present, then a line of available sizes, then a row with a
 * map link and, when needed, a low-stock note. Building the size line sets a local flag that the
 * later row reads, so the note appears only when some stock entry is flagged low. The map link
 * passes the whole store model back through the caller's callback.
 */
package mobi.ixlato.network.v2.presentation.whichstorein.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.whichstorein.StockModel
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel
import mobi.ixlato.network.v2.data.model.response.whichstorein.getSizeText
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12BlackUnderlined
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black40

/**
 * Each optional text field is skipped when it is null, but the sizes label and the map link are
 * always drawn, so a store with null stocks still shows the label with nothing after it.
 */
@Composable
fun StoreItemCard(
    modifier: Modifier = Modifier,
    store: WhichStoreInResponseModel,
    showOnMapClick: (WhichStoreInResponseModel) -> Unit
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        store.name?.let {
            Text(
                text = it,
                style = textMedium16Black
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        store.address?.let {
            Text(text = it, modifier = Modifier.padding(end = 30.dp), style = textNormal14Black40)
        }

        store.workingTime?.let {
            // The label comes from a string resource, followed by ": " and the raw value, so a
            // working time of "20:00-06:00" shows after the localized label and a colon.
            val s = buildAnnotatedString {
                append(stringResource(R.string.working_hour))
                append(": ")
                append(it)
            }
            Text(text = s, style = textNormal14Black40)

        }

        store.phone?.let {
            val tel = buildAnnotatedString {
                // The "Tel.: " prefix is a literal, not a string resource, unlike the
                // working-hours label above.
                append("Tel.: ")
                append(it)
            }

            Text(text = tel, style = textNormal14Black40)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Set when at least one size is low on stock; such sizes are shown in red with an asterisk
        var isRed = false
        // Each entry's text comes from getSizeText. Two entries, a normal one then a low-stock
        // one, give the first size, then ", ", then the second size in red with a trailing "*",
        // and nothing after the last entry.
        val mevcutBedenler = buildAnnotatedString {
            append("Mevcut olan bedenler: ")
            store.stocks?.let { list ->
                list.forEachIndexed { index, stock ->
                    if (stock.isLowStock) {
                        // isRed is a plain local, not Compose state. This works because the
                        // builder runs right here in the same composition, before the row below
                        // reads the flag.
                        isRed = true
                        withStyle(style = SpanStyle(color = red)) {
                            append(stock.getSizeText())
                            append("*")

                        }
                    } else {
                        append(stock.getSizeText())
                    }

                    // index + 1 equals list.size only for the last entry, so every entry except
                    // the last is followed by a separator.
                    if ((index + 1) != list.size) {
                        append(", ")
                    }

                }
            }
        }
        Text(text = mevcutBedenler, style = textNormal14Black40)
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(R.string.show_on_map),
                modifier = Modifier.clickable {
                    // The callback receives the full store model, so the caller can use its
                    // coordinate fields.
                    showOnMapClick.invoke(
                        store
                    )
                },
                style = textNormal12BlackUnderlined.copy(fontFamily = FontFamily(Font(R.font.medium)))
            )
            // The flag was set while the size line was built, so this note matches the red,
            // starred sizes above.
            if (isRed) {

                Text(text = "*Tükenmek Üzere", style = textNormal12Black.copy(color = red))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview(showBackground = true)
@Composable
fun StoreItemCardPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click lambda is empty, so tapping the map link in the preview does nothing.
        StoreItemCard(
            store = WhichStoreInResponseModel(
                address = "Test mah. test sok. no:28/28 Giresun",
                coordinate = "123.34,123.34",
                name = "Cotanak AVM",
                phone = "0228 288 28 28",
                stocks = listOf(
                    StockModel(false, "28"),
                    StockModel(true, "28")
                ),
                workingTime = "20:00-06:00",
                latitude = "123.34",
                longtitude = "124.34",
            )
        ) {

        }
    }

}
