/*
 * Renders one shop-the-look product card: a clickable image on the left, then the name, a price
 * block and a bottom action row. All state comes from ItemUiModel, and every interaction goes back
 * through callbacks. The Boolean given to onSelectSizeCLick tells the caller which control fired:
 * true for the checkbox, false for the size dropdown. isClickEnabled gates only those two
 * controls, so the image and the reminder button stay clickable.
 */
package mobi.ixlato.network.v2.presentation.shopthelook.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.shopthelook.model.ItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwCheckbox
import mobi.ixlato.network.v2.presentation.ui.component.NwDropdownButton
import mobi.ixlato.network.v2.presentation.ui.component.NwPriceAndDiscountGroupedText
import mobi.ixlato.network.v2.presentation.ui.component.NwRectangleImage
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black

@Composable
internal fun NwShopTheLookItem(
  uiModelItem: ItemUiModel,
  onSelectSizeCLick: (Boolean) -> Unit,
  onSetReminderClick: () -> Unit,
  onImageClick: () -> Unit,
  isClickEnabled: Boolean = true,
  modifier: Modifier = Modifier,
) {
  // Red after a failed add; otherwise dark once a size is selected.
  val borderColor = when (uiModelItem.isSuccessfullyAdded) {
    // Only an explicit false selects red. Every other value falls through to the size check, so a
    // card with a size selected shows black and one without shows secondaryGray.
    false -> red
    else -> {
      if (uiModelItem.selectedSize != null) black else secondaryGray
    }
  }
  Row(
    modifier = modifier
      .border(1.dp, borderColor)
      .padding(6.dp),
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    verticalAlignment = Alignment.Top
  ) {
    NwRectangleImage(
      url = uiModelItem.productImage,
      modifier = Modifier
        .width(86.dp)
        .height(132.dp)
        .clickable { onImageClick() }
    )
    // The info column and the action row are aligned to the top and bottom of this same Box
    // instead of being stacked. This keeps the action row at the card's bottom edge whatever
    // height the price block has.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
      Column(
        modifier = Modifier.align(Alignment.TopStart),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
          // weight(1f) gives the name whatever width is left after the spacer and checkbox, cut to
          // one ellipsized line.
          Text(
            text = uiModelItem.productName,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textMedium12Black,
            textAlign = TextAlign.Start
          )
          Spacer(Modifier.width(20.dp))
          // The checkbox appears only for in-stock items, and its checked state is derived from
          // whether selectedSize is set.
          if (uiModelItem.isInStock) {
            NwCheckbox(
              isChecked = uiModelItem.selectedSize != null,
              onClick = { onSelectSizeCLick(true) },
              isEnabled = isClickEnabled,
            )
          }
        }
        Spacer(Modifier.height(6.dp))
        NwPriceAndDiscountGroupedText(
          firstPrice = uiModelItem.firstPrice,
          secondPrice = uiModelItem.secondPrice,
          thirdPrice = uiModelItem.thirdPrice,
          discountRate = uiModelItem.discountRate,
          discountEnabled = uiModelItem.discountEnabled,
          discountLabelType = uiModelItem.discountLabelType,
        )
      }
      Row(
        modifier = Modifier
          .align(Alignment.BottomStart)
          .fillMaxWidth()
          .padding(end = 9.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        if (uiModelItem.isInStock) {
          // An in-stock single-size item shows neither a dropdown nor a reminder, so this row
          // stays empty.
          if (!uiModelItem.isSingleSize) {
            // let runs even when selectedSize is null. For example, with a null selection, find
            // compares each sizeId against null, normally matches nothing and yields null, so the
            // dropdown shows the hint text.
            NwDropdownButton(
              buttonText = uiModelItem.selectedSize.let { selectedSizeId ->
                uiModelItem.sizeList.find { it.sizeId == selectedSizeId }?.size
              },
              hint = stringResource(R.string.text_choose_size),
              isEnabled = isClickEnabled,
              onClick = { onSelectSizeCLick(false) }
            )
          }
        } else {
          // Out-of-stock items get the reminder button in place of size controls, and it ignores
          // isClickEnabled.
          NwButton(
            text = stringResource(R.string.size_not_enough),
            onClick = onSetReminderClick,
            startIcon = R.drawable.ic_alarm_bell,
            modifier = Modifier.height(35.dp),
          )
        }
      }
    }
  }
}
