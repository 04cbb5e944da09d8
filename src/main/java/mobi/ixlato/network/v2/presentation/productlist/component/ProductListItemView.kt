/*
 * Draws one product card for a list: a swipeable image pager with page dots, optional corner
 * badges, an optional quick-add basket icon with color swatches, the brand and name, a favorite
 * toggle, a triple price row and a campaign label row. Everything is placed in a single
 * ConstraintLayout through references, with a vertical chain running image, then brand or name,
 * then price, spacer and campaign, down to the parent's bottom. The card keeps no state of its own
 * except the pager position, which is reset per product id. Taps are reported through callbacks
 * that pass the product id, so the caller owns any change to basket or favorite data.
 */
package mobi.ixlato.network.v2.presentation.productlist.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwImage
import mobi.ixlato.network.v2.presentation.ui.component.NwListTriplePriceWithBadge
import mobi.ixlato.network.v2.presentation.ui.component.NwRectangleImageWithoutBorder
import mobi.ixlato.network.v2.presentation.ui.theme.maskColor
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium8BlackBold
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium11Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import mobi.ixlato.network.v2.util.PriceCampaignColorHandler
import mobi.ixlato.network.v2.util.toAnnotatedString

/**
 * Renders a single card from a ProductItemUiModel. onClickBasket receives the product id, and
 * onClickFavorite receives the id together with the favorite state the card currently shows, so
 * the caller works out the new state. onClickItem fires for taps anywhere else on the card.
 */
