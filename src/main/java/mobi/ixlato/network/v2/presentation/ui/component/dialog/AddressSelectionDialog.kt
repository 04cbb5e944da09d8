/*
 * Shows a list of saved addresses for the user to pick from, with a header, an edit action on each
 * row and an optional button for adding a new address. All user actions go out through the
 * callbacks, and the component holds no state of its own. Tapping a row passes that row's address
 * to onAddressSelectClick. Tapping the edit area passes the same address to onEditClick. The close
 * icon in the header and the add button call their own callbacks with no arguments.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.toFieldText
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwHeaderWithIconText
import mobi.ixlato.network.v2.presentation.ui.theme.black

@Composable
fun AddressSelectionDialog(
    modifier: Modifier = Modifier,
    addressList: List<Address>,
    addNewAddressEnabled: Boolean,
    onEditClick: (address: Address) -> Unit,
    onCloseClick: () -> Unit,
    onAddressSelectClick: (address: Address) -> Unit,
    onAddNewAddressClick: () -> Unit
) {
    // The screen height from the current configuration sets the maximum height of the address list
    // below.
    val configuration = LocalConfiguration.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NwHeaderWithIconText(
            headerText = stringResource(id = R.string.select_address),
            endIcon = R.drawable.ic_close_new,
            isIconClickEnabled = true,
            onIconClick = {
                onCloseClick()
            }
        )

        // The list can grow to half the screen height minus 60dp, then scrolls. For example, an
        // 800dp screen gives 800 / 2 - 60 = 340dp, which is room for five 60dp rows plus their
        // dividers before scrolling starts. An empty list takes no height, leaving the header, the
        // spacer and the optional button.
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .heightIn(
                max = (configuration.screenHeightDp / 2 - 60).dp
            )) {
            // Each address becomes one item, and its own address value is captured in both the
            // select and edit handlers.
            items(addressList) { address ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each row has a fixed height of 60dp, and a tap anywhere on it selects the
                    // address. The nested edit box handles taps inside its own area itself, so
                    // those taps reach onEditClick rather than the row's select handler.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .padding(start = 15.dp, end = 15.dp)
                            .clickable(
                                onClick = {
                                    onAddressSelectClick(address)
                                }
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val font = FontFamily(
                            Font(R.font.normal)
                        )

                        // Weight 1f gives the text all the width left after the 50dp edit box.
                        // With one line and an ellipsis, a long address is cut short instead of
                        // pushing the icon out of the row.
                        Text(
                            address.toFieldText(),
                            modifier = Modifier.weight(1f),
                            color = black,
                            fontSize = 14.sp,
                            fontFamily = font,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        // The edit tap target is 50dp wide and fills the row height, with the icon
                        // pinned to its right edge.
                        Box(
                            modifier = Modifier.width(50.dp).fillMaxHeight().clickable(
                                onClick = {
                                    onEditClick(
                                        address
                                    )
                                }
                            ),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.v_edit),
                                contentDescription = ""
                            )
                        }
                    }

                    // A divider and a 1dp gap separate each item from the next.
                    Divider()

                    Spacer(modifier = Modifier.height(1.dp))
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))


        // When addNewAddressEnabled is false, no button is drawn and the column ends with the 20dp
        // spacer.
        if (addNewAddressEnabled)
            NwButtonWithBorder(
                modifier = Modifier.padding(15.dp).height(42.dp).fillMaxWidth(),
                text = stringResource(id = R.string.checkout_add_new_address),
                enabled = true,
                onClick = {
                    onAddNewAddressClick()
                }
            )
    }
}

@Composable
@Preview(showBackground = false)
fun AddressSelectionDialogPreview() {
}
