/*
 * Renders home page rows in Compose. DefaultMainPageRow walks every item of a MainPageRow and
 * stacks, for each one, an optional banner (video or image with gradient and text overlay), an
 * optional horizontal product strip and an optional slider, in that order. VitrinSliderRow takes
 * only the first item's slider and hands its pages to NwEndlessPager. Both composables get their
 * players from HomeViewModel.getOrCreateExoPlayer under a key derived from the banner id, and they
 * pass viewModel.playbackPositions to VideoItem. A video is told to start only while
 * mostVisibleKey equals the row's uniqueId, so the caller must keep that key current.
 */
package mobi.ixlato.network.v2.presentation.home.component

import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import coil.compose.AsyncImage
import java.util.UUID
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.home.Banner
import mobi.ixlato.network.v2.data.model.response.home.MainPageRow
import mobi.ixlato.network.v2.data.model.response.home.toPriceModel
import mobi.ixlato.network.v2.presentation.home.HomeViewModel
import mobi.ixlato.network.v2.presentation.ui.component.NwEndlessPager
import mobi.ixlato.network.v2.presentation.ui.component.NwImage
import mobi.ixlato.network.v2.presentation.ui.component.NwListTriplePriceWithBadgeHomePage
import mobi.ixlato.network.v2.presentation.ui.theme.blackProductShadow
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import mobi.ixlato.network.v2.util.ExoPlayerDataSourceHelper

/**
 * Each item can emit up to three blocks, and each block is followed by a 4dp spacer. Null or empty
 * data skips the block together with its spacer. The OptIn covers media3 APIs marked UnstableApi
 * that are used when players are set up.
 */
