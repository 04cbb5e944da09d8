/*
 * Renders the media area of a product detail screen. It shows an endless horizontal image pager, a
 * row of page dots, a bottom widget and a column of action icons at the top end. The pager's raw
 * page is turned into a real page index using startIndex and size. That index decides which dot is
 * dark and whether the shared ExoPlayer plays or pauses. The caller owns pagerState, exoPlayer and
 * the favourite state, and this composable only forwards clicks to the callbacks.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import mobi.ixlato.network.v2.presentation.productdetail.model.BadgeUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwImage
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.white80
import mobi.ixlato.network.R

@OptIn(UnstableApi::class)
@Composable
fun ImagesAndWidgetsAreaView(
    isFav: Boolean,
    images: List<String>,
    videoUrl: String?,
    exoPlayer: ExoPlayer,
    badges: List<BadgeUiModel>,
    hasRelatedProduct: Boolean,
    isWisCampaignEnabled: Boolean,
    shareUrl: String?,
    bottomButtonMargins: Dp = 24.dp,
    onFavoriteClick: (isFav: Boolean) -> Unit,
    onRelatedProductClick: () -> Unit,
    onImageClick: () -> Unit,
    onShareClick: () -> Unit,
    onWisClick: () -> Unit,
    pagerState: PagerState,
    startIndex: Int,
    size: Int,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // widgetBadge is shared by the related-product button and the badge image, since at most
        // one of them is composed.
        val (imagesPager, imagesPagerIndicator, widgetBadge, wids) = createRefs()

        // Real page index inside the endless pager
        val currentPage by remember(pagerState, startIndex, size) {
            // mod keeps the result in 0 until size even when the pager is left of startIndex. For
            // example, startIndex 1000, size 4 and pager page 998 give -2 mod 4 = 2, while % would
            // give -2 and no dot would match. size must be positive, because mod by zero throws.
            derivedStateOf { (pagerState.currentPage - startIndex).mod(size) }
        }

        // Both lambdas act on the caller's player directly, so pausing here also pauses playback
        // started anywhere else on that player.
        val playVideo: () -> Unit = { exoPlayer.play() }
        val stopVideo: () -> Unit = { exoPlayer.pause() }

        // The effect restarts on every change of the real page. Playback runs only on the last
        // page and only when the player has at least one media item. With size 3, page 2 plays and
        // pages 0 and 1 pause.
        LaunchedEffect(currentPage) {
            if (currentPage == size - 1 && exoPlayer.mediaItemCount > 0) {
                playVideo()
            } else {
                stopVideo()
            }
        }

        // A count of Int.MAX_VALUE keeps swiping from reaching an end. Each raw index goes to
        // PagerItemContent together with startIndex and size, and the returned content is invoked
        // with the pager scope and that index.
        HorizontalPager(
            count = Int.MAX_VALUE,
            modifier = Modifier
                .constrainAs(imagesPager) {
                },
            state = pagerState
        ) { index ->
            PagerItemContent(
                images = images,
                startIndex = startIndex,
                size = size,
                videoUrl = videoUrl,
                onImageClick = onImageClick,
                exoPlayer = exoPlayer
            )(this, index)
        }

        LazyRow(
            modifier = Modifier
                .constrainAs(imagesPagerIndicator) {
                    // The dots sit bottomButtonMargins above the pager's bottom edge, the same
                    // offset used for the bottom widget.
                    bottom.linkTo(imagesPager.bottom, bottomButtonMargins)
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One dot per real page, so size must equal the number of pages the pager content
            // cycles through, or the highlighted dot drifts.
            items(size) { index ->
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(
                            color = if (index == currentPage) black else white80,
                            shape = CircleShape
                        )
                )
            }
        }

        // The related-product button takes precedence, so badges are ignored whenever
        // hasRelatedProduct is true.
        if (hasRelatedProduct) {
            Button(
                onClick = onRelatedProductClick,
                modifier = Modifier
                    .height(42.dp)
                    .constrainAs(widgetBadge) {
                       bottom.linkTo(imagesPager.bottom, bottomButtonMargins)
                    },
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = white80,
                    contentColor = black
                ),
                contentPadding = PaddingValues(12.dp)
            ) {
                // The button label comes from buyCombineLabel, invoked with the button's row
                // scope.
                ComposableSingletonsImagesAndWidgetsAreaView.buyCombineLabel(this)
            }
        } else if (badges.isNotEmpty()) {
            // Only the first badge is shown. The isNotEmpty branch above guarantees that index 0
            // exists.
            NwImage(
                url = badges[0].imageUrl,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .height(30.dp)
                    .constrainAs(widgetBadge) {
                        bottom.linkTo(imagesPager.bottom, bottomButtonMargins)
                    }
            )
        }

        // Action icons stack down from the pager's top-end corner, below the 50dp top bar that is
        // drawn over the images. Share and WIS appear only when their conditions hold, so the
        // column shrinks accordingly.
        Column(
            modifier = Modifier
                .constrainAs(wids) {
                    top.linkTo(imagesPager.top, 50.dp)
                    end.linkTo(imagesPager.end)
                },
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The 44 by 40 dp box is the touch area, and indication = null removes the ripple. The
            // callback gets the toggled value, so isFav true calls onFavoriteClick(false). The
            // icon changes only after the caller passes the new isFav back in.
            Box(modifier = Modifier
                .width(44.dp)
                .height(40.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = { onFavoriteClick(!isFav) }
                ), contentAlignment = Alignment.CenterStart) {
                // The 20 dp end padding plus the 24 dp icon fills the 44 dp box width exactly,
                // which keeps the icon at the start of the touch area.
                Box(
                    modifier = Modifier
                        .padding(end = 20.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        painter = painterResource(
                            id = if (isFav) R.drawable.ic_pd_fav_filled else R.drawable.ic_pd_fav_empty
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            // Share
            if (shareUrl != null) {
                // This icon is composed only when shareUrl is non-null. The URL itself is not
                // passed to onShareClick, so the caller must already hold it.
                Box(modifier = Modifier
                    .width(44.dp)
                    .height(40.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClick = { onShareClick() }
                    ), contentAlignment = Alignment.CenterStart) {
                    Box(
                        modifier = Modifier
                            .padding(end = 20.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_pd_share),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            }

            // WIS
            if (isWisCampaignEnabled) {
                // Shown only while the WIS campaign flag is on. It uses the same 44 by 40 dp touch
                // area as the icons above, so spacing stays uniform when it appears.
                Box(modifier = Modifier
                    .width(44.dp)
                    .height(40.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClick = { onWisClick() }
                    ), contentAlignment = Alignment.CenterStart) {
                    Box(
                        modifier = Modifier
                            .padding(end = 20.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Unlike the other two icons, this one is tinted red, overriding the
                        // drawable's own colours.
                        Icon(
                            painter = painterResource(R.drawable.wis_discount_campaign),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = red
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ImagesAndWidgetsAreaViewPreview() {

}
