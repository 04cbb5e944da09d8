/*
 * Shows a titled section with up to two category toggle buttons and a horizontal pager of image
 * cards for the selected category. A saveable index picks one Category from the list, and that
 * category's items set both the pager's page count and the card contents, so changing the index
 * swaps the pager's data. Tapping a toggle updates the index and scrolls the pager back to the
 * first page inside a coroutine. Each card, and its optional button, passes the tapped
 * CategoryItem to onClickCategory.
 */
package mobi.ixlato.network.v2.presentation.home.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.home.Category
import mobi.ixlato.network.v2.data.model.response.home.CategoryItem
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwTransparentWhiteButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal24White

@Composable
fun CategoryPagerContent(
    title: String,
    categoryItems: List<Category>,
    onClickCategory: (CategoryItem) -> Unit,
) {
    // The selection is stored as a position in categoryItems rather than an identity, and
    // rememberSaveable keeps it across configuration changes. If the list later has fewer entries
    // than this index, the lookups below fall back to empty values.
    var selectedCategory by rememberSaveable { mutableStateOf(0) }

    // An out-of-range index or null items both give an empty list. For example, selectedCategory 1
    // with a one-element categoryItems yields zero pages.
    val currentItems = categoryItems.getOrNull(selectedCategory)?.items.orEmpty()
    // The page count is read from currentItems through a lambda, so it follows whichever category
    // is selected when the pager asks for it.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { currentItems.size }
    )
    // The scope is tied to this composable and lets the click handler call the suspending
    // scrollToPage.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(start = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.wrapContentWidth(),
                textAlign = TextAlign.Start,
                style = textNormal16Black
            )
            // The weighted spacer takes up the free width, pushing the category buttons to the
            // row's end while the title stays at the start.
            Spacer(modifier = Modifier.weight(1f))
            // Only the first two categories get a button, so any later categories cannot be
            // selected here. The enabled flag is true only for the button whose index matches
            // selectedCategory.
            categoryItems.take(2).forEachIndexed { index, category ->
                NwButtonWithBorder(
                    text = category.displayName,
                    enabled = selectedCategory == index,
                    isAlwaysEnabled = true,
                    paddingValues = PaddingValues(0.dp),
                    textSize = 12.sp,
                    modifier = Modifier
                        .height(36.dp)
                        .width(68.dp)
                        .padding(end = 8.dp),
                    onClick = {
                        selectedCategory = index
                        // Switching category restarts the pager at its first page
                        coroutineScope.launch {
                            pagerState.scrollToPage(0)
                        }
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))


        // Each page is a fixed 318dp inside a full-width pager, so the next card can show at the
        // edge. beyondViewportPageCount 1 keeps one extra page composed beyond the visible ones.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(336.dp),
            pageSize = PageSize.Fixed(318.dp),
            beyondViewportPageCount = 1
        ) { page ->
            val item = currentItems[page]

            // Only page 0 gets an 8dp start inset, which lines the first card up with the title
            // row's 8dp padding. Every card keeps a 4dp gap at its end, and tapping anywhere on it
            // reports the item.
            Box(
                modifier = Modifier
                    .width(318.dp)
                    .height(336.dp)
                    .padding(
                        start = if (page == 0) 8.dp else 0.dp,
                        end = 4.dp
                    )
                    .clip(RoundedCornerShape(1.dp))
                    .clickable { onClickCategory(item) },
                contentAlignment = Alignment.TopStart
            ) {
                // FillBounds stretches the image to the card's exact size without keeping its
                // aspect ratio. The placeholder drawable stands in until the request finishes.
                AsyncImage(
                    model = ImageRequest.Builder(
                        LocalContext.current
                    )
                        .data(item.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.placeholder),
                    contentScale = ContentScale.FillBounds
                )

                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The small label repeats the selected category's name on every card, and it
                    // is empty when the index has no matching category.
                    Text(
                        text = categoryItems.getOrNull(selectedCategory)?.displayName.orEmpty(),
                        style = textNormal12White
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = item.displayName.orEmpty(),
                        style = textNormal24White
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // The button appears only when the item has buttonText, and it triggers the
                    // same callback as tapping the card.
                    item.buttonText?.let {
                        NwTransparentWhiteButtonWithBorder(
                            buttonText = it,
                            isEnabled = true,
                            endIcon = R.drawable.ic_arrow_right_new,
                            onClick = { onClickCategory(item) }
                        )
                    }
                }
            }

        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
