/*
 * Renders the category browser from a view model's category state and picks one of three layouts
 * from the categoryLevel argument. Level 0 lists top-level categories as image banners under a
 * search header. When the loaded list is empty, it shows a not-found message with a retry that
 * calls getCategories. Levels 1 and deeper look up the category for categoryId in the loaded data
 * and list its subcategories as text rows under a top bar with a back action. Each row hands its
 * click to a helper object built from onCategoryClick, the row's category and the current level,
 * so moving to another level is left to the caller. The screen keeps no remembered state and
 * redraws from the view model's state on each recomposition.
 */
package mobi.ixlato.network.v2.presentation.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.category.model.searchCurrentCategory
import mobi.ixlato.network.v2.presentation.ui.component.NWStickyTopBarContent
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.NwImage
import mobi.ixlato.network.v2.presentation.ui.component.NwTopBarCategory
import mobi.ixlato.network.v2.presentation.ui.component.TrackedScreen
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium20Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * The modifier argument goes to the content column or list inside each branch, not to the outer
 * Box. The level-0 empty state does not use it at all.
 */
@Composable
fun CategoryParentScreen(
    viewModel: CategoryViewModel,
    categoryLevel: Int = 0,
    categoryId: Int? = null,
    onCategoryClick: (Int?, Int?, Boolean) -> Unit,
    onBackClick: () -> Unit,
    onGoToSearch: () -> Unit,
    onBarcodeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TrackedScreen("CategoryParentScreen")
    // collectAsState collects the view model's state for as long as this composable is in the
    // composition, and each branch reads .value from it.
    val uiState = viewModel.categoryUiState.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        contentAlignment = Alignment.TopStart
    ) {
        // Level 1 takes the second branch. Every other value, including negative ones, falls to
        // the else branch, which lays out the same rows without the padded Column and without the
        // 8dp spacing.
        when (categoryLevel) {
            0 -> {
                // The loading dialog is added alongside the content rather than replacing it, so
                // the list or the empty state below is still composed while isLoading is true.
                if (uiState.value.isLoading) {
                    NwLoadingDialog(
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
                val data = uiState.value.data
                // A null data list does not count as empty. It falls to the else branch, where
                // only the title and the search header appear. Only a loaded list with zero
                // categories shows the not-found message.
                if (data != null && data.isEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = R.string.category_not_found),
                            style = textNormal16Black
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Retrying only asks the view model to fetch again. Any new state arrives
                        // through the collected flow and recomposes this branch.
                        NwButtonWithBorder(
                            text = stringResource(id = R.string.try_again),
                            true,
                            onClick = {
                                viewModel.getCategories()
                            },
                            modifier = Modifier
                                .height(42.dp)
                        )
                    }
                } else {
                    Column(
                        modifier = modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp, vertical = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(id = R.string.navbar_category),
                            modifier = Modifier
                                .fillMaxWidth(),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textMedium20Black
                        )

                        Spacer(modifier = Modifier.height(32.dp))
                        // The search header is the first lazy item, so it scrolls away with the
                        // banners instead of staying fixed under the title. Given categories whose
                        // imageUrl values are "a.png", "" and null, only the first becomes a
                        // banner. Lazy keys must be unique, so two listed categories with the same
                        // id would make the list throw.
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            item {
                                // The header object is built from the two callbacks, and its
                                // invoke() is called to emit it inside the item scope.
                                with(CategoryParentSearchHeader(onGoToSearch, onBarcodeClick)) { invoke() }
                            }

                            // Only categories with an image are listed
                            val categoryList = uiState.value.data?.filter { category ->
                                category.imageUrl?.isNotEmpty() ?: false
                            } ?: emptyList()


                            // A row whose id is null is keyed by its position, so only rows with
                            // an id keep their item state when the list
                            // changes.
                            items(
                                count = categoryList.size,
                                key = { index ->
                                    categoryList[index].id ?: "category_index_$index"
                                },
                                itemContent = { index ->
                                    with(categoryList[index]) {
                                        // A click sends the category's id and the next level.
                                        CategoryParentMenuItem(
                                            imageUrl = imageUrl,
                                            title = title,
                                            onItemClick = CategoryParentMenuCategoryClick(onCategoryClick, this, categoryLevel)
                                        )

                                    }
                                }
                            )
                        }
                    }
                }
            }

            1 -> {
                // A null categoryId, or one not found in data, gives an empty title and no rows.
                // The same applies to the lookups below.
                val categoryData = uiState.value.data?.searchCurrentCategory(categoryId)
                NWStickyTopBarContent(
                    topBar = {
                        NwTopBarCategory(title = categoryData?.title.orEmpty(), onBackClick)
                    },
                    content = {
                        Column(
                            modifier = modifier
                                .fillMaxSize()
                                .padding(horizontal = 20.dp, vertical = 24.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            LazyColumn(
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // The same lookup as categoryData is run again here, inside the
                                // list builder, with the same data and categoryId.
                                val currentCategory = uiState.value.data?.searchCurrentCategory(categoryId)
                                val subCategories = currentCategory?.subCategoryList.orEmpty()
                                // Subcategory rows have no key, so the list tracks them by
                                // position. These rows use CategoryParentCategoryClick, not the
                                // helper used for level-0 banners, and pass the unchanged
                                // categoryLevel.
                                items(count = subCategories.size) { index ->
                                    with(subCategories[index]) {
                                        CategoryChildMenuItem(
                                            title = title.orEmpty(),
                                            onItemClick = CategoryParentCategoryClick(onCategoryClick, this, categoryLevel)
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
            }

            else -> {
                val categoryData = uiState.value.data?.searchCurrentCategory(categoryId)
                NWStickyTopBarContent(
                    topBar = {
                        NwTopBarCategory(title = categoryData?.title.orEmpty(), onBackClick)
                    },
                    content = {
                        LazyColumn(
                            modifier = modifier
                                .fillMaxSize()
                        ) {
                            // Unlike level 1, this reuses categoryData from the title lookup and
                            // gives the caller's modifier straight to the LazyColumn. The rows
                            // therefore span the full width, inset only by their own 20dp padding.
                            val subCategories = categoryData?.subCategoryList.orEmpty()
                            items(count = subCategories.size) { index ->
                                with(subCategories[index]) {
                                    CategoryChildMenuItem(
                                        title = title.orEmpty(),
                                        onItemClick = CategoryParentCategoryClick(onCategoryClick, this, categoryLevel)
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Shows a 110dp banner: a gray box holding a row with the title and a logo, and the category image
 * spread over the whole box. A null title shows as empty text.
 */
@Composable
fun CategoryParentMenuItem(
    imageUrl: String?,
    title: String?,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click handler sits on the outer Box, so a tap anywhere on the banner, including on the
    // image layer, calls onItemClick.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(110.dp)
            .background(secondaryGray)
            .clickable {
                onItemClick()
            },
        contentAlignment = Alignment.TopStart
    ) {

        Row(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left after the logo, and the 12dp end
            // padding keeps it clear of the logo. A longer title is cut to one line with an
            // ellipsis.
            Text(
                text = title ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textMedium16Black
            )
            Image(
                painter = painterResource(id = R.drawable.n_logo),
                contentDescription = null
            )
        }

        // The image is declared last, so it is drawn above the title row. FillBounds stretches it
        // to the box's full width and 110dp height without keeping its aspect ratio.
        NwImage(
            url = imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * A 60dp row of text with a trailing arrow and a divider along its bottom. The level 1 and deeper
 * lists use it for each subcategory.
 */
@Composable
fun CategoryChildMenuItem(
    title: String,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the tap area covers the whole row width, including the
    // 20dp side padding.
    Column(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth()
            .background(white)
            .clickable { onItemClick() }
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Within the Column, weight(1f) gives the Row all the height left after the divider. The
        // text and arrow are centred in that space, not across the full 60dp.
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text takes the width left after the arrow and keeps 24dp clear before it. A
            // longer title is cut to one line with an ellipsis.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 24.dp),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textNormal14Black
            )
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_fl),
                contentDescription = null
            )
        }
        // The divider is measured first and keeps its own height, so it always sits at the bottom
        // edge of the 60dp row.
        NwDivider(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Preview of three child rows stacked 8dp apart with clicks that do nothing.
 */
@Preview
@Composable
fun CategoryChildItemPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        CategoryChildMenuItem(
            title = "Tüm Ürünler",
            onItemClick = {}
        )
        CategoryChildMenuItem(
            title = "Ayakkabı",
            onItemClick = {}
        )
        CategoryChildMenuItem(
            title = "Kadın",
            onItemClick = {}
        )
    }
}

/**
 * Preview of two banners with 12dp between them. The first has an image url and a null title. The
 * second has an empty url, the case level 0 filters out of its list, together with a title.
 */
@Preview
@Composable
fun CategoryParentMenuItemPreview() {
    Column(
        modifier = Modifier
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CategoryParentMenuItem(
            imageUrl = "https://img.cdn.example/bannerimages/banner_preview.png",
            title = null,
            onItemClick = {}
        )
        CategoryParentMenuItem(
            imageUrl = "",
            title = "Yeni Gelenler",
            onItemClick = {}
        )
    }
}