@OptIn(UnstableApi::class)
@Suppress("LocalVariableName")
@Composable
fun DefaultMainPageRow(
    mainPageRow: MainPageRow,
    mostVisibleKey: Any?,
    shouldResumePosition: Boolean,
    onClickBanner: (Banner) -> Unit,
    onClickProduct: (Int) -> Unit,
    viewModel: HomeViewModel,
    modifier: Modifier = Modifier
) {
    // db_3c is the base colour of the banner's bottom gradient. Only its RGB matters, since the
    // gradient uses copies of it at alpha 0 and 0.3.
    val db_3c = Color(24, 9, 14)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title block depends only on title being non-null, so an empty string still reserves
        // the 12dp and 16dp spacers around it.
        mainPageRow.title?.let { title ->
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                textAlign = TextAlign.Start,
                style = textNormal16Black
            )
            Spacer(modifier = Modifier.height(16.dp))
        }


        // forEach inside a Column composes every item at once, unlike the LazyRow used for
        // products below.
        mainPageRow.items.forEach { item ->

            item.item?.banner?.let { banner ->

                Box(modifier = Modifier.padding(horizontal = 8.dp)) {

                    // BannerItem
                    if (!banner.videoUrl.isNullOrEmpty()) {
                        // Every video banner in this row gets the same flag, so whenever this row
                        // is the most visible one, each of its video banners is told to play.
                        val isTopOfRecycler =
                            mostVisibleKey == mainPageRow.uniqueId
                        // getOrCreateExoPlayer looks players up by playerKey. The key is the
                        // banner id when present; otherwise it is a random UUID remembered per
                        // banner.id value, so an id-less banner keeps one key only while it stays
                        // in composition. This row asks for a repeating player, while the slider
                        // asks for a non-repeating one.
                        val exoPlayer = viewModel.getOrCreateExoPlayer(
                            videoUrl = banner.videoUrl!!,
                            playerKey = remember(banner.id) { banner.id ?: UUID.randomUUID().toString() },
                            context = LocalContext.current,
                            dataSourceFactory = ExoPlayerDataSourceHelper.provideCacheDataSourceFactory(
                                context = LocalContext.current
                            ),
                            shouldRepeatable = true
                        )
                        // heightIn bounds the video between 258dp and 590dp whatever its aspect
                        // ratio. A click forwards the whole Banner to onClickBanner.
                        VideoItem(
                            videoUrl = banner.videoUrl!!,
                            thumbnailUrl = banner.imageUrl,
                            shouldStartPlaying = isTopOfRecycler,
                            playbackPositions = viewModel.playbackPositions,
                            shouldResumePosition = shouldResumePosition,
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(
                                    min = 258.dp,
                                    max = 590.dp
                                ),
                            bannerClick = { onClickBanner(banner) },
                            viewModel = viewModel,
                            exoPlayer = exoPlayer
                        )
                    } else {
                        // Image banners stretch with FillBounds to the full width and at least
                        // 280dp of height. At that minimum height, the 280dp gradient below covers
                        // the whole image.
                        NwImage(
                            url = banner.imageUrl,
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .heightIn(min = 280.dp)
                                .clickable { onClickBanner(banner) }
                        )
                    }

                    // These values set the overlay geometry: the gradient height, plus padding of
                    // 16dp at the sides, 0dp at the top and 24dp at the bottom for the text.
                    val kapanis_280 = 280.dp
                    val baslangic_16 = 16.dp
                    val yukaridan_0 = 0.dp
                    val asagidan_24 = 24.dp


                    // The gradient is composed after the media, so it draws above it. Alpha rises
                    // from 0 at the top to 0.3 at 75% of the height, and the last stop's colour is
                    // held from there to the bottom edge.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(kapanis_280)
                            .background(
                                Brush.verticalGradient(
                                    colorStops = arrayOf(
                                        0.00f to db_3c.copy(alpha = 0.0f),
                                        0.75f to db_3c.copy(alpha = 0.3f)
                                    )
                                )
                            )
                    )


                    // The text column is composed last so it sits above the gradient. It is pinned
                    // bottom-start and kept 24dp above the banner's bottom edge.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(
                                start = baslangic_16,
                                top = yukaridan_0,
                                end = baslangic_16,
                                bottom = asagidan_24
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Tapping the overlaid text sends the same Banner as tapping the media
                        // behind it.
                        TextOverBannerDefaultItem(
                            banner = banner,
                            bannerClick = { onClickBanner(banner) }
                        )
                    }
                }

                // The 4dp gap separates the banner from whatever block of the same item follows.
                Spacer(modifier = Modifier.height(4.dp))
            }


            // A null list and an empty list both skip the strip and its trailing spacer.
            if (item.products?.isNotEmpty() == true) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each cell has a fixed size of 137x212dp, and its padding is taken from
                    // inside that width. The first cell's content is therefore 129dp wide, middle
                    // cells 133dp and the last cell 125dp. A single product is both first and
                    // last, so it gets 8dp on each side and 121dp of content.
                    itemsIndexed(item.products!!) { index, product ->

                        Box(
                            modifier = Modifier
                                .width(137.dp)
                                .height(212.dp)
                                .padding(
                                    start = if (index == 0) 8.dp else 4.dp,
                                    end = if (index == item.products!!.size - 1) 8.dp else 0.dp
                                )
                                .clickable {
                                    // clickable comes after padding, so only the padded-in area
                                    // responds, and only the productId is passed on.
                                    onClickProduct(product.productId)
                                }
                        ) {
                            //ProductItem

                            product.firstListingPageImage?.productMediaFileDOList?.let { media ->

                                //ImageItem
                                AsyncImage(
                                    model = media.firstOrNull()?.urlPath,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    placeholder = painterResource(R.drawable.placeholder),
                                    contentScale = ContentScale.FillBounds
                                )

                                //GradientItem
                                val db_5c = blackProductShadow.copy(alpha = 0.3f)
                                // The image, gradient and text all sit inside the let on
                                // productMediaFileDOList. They draw only when that list is
                                // non-null. An empty list still draws them, with AsyncImage given
                                // a null model.
                                val transparent = Color.Transparent

                                // This gradient spans the full 212dp cell, running from
                                // transparent at the top to blackProductShadow at alpha 0.3 at the
                                // bottom.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .fillMaxWidth()
                                        .height(212.dp)
                                        .background(
                                            Brush.verticalGradient(
                                                colors = listOf(
                                                    transparent,
                                                    db_5c
                                                )
                                            )
                                        )
                                )


                                //Title And Price
                                Column(
                                    modifier = Modifier
                                        .align(Alignment.BottomStart)
                                        .padding(8.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // A null displayName shows as empty text. The name is cut to
                                    // one ellipsized line to fit the narrow cell.
                                    Text(
                                        text = product.displayName ?: "",
                                        style = textMedium12White,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )

                                    // The 8dp gap separates the name from the price block.
                                    Spacer(modifier = Modifier.height(8.dp))


                                    // toPriceModel supplies the three prices. They go to the
                                    // first, second and third slots, drawn at 13sp, 11sp and 9sp
                                    // respectively.
                                    val priceModel = product.toPriceModel()

                                    // A discountLabelType of exactly 1 selects LOW; every other
                                    // value, null included, selects HIGH.
                                    NwListTriplePriceWithBadgeHomePage(
                                        firstPrice = priceModel.actualPrice,
                                        secondPrice = priceModel.labelPrice,
                                        thirdPrice = priceModel.seasonPrice,
                                        discountRate = product.discountRate,
                                        discountEnabled = product.isDiscountBadgeEnabled,
                                        discountLabelType = if (product.discountLabelType == 1) DiscountLabelType.LOW else DiscountLabelType.HIGH,
                                        priceSizeArr = arrayOf(
                                            13.sp,
                                            11.sp,
                                            9.sp
                                        ),
                                        isWhiteText = true
                                    )


                                }


                            }
                        }
                    }
                }

                // This gap follows the product strip only when the strip was drawn.
                Spacer(modifier = Modifier.height(4.dp))
            }

            // The slider comes after the products for the same item. Each tapped slider entry is
            // forwarded through onClickBanner, so the entries are Banner values.
            item.item?.slider?.let { slider ->

                SliderPagerContent(
                    bannerItems = slider.itemList,
                    onClickSlider = { sliderItem -> onClickBanner(sliderItem) }
                )

                Spacer(modifier = Modifier.height(4.dp))
            }
        }


        // The closing 12dp spacer is always emitted, even for a row with no title and no items.
        Spacer(modifier = Modifier.height(12.dp))
    }

}