@Composable
fun ProductListItemView(
    productItemModel: ProductItemUiModel,
    isQuickBasketAndColorsVisible: Boolean = false,
    isFavoriteVisible: Boolean = true,
    onClickBasket: (Int) -> Unit,
    onClickFavorite: (Int, Boolean) -> Unit,
    onClickItem: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole card is clickable. The basket and favorite icons have their own clickable
    // modifiers, which take their taps so those do not also trigger onClickItem.
    ConstraintLayout(modifier = modifier.fillMaxWidth().background(white).clickable {
        onClickItem.invoke()
    }) {
        // Some of these references are always given constraints, even when their content is
        // hidden, because other elements anchor to them: clProductName for the price, clFavIcon
        // for the text ends, and clSpacer and clCampaign for the bottom of the chain.
        val (clProductImage,clTopLeftBadge, clTopRightBadge,clBasketIcon,clColorStack, clProductName,clFavIcon, clBrand, clTripPrice, clPageIndicator, clSpacer, clCampaign) = createRefs()
        // The two 8dp guidelines inset the text, price and campaign columns from both card edges,
        // while the image runs edge to edge.
        val startGuideline = createGuidelineFromStart(8.dp)
        val endGuideline = createGuidelineFromEnd(8.dp)
        // Pager state is keyed to the product so it resets when the item changes
        key(productItemModel.id) {
            val state = rememberPagerState()
            // The page count equals the number of image URLs. The image box takes its width from
            // the constraints and its height from aspectRatio(0.65f), so a 160dp wide card gets an
            // image about 246dp tall even when there are no images.
            HorizontalPager(
                count = productItemModel.imageUrls.size,
                state = state,
                modifier = Modifier.aspectRatio(0.65f).constrainAs(clProductImage){
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    width= Dimension.fillToConstraints
                    height= Dimension.wrapContent
                }
            ) {
                // it is the page index, in 0 until count, so it always falls within imageUrls.
                NwRectangleImageWithoutBorder(
                    url = productItemModel.imageUrls[it],
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Page dots are only drawn when there is something to swipe to, that is with two or
            // more images. They sit 4dp inside the image's bottom-end corner.
            if (productItemModel.imageUrls.size > 1) {
                HorizontalPagerIndicator(
                    pagerState = state,
                    modifier = Modifier.constrainAs(clPageIndicator) {
                        bottom.linkTo(clProductImage.bottom, margin = 4.dp)
                        end.linkTo(clProductImage.end, margin = 4.dp)
                    },
                    activeColor = white,
                    inactiveColor = maskColor,
                    indicatorWidth = 4.dp,
                    indicatorHeight = 4.dp,
                    indicatorShape = CircleShape
                )
            }
        }
        // Both badges are optional. Each is 20dp tall and placed 5dp inside its top corner of the
        // image.
        productItemModel.topLeftBadgeUrl?.let {
            NwImage(
                url = it,
                modifier = Modifier.height(20.dp).constrainAs(clTopLeftBadge) {
                    top.linkTo(clProductImage.top, margin = 5.dp)
                    start.linkTo(clProductImage.start, margin = 5.dp)
                }
            )
        }
        productItemModel.topRightBadgeUrl?.let {
            NwImage(
                url = it,
                modifier =Modifier.height(20.dp).constrainAs(clTopRightBadge) {
                    top.linkTo(clProductImage.top, margin = 5.dp)
                    end.linkTo(clProductImage.end, margin = 5.dp)
                }
            )
        }

        // The basket icon and the color stack appear only when the caller enables them. Both are
        // placed over the image's bottom-start corner.
        if(isQuickBasketAndColorsVisible){
            Image(
                painter= painterResource(R.drawable.ic_quick_add_basket),
                contentDescription = null,
                modifier = Modifier.constrainAs(clBasketIcon){
                    bottom.linkTo(clProductImage.bottom, margin = 5.dp)
                    start.linkTo(clProductImage.start, margin = 5.dp)
                }.clickable {
                    onClickBasket.invoke(productItemModel.id)
                }
            )
            if(!productItemModel.colorOptions.isNullOrEmpty()){
                // The color stack starts at the basket icon's end, and fillToConstraints between
                // the icon's top and bottom makes it exactly as tall as the icon.
                ColorStackView(
                    productItemModel.colorOptions,
                    modifier = Modifier.constrainAs(clColorStack){
                        start.linkTo(clBasketIcon.end)
                        top.linkTo(clBasketIcon.top)
                        bottom.linkTo(clBasketIcon.bottom)
                        height = Dimension.fillToConstraints
                    },
                )
            }
        }
        // With no brand, the name sits 9dp below the image. With a brand, the brand takes that
        // slot and the name goes 4dp below it. Both branches define clProductName, so the price
        // row's top anchor always resolves.
        if(productItemModel.brandName.isNullOrEmpty()){
            Text(
                text = productItemModel.productName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.height(IntrinsicSize.Min).constrainAs(clProductName) {
                    top.linkTo(clProductImage.bottom, margin = 9.dp)
                    start.linkTo(startGuideline)
                    end.linkTo(clFavIcon.start, margin = 4.dp)
                    width= Dimension.fillToConstraints
                },
                style = textMedium12Black,
                textAlign = TextAlign.Start
            )
        }
        else{
            Text(
                text = productItemModel.brandName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.height(IntrinsicSize.Min).constrainAs(clBrand) {
                    top.linkTo(clProductImage.bottom, margin = 9.dp)
                    start.linkTo(startGuideline)
                    end.linkTo(clFavIcon.start, margin = 4.dp)
                    width= Dimension.fillToConstraints
                },
                style = textMedium8BlackBold.copy(color = secondaryDarkGray),
                textAlign = TextAlign.Start
            )
            Text(
                text = productItemModel.productName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.height(IntrinsicSize.Min).constrainAs(clProductName) {
                    top.linkTo(clBrand.bottom, margin = 4.dp)
                    start.linkTo(startGuideline)
                    end.linkTo(clFavIcon.start, margin = 4.dp)
                    width= Dimension.fillToConstraints
                },
                style = textMedium12Black,
                textAlign = TextAlign.Start
            )
        }
        // The Box is composed even when the favorite is hidden, so clFavIcon always exists as the
        // end anchor for the name texts. When the Box is empty it has no size, and the texts
        // extend almost to the end guideline.
        Box(modifier = Modifier.constrainAs(clFavIcon) {
            top.linkTo(clProductImage.bottom, margin = 9.dp)
            end.linkTo(endGuideline)
        }, contentAlignment = Alignment.TopStart) {
            if(isFavoriteVisible){
                // The drawable reflects the current isFavorite value. Nothing here toggles it
                // locally, so the icon only changes when the caller supplies a new model.
                Image(
                    painter= painterResource(id = if(productItemModel.isFavorite) R.drawable.ic_favorite_added else R.drawable.ic_favorite_not_added),
                    contentDescription = null,
                    modifier = Modifier.height(15.dp).width(15.dp).clickable {
                        onClickFavorite.invoke(productItemModel.id, productItemModel.isFavorite)
                    }
                )
            }
        }
        // A missing discountLabelType falls back to DiscountLabelType.LOW. The price row spans the
        // two guidelines and sits between the name's bottom and the spacer's top.
        NwListTriplePriceWithBadge(
            productItemModel.firstPrice,
            productItemModel.secondPrice,
            productItemModel.thirdPrice,
            productItemModel.discountEnabled,
            productItemModel.discountRate,
            productItemModel.discountLabelType ?: DiscountLabelType.LOW,
            modifier = Modifier.constrainAs(clTripPrice) {
                start.linkTo(startGuideline)
                end.linkTo(endGuideline)
                top.linkTo(clProductName.bottom)
                bottom.linkTo(clSpacer.top)
                width = Dimension.fillToConstraints
            },
        )

        // Adds a fixed 8dp gap below the price row, before the campaign row.
        Spacer(
            modifier = Modifier.height(8.dp).constrainAs(clSpacer) {
                top.linkTo(clTripPrice.bottom)
            }
        )

        // The screen width is read here to cap the campaign label's width below.
        val configuration = LocalConfiguration.current
        val productPromotion = productItemModel.productPromotion
        // The campaign label is shown only when all three conditions hold: a promotion exists, its
        // title is non-empty, and showCampaign is true.
        if(productPromotion!=null && (!productPromotion.campaignTitle.isNullOrEmpty()) && productPromotion.showCampaign) {

            Text(
                text = PriceCampaignColorHandler.highlightTextInBraces(
                    LocalContext.current,productPromotion.campaignTitle!!,if(productPromotion.showPrice!!)"${productPromotion.promotedPrice} TL" else null).toAnnotatedString(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.border(1.dp, secondaryDarkGray, RectangleShape)
                    .padding(horizontal = 8.dp, vertical = 4.dp).width(IntrinsicSize.Max)
                    .constrainAs(clCampaign) {
                        start.linkTo(startGuideline)
                        top.linkTo(clSpacer.bottom, margin = 4.dp)
                        bottom.linkTo(parent.bottom, margin = 8.dp)
                        // The label wraps its content but is capped at the full screen width for
                        // hero items and at half the screen width otherwise, minus 20dp in both
                        // cases. On a 360dp screen that gives 340dp for a hero item and 160dp for
                        // a regular one. Longer text is ellipsized on its single line.
                        width =
                            Dimension.preferredWrapContent.atMost((if (productItemModel.isHero) configuration.screenWidthDp.dp else configuration.screenWidthDp.dp / 2) - 20.dp)
                    },
                style = textMedium11Black,
            )
        }
        else{
            // The placeholder is an empty text with the same style, padding and anchors but a
            // transparent color. It reserves roughly one text line, so cards without a campaign
            // end at about the same height as cards with one, and the chain still reaches the
            // parent's bottom.
            Text(
                text ="",
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp).width(IntrinsicSize.Max)
                    .constrainAs(clCampaign) {
                        start.linkTo(startGuideline)
                        top.linkTo(clSpacer.bottom, margin = 4.dp)
                        bottom.linkTo(parent.bottom, margin = 8.dp)
                        width =
                            Dimension.fillToConstraints
                    },
                style = textMedium11Black.copy(color = Color.Transparent)
            )
        }




    }
}

@Preview(widthDp = 600, heightDp = 1200, showBackground = true)
@Composable
fun ProductListItemViewPreview() {
}
