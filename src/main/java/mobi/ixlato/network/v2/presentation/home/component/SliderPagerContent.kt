/*
 * Shows a horizontal carousel of slider items in which each page is a fixed-size card with an
 * image loaded asynchronously. When an item carries a banner, text is overlaid near the card's
 * bottom edge. The pager reads its page count from the list size, and each page looks up its item
 * by page index. Tapping the card or the overlay hands the item's banner to the caller's callback,
 * while items without a banner get no image URL, no overlay and no tap response.
 */
package mobi.ixlato.network.v2.presentation.home.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.home.Banner
import mobi.ixlato.network.v2.data.model.response.home.SliderItem

@Composable()
fun SliderPagerContent(bannerItems: List<SliderItem>, onClickSlider: (banner: Banner) -> Unit) {

    // The count is supplied as a lambda so the pager re-reads bannerItems.size; with an empty list
    // there are zero pages and the page content below never runs.
    val pagerState = rememberPagerState(
        pageCount = {
            bannerItems.size
        })

    Modifier
        .fillMaxSize()
        .let { baseModifier ->
            Column(
                modifier = baseModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each page is 318dp wide inside a full-width pager, so the next page can peek in
                // at the edge; beyondViewportPageCount = 1 composes one extra page beyond the
                // visible ones so its image starts loading before it scrolls in.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(336.dp),
                    pageSize = PageSize.Fixed(318.dp),
                    pageSpacing = 4.dp,
                    beyondViewportPageCount = 1
                ) { page ->
                    val item = bannerItems[page]
                    val banner = item.banner

                    // Only page 0 gets an 8dp start inset; between cards the 4dp end padding plus
                    // 4dp pageSpacing gives the same 8dp gap.
                    Box(
                        modifier = Modifier
                            .width(318.dp)
                            .height(336.dp)
                            .padding(
                                start = if (page == 0) 8.dp else 0.dp,
                                end = 4.dp
                            )
                            .clip(RoundedCornerShape(1.dp))
                            .clickable {
                                // A tap on an item without a banner is dropped, so onClickSlider
                                // never receives null.
                                item.banner?.let {
                                    onClickSlider(it)
                                }
                            },
                        contentAlignment = Alignment.TopStart
                    ) {

                        val context = LocalContext.current

                        // FillBounds stretches the image to the full 318x336dp box whatever its
                        // aspect ratio; the placeholder drawable is shown until loading finishes
                        // and then crossfades out.
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(banner?.imageUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            placeholder = painterResource(id = R.drawable.placeholder),
                            contentScale = ContentScale.FillBounds
                        )

                        // The text overlay is drawn only when the item has a banner, pinned to the
                        // bottom-left corner with 16dp side and 24dp vertical padding.
                        banner?.let {

                            Column(
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(horizontal = 16.dp, vertical = 24.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                TextOverBannerDefaultSliderItem(
                                    banner = it
                                ) {
                                    // The overlay's own click forwards the same banner as the
                                    // card's click, so both targets report the same value.
                                    onClickSlider(it)
                                }
                            }
                        }
                    }
                }

            }
        }
}