/**
 * Only the first item of mainPageRow is read, and any later items are ignored.
 * shouldResumePositionMethod and shouldScrollPager are passed straight to NwEndlessPager.
 */
@OptIn(UnstableApi::class)
@Suppress("LocalVariableName")
@Composable
fun VitrinSliderRow(
    mainPageRow: MainPageRow,
    mostVisibleKey: Any?,
    shouldResumePosition: Boolean,
    shouldResumePositionMethod: (Boolean) -> Unit,
    shouldScrollPager: Boolean,
    viewModel: HomeViewModel,
    bannerClick: (Banner) -> Unit,
    modifier: Modifier = Modifier
) {

    // A missing first item, item, slider or itemList all collapse to an empty list. The pager then
    // gets no data and auto-scroll stays off.
    val sliderItems =
        mainPageRow.items.firstOrNull()?.item?.slider?.itemList ?: listOf()

    Box(
        modifier = modifier
    ) {
        // Auto-scroll runs only with two or more pages. The delay is slider.duration converted to
        // Long and used as milliseconds, so a duration of 3000 waits 3000ms. If any link in that
        // chain is null, the delay falls back to 5000ms. The page lambda ignores its second
        // argument and uses isCurrent to gate playback.
        NwEndlessPager(
            data = sliderItems,
            isAutoScrollEnabled = sliderItems.size > 1,
            autoScrollDelayMillis = mainPageRow.items.firstOrNull()?.item?.slider?.duration?.toLong()
                ?: 5000L,
            pageItemContent = { item, _, page ,isCurrent->

                Box {
                    //BannerItem
                    if (!item.banner?.videoUrl.isNullOrEmpty()) {
                        // This branch builds its cache factory inline: reads go through
                        // CacheManager's cache with DefaultDataSource upstream, and
                        // FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache after a cache error. The
                        // player is non-repeating. The branch is entered only with a non-empty
                        // videoUrl, so the empty-string fallback is never used as the URL.
                        val exoPlayer = viewModel.getOrCreateExoPlayer(
                            videoUrl = (item.banner?.videoUrl ?: ""),
                            playerKey = remember(item.banner?.id) { (item.banner?.id ?: UUID.randomUUID()).toString() },
                            context = LocalContext.current,
                            dataSourceFactory = CacheDataSource.Factory()
                                .setCache(CacheManager.getCache(LocalContext.current))
                                .setUpstreamDataSourceFactory(DefaultDataSource.Factory(LocalContext.current))
                                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR),
                            shouldRepeatable = false
                        )

                        // A page plays only when this row is the most visible one and the page is
                        // the pager's current page. Every other page of the same pager gets false.
                        val isTopOfRecycler =
                            (mostVisibleKey == mainPageRow.uniqueId) && isCurrent

                        // The branch condition guarantees a non-empty videoUrl here. Unlike the
                        // default row, the height has only a 590dp maximum and no minimum.
                        VideoItem(
                            videoUrl = item.banner?.videoUrl!!,
                            thumbnailUrl = item.banner?.imageUrl,
                            shouldStartPlaying = isTopOfRecycler,
                            playbackPositions = viewModel.playbackPositions,
                            shouldResumePosition = shouldResumePosition,
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(max = 590.dp),
                            bannerClick = { bannerClick.invoke(item.banner!!) },
                            viewModel = viewModel,
                            exoPlayer = exoPlayer
                        )
                    }
                    else {
                        // BannerItem
                        NwImage(
                            url = item.banner?.imageUrl,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(590.dp)
                                .clickable { item.banner?.let { bannerClick.invoke(it) } }
                        )

                        //GradientItem
                        if (item.banner?.title?.isNotEmpty() == true) {
                            // The darker gradient appears only when the banner has a non-empty
                            // title. It covers the bottom 312dp of the 590dp image and fades to
                            // black at alpha 0.7.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .fillMaxWidth()
                                    .height(312.dp)
                                    .background(
                                        Brush.verticalGradient(
                                            colors = listOf(
                                                Color.Transparent,
                                                Color.Black.copy(alpha = 0.7f)
                                            )
                                        )
                                    ),
                            )
                        }

                        //Title & Description
                        if (item.banner != null) {
                            // The text overlay is drawn for any non-null banner, even one with no
                            // title. Its 60dp bottom padding leaves more room at the bottom than
                            // the default row's 24dp.
                            Column(
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 60.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // As on the image itself, tapping the text forwards the same
                                // Banner to bannerClick.
                                TextOverBannerVitrinSliderItem(
                                    banner = item.banner!!,
                                    bannerClick = { bannerClick.invoke(item.banner!!) }
                                )
                            }
                        }

                    }

                }
            },
            shouldResumePosition = { shouldResumePositionMethod(it) },
            shouldScrollPage = shouldScrollPager
        )
    }

    // This spacer sits outside the Box, so it is emitted into the caller's layout after the pager
    // and is not affected by modifier.
    Spacer(modifier = Modifier.height(20.dp))
}
