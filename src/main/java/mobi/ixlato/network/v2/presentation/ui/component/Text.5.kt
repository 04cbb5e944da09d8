package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import mobi.ixlato.network.v2.presentation.util.PriceType

@Composable
fun NwListingPriceAndDiscountGroupedText(
   firstPrice: Double, secondPrice: Double?, thirdPrice: Double?,
   discountRate: Int, discountEnabled: Boolean,
   discountLabelType: DiscountLabelType, modifier: Modifier = Modifier
) {
   Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(10.dp),
      verticalAlignment = Alignment.Top
   ) {
      when {
         // With no second or third price, no discount badge is shown, even when discountEnabled is
         // true.
         secondPrice == null && thirdPrice == null -> {
            NwListingPriceText(price = firstPrice, type = PriceType.FIRST)
         }

         else -> {
            if (discountEnabled) {
               NwDiscountBadgeText(
                  modifier = Modifier.align(Alignment.Bottom),
                  discountRate = discountRate, discountLabelType = discountLabelType
               )
            }
            // Bottom alignment overrides the row's Top alignment, so the badge and the price stack
            // line up along their bottom edges.
            Column(
               modifier = Modifier.align(Alignment.Bottom),
               verticalArrangement = Arrangement.SpaceBetween,
               horizontalAlignment = Alignment.Start
            ) {

               // The column stacks third, second, first from top to bottom, so firstPrice is on
               // the lowest line. When only thirdPrice is set, neither branch below matches and
               // firstPrice is not drawn.
               if (thirdPrice != null) {
                  NwListingPriceText(price = thirdPrice, type = PriceType.THIRD)
               }

               when {
                  secondPrice != null && thirdPrice == null -> {
                     NwListingPriceText(price = secondPrice, type = PriceType.SECOND)
                     NwListingPriceText(price = firstPrice, type = PriceType.FIRST)
                  }

                  secondPrice != null && thirdPrice != null -> {
                     NwListingPriceText(price = secondPrice, type = PriceType.SECOND)
                     NwListingPriceText(price = firstPrice, type = PriceType.FIRST)
                  }
               }
            }

         }
      }

   }
}

@Composable
fun NwPriceTriplePrice(priceModel: PriceModel, modifier: Modifier = Modifier) {
   Column(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(3.dp),
      horizontalAlignment = Alignment.End
   ) {
      // Only lists of one to three prices are drawn; an empty list or one with more than three
      // leaves the column empty. Index 0 always gets the FIRST style.
      when (priceModel.sortedPriceList.size) {
         1 -> {
            NwPriceText(price = priceModel.sortedPriceList[0], currency = "TL", type = PriceType.FIRST)
         }

         2 -> {
            NwPriceText(price = priceModel.sortedPriceList[0], currency = "TL", type = PriceType.FIRST)
            NwPriceText(price = priceModel.sortedPriceList[1], currency = "TL", type = PriceType.SECOND)
         }

         3 -> {
            NwPriceText(price = priceModel.sortedPriceList[0], currency = "TL", type = PriceType.FIRST)
            NwPriceText(price = priceModel.sortedPriceList[1], currency = "TL", type = PriceType.SECOND)
            NwPriceText(price = priceModel.sortedPriceList[2], currency = "TL", type = PriceType.THIRD)
         }
      }
   }
}
