/*
 * Draws one product card for a shared list: a full-width image, then the product name beside a
 * favorite icon, then a price and discount group. It keeps no state of its own. Everything shown
 * is read from the passed ItemUiModel, and every tap is handed to one of the three callbacks, so
 * the caller must supply a new model for the card to change.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwListingPriceAndDiscountGroupedText
import mobi.ixlato.network.v2.presentation.ui.component.NwRectangleImageWithAddToCartButton
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black

@Composable
fun NwSharedListItem(
    uiModelItem: ItemUiModel,
    onSelectSizeCLick :()-> Unit,
    onFavClick:() -> Unit,
    onImageClick:() -> Unit,
    modifier: Modifier,
) {

    // The caller's modifier sizes the whole card; the children fill its width or share it by
    // weight.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,




        ) {

        val productImage = uiModelItem.productImage
        // The image is 250dp tall and wide as the card, and tapping it calls onImageClick;
        // onSelectSizeCLick is handed to the image component by position.
        NwRectangleImageWithAddToCartButton(
            productImage,
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
                .clickable(onClick = {
                    onImageClick()
                }),
            onSelectSizeCLick)
        Spacer(modifier = Modifier.height(12.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the name the width left after the 20dp spacer and the 15dp icon.
            // The 32.sp minimum equals two 16.sp lines and is converted with the current density,
            // so at font scale 1.3 it becomes about 41.6dp.
            Text(
                text = uiModelItem.productName,
                // Reserve the height of two lines so items stay aligned
                modifier = Modifier
                    .sizeIn(minHeight = with(LocalDensity.current) { 32.sp.toDp() })
                    .weight(1f),
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textMedium12Black,

            )
            Spacer(modifier = Modifier.width(20.dp))

            // The icon is picked from isFavorite on each recomposition; onFavClick alone does not
            // switch it until the caller passes a model with the flag flipped.
            val painter : Painter = painterResource(
                if (uiModelItem.isFavorite) R.drawable.ic_favorite_added else R.drawable.ic_favorite_not_added
            )

            Image(
                painter = painter,
                contentDescription = "Favorite Image ",
                modifier = Modifier
                    .width(15.dp)
                    .height(15.dp)
                    .clickable(onClick = {
                        onFavClick()
                    })
            )

        }

        Spacer(modifier = Modifier.height(6.dp))


        // The six values are passed by position, so their order must match the callee's parameter
        // order.
        NwListingPriceAndDiscountGroupedText(
            uiModelItem.firstPrice,
            uiModelItem.secondPrice,
            uiModelItem.thirdPrice,
            uiModelItem.discountRate,
            uiModelItem.discountEnabled,
            uiModelItem.discountLabelType

        )

    }
}
