/*
 * Draws a full-width address card as a left-aligned column: an icon, a title and then the name and
 * address lines. The caller passes drawable and string resource ids for the icon and title, and
 * plain text for the name and address. A preview renders the card with sample data.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray

/**
 * icon must be a drawable resource id and title a string resource id, since they go to
 * painterResource and stringResource. The caller's modifier is kept, and fillMaxWidth is added
 * after it.
 */
@Composable
fun OrderAddressBox(icon: Int, title: Int, name: String, address: String, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth(),
    ) {

        // The empty content description gives no spoken label for the icon.
        Image(
            painter = painterResource(id = icon),
            contentDescription = ""
        )

        // Equal 12dp gaps set the icon, the title and the name and address block apart.
        Spacer(modifier = Modifier.height(12.dp))

        // The title is larger (18sp), in the medium font and black, so it stands out from the two
        // 16sp regular grey body lines below.
        Text(
            text = stringResource(id = title),
            fontSize = 18.sp,
            textAlign = TextAlign.Start,
            fontFamily = FontFamily(Font(R.font.medium)),
            color = black,
            modifier = Modifier.fillMaxWidth(),

            )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = name,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            fontFamily = FontFamily(Font(R.font.regular)),
            color = mediumDarkGray,
            modifier = Modifier.fillMaxWidth()
        )
        // No spacer sits between name and address, so the two read as one block.
        Text(
            text = address,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            fontFamily = FontFamily(Font(R.font.regular)),
            color = mediumDarkGray,
            modifier = Modifier.fillMaxWidth()
        )

    }
}
/**
 * Renders the card with the billing-address icon, the invoice-address title and made-up name and
 * address strings.
 */
@Composable
@Preview
fun OrderAddressBoxPreview() {
    OrderAddressBox(
        icon = R.drawable.ic_billing_address,
        title = R.string.order_invoice_address,
        name = "Jane Doe - *********789",
        address = "Sample St. No: 1 D:2, Example District 00000 Sample City"
    )
}
