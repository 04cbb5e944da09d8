/*
 * Draws one recommended product as a tappable white card, stacking its image, a single-line title
 * and a price row from the top down inside a ConstraintLayout. All displayed values come straight
 * from the passed RecommendationWidgetProductUiModel, and a tap anywhere on the card calls
 * onClickItem.
 */
package mobi.ixlato.network.v2.presentation.search.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import mobi.ixlato.network.v2.presentation.search.model.RecommendationWidgetProductUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwListTriplePriceWithBadge
import mobi.ixlato.network.v2.presentation.ui.component.NwRectangleImage
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

@Composable
internal fun SearchRecommendationWidgetItemView(
    recommendationUiModel: RecommendationWidgetProductUiModel,
    onClickItem: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click modifier sits on the layout itself, so the image, title and price all share one
    // tap target.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(white)
            .clickable(onClick = {
                onClickItem()
            })
    ) {
        // These references chain the children vertically: the title is placed under the image and
        // the price under the title.
        val (clProductImage, clTitle, clPrice) = createRefs()
        // The width is stretched between the parent edges and aspectRatio(0.65f) sets the height
        // to width / 0.65; for example, a 200dp-wide card gives an image about 308dp tall.
        NwRectangleImage(
            url = recommendationUiModel.imageUrl,
            modifier = Modifier
                .aspectRatio(0.65f)
                .constrainAs(clProductImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
        )
        // The title is limited to one line and ellipsized, so long titles keep the price row at a
        // steady offset.
        Text(
            text = recommendationUiModel.title,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textMedium12Black,
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .constrainAs(clTitle) {
                    // The title sits 12dp below the image.
                    top.linkTo(clProductImage.bottom, margin = 12.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        )
        // The discount fields are passed through unchanged, leaving the badge and price rendering
        // to NwListTriplePriceWithBadge.
        NwListTriplePriceWithBadge(
            firstPrice = recommendationUiModel.firstPrice,
            secondPrice = recommendationUiModel.secondPrice,
            thirdPrice = recommendationUiModel.thirdPrice,
            discountEnabled = recommendationUiModel.discountEnabled,
            discountRate = recommendationUiModel.discountRate,
            discountLabelType = recommendationUiModel.discountLabelType,
            modifier = Modifier.constrainAs(clPrice) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The price row sits 12dp below the title, and because nothing links to the parent
                // bottom, the three pieces stack downward from the top.
                top.linkTo(clTitle.bottom, margin = 12.dp)
                width = Dimension.fillToConstraints
            }
        )
    }
}
