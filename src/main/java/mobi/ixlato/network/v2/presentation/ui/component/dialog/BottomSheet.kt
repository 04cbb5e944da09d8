/*
 * Compose pieces for bottom sheets: small reusable icon and label lambdas, a set of sheet bodies,
 * and NwBottomSheetDialog, which hosts any body in a modal sheet inside a full-width dialog. Most
 * bodies keep no UI state. They render their inputs and report taps through caller callbacks. The
 * dialog holds the sheet state, the paged intro holds its pager state, and the quick basket body
 * remembers the chosen product and size positions. Several lists get their rows from factory
 * objects that are built from the data and callbacks. LazyColumn, LazyRow or LazyVerticalGrid then
 * call these factories once per index. The dialog's visibility lives in a caller-supplied
 * MutableState<Boolean>.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12Black
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.NwHeaderWithIconText
import mobi.ixlato.network.v2.presentation.ui.component.NwSizeText
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14BlackUnderLined
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.presentation.productlist.model.OrderOptionItemUiModel
import mobi.ixlato.network.v2.presentation.productlist.model.QuickBasketAddItemUiModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ItemUiModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.SharedListSizeUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwPriceAndDiscountGroupedText
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Fills all the space it is given and draws nothing. NwBottomSheetDialog passes it as the sheet
 * layout's main body, so the layout spans the whole dialog window and the sheet sits at its bottom
 * edge.
 */
internal val bottomSheetEmptyContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize())
}

/**
 * Close glyph with no content description. NwNotificationSettingsBottomSheetContent hands it to an
 * IconButton as that button's content.
 */
internal val bottomSheetCloseIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_close_search), contentDescription = null)
}

/**
 * Measure glyph that fills whatever size its parent gives it, so the caller's modifier decides how
 * large it is drawn.
 */
internal val measureIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_pd_measure),
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Label-and-arrow content for a Row-scoped slot; the RowScope receiver is what makes
 * align(Alignment.CenterVertically) available here. The label stays on one line and ends in an
 * ellipsis when it does not fit. An 8dp gap and a 16dp arrow follow it, and both are centred on
 * the row's vertical axis.
 */
internal val goToBasketButtonContent: @Composable RowScope.() -> Unit = {

    Text(
        text = stringResource(R.string.go_to_basket),
        modifier = Modifier.align(alignment = Alignment.CenterVertically),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        textAlign = TextAlign.Center,
        style = textNormal12Black,
    )

    Spacer(modifier = Modifier.width(8.dp))
    Icon(
        painter = painterResource(id = R.drawable.arrow_right),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .align(Alignment.CenterVertically)
    )
}

/**
 * Draws the same close drawable as bottomSheetCloseIcon, with no content description, as a
 * separate lambda value.
 */
internal val bottomSheetSecondCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close_search),
        contentDescription = null
    )
}

/**
 * Lays out three optional parts, all vertically centred: a leading icon, a text column with a
 * one-line title and a two-line message, and a trailing clickable link. Passing null for title,
 * message, linkText or icon leaves that part out. With both title and message null, the column is
 * composed but empty.
 */
@Composable
fun NwIconMessageLinkBottomSheetContent(
    title: String? = null,
    message: String?,
    linkText: String? = null,
    onLinkClick: () -> Unit = {},
    @DrawableRes icon: Int? = null,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // All three references are created even when the icon or link is absent. The constraints
        // below then fall back to parent edges instead of anchoring to a reference that no
        // composable uses.
        val (
            idStartIcon,
            idColumn,
            idEndLinkText,
        ) = createRefs()

        if (icon != null) {
            // The 10dp end padding lies inside the image's own bounds. The column, anchored to
            // idStartIcon.end, therefore begins 10dp after the drawn icon.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .constrainAs(idStartIcon) {
                        // Linking both top and bottom to the parent centres the icon vertically
                        // within the layout's height.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        height = Dimension.wrapContent
                    },
            )
        }

        Column(
            modifier = Modifier
                .constrainAs(idColumn) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Without an icon the column starts at the parent's start edge. With one, it
                    // follows the icon plus its 10dp padding, as in the first and third previews.
                    start.linkTo(if (icon == null) parent.start else idStartIcon.end)
                    // The 10dp margin keeps the text clear of the link. With no link, it becomes a
                    // 10dp gap before the parent's end edge.
                    end.linkTo(
                        if (linkText == null) parent.end else idEndLinkText.start,
                        margin = 10.dp,
                    )
                    // fillToConstraints makes the column exactly as wide as the span between its
                    // two anchors, so long text ellipsizes there instead of running under the
                    // link.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // spacedBy puts the 10.dp gap only between composed children, so a title-only or
            // message-only layout gets no extra space.
            if (title != null) {
                Text(
                    text = title,
                    style = textMedium16Black,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            if (message != null) {
                Text(
                    text = message,
                    style = textNormal14Black,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }

        // The link hugs the parent's end edge and sizes to its text. clickable is applied after
        // constrainAs, so only the text's own bounds call onLinkClick.
        if (linkText != null) {
            Text(
                text = linkText,
                modifier = Modifier
                    .constrainAs(idEndLinkText) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        height = Dimension.wrapContent
                        width = Dimension.wrapContent
                    }
                    .clickable(onClick = onLinkClick),
                style = textNormal14BlackUnderLined,
            )
        }
    }
}

/**
 * Shows a size list under a fixed title. Selection is matched on sizeId, so a null selectedItemId
 * highlights nothing and duplicate sizeIds would highlight several rows. onItemSelected reports
 * the row's productId along with its sizeId, since each size may carry its own productId.
 */
@Composable
fun NwSizeSelectionBottomSheetContent(
    sizeList: List<SizeUiModel>,
    headerIconClick: () -> Unit,
    onItemSelected: (productId: Int, sizeId: Int) -> Unit,
    onOutOfStockClick: (sizeId: Int) -> Unit,
    selectedItemId: Int? = null,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // The header's end icon is the measurement drawable, and tapping it runs headerIconClick.
        NwHeaderWithIconText(
            headerText = stringResource(id = R.string.product_detail_select_size),
            endIcon = R.drawable.ic_measurement,
            isIconClickEnabled = true,
            onIconClick = headerIconClick,
        )
        // The list takes whatever height is left under the header within the caller's bounds, and
        // scrolls past that.
        LazyColumn {
            // Stock count per row, traced: an out-of-stock size gives 0 whatever its quantity, and
            // an in-stock size with quantity 5 gives 5. An in-stock size with quantity 0 gives
            // Int.MAX_VALUE. The clickable is disabled for out-of-stock rows, so tapping them
            // never reaches onItemSelected. Other rows report their own productId and sizeId.
            items(sizeList) { item ->
                NwSizeText(
                    sizeText = item.size,
                    // A zero quantity on an in-stock size is passed on as unlimited
                    stockCount = if (item.isOutOfStock) 0 else if (item.stockQuantity == 0) Int.MAX_VALUE else item.stockQuantity,
                    isSelected = selectedItemId != null && item.sizeId == selectedItemId,
                    onOutOfStockClick = {
                        onOutOfStockClick(item.sizeId)
                    },
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth()
                        .clickable(
                            enabled = !item.isOutOfStock,
                            onClick = {
                                onItemSelected(item.productId, item.sizeId)
                            },
                        ),
                )
                // A divider follows every row, the last one included. It is inset 15dp at the
                // start and 20dp at the end.
                NwDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 20.dp),
                )
            }
        }
    }
}

/**
 * Three variants of the message layout: icon with title and message, message with a link and no
 * icon, and icon with message only. Each sits in a fixed-height, full-width box with 20dp padding.
 */
@Preview
@Composable
fun NwIconMessageLinkBottomSheetContentPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(15.dp)) {
        NwIconMessageLinkBottomSheetContent(
            title = "Warning Warning Warning",
            message = "Too much long text for trying message and view, much long text for trying message and view",
            linkText = null,
            onLinkClick = {},
            icon = R.drawable.ic_alarm_success,
            modifier = Modifier
                .fillMaxWidth()
                .height(125.dp)
                .padding(20.dp),
        )
        NwIconMessageLinkBottomSheetContent(
            title = null,
            message = "Too much long text for trying message and view, much long text for trying message and view",
            linkText = "Add to Card",
            onLinkClick = {},
            icon = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(20.dp),
        )
        NwIconMessageLinkBottomSheetContent(
            title = null,
            message = "Too much long text for trying message and view, much long text for trying message and view",
            linkText = null,
            onLinkClick = {},
            icon = R.drawable.ic_exclamation_mark,
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(20.dp),
        )
    }
}

/**
 * Renders two size sheets. The first has no selection and two out-of-stock sizes, L and XXL, whose
 * row clicks are disabled. The second passes selectedItemId 3, which highlights the LX row because
 * matching uses sizeId. requiredHeight(252.dp) fixes each sheet's height whatever the Column's
 * constraints.
 */
@Preview
@Composable
fun NwIconMessageLinkBottomSheetPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        val sizeList = listOf(
            SizeUiModel(
                sizeId = 1,
                productId = 1,
                size = "S",
                stockQuantity = 5,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 2,
                productId = 3,
                size = "M",
                stockQuantity = 1,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 3,
                productId = 5,
                size = "L",
                stockQuantity = 0,
                isOutOfStock = true,
            ),
            SizeUiModel(
                sizeId = 4,
                productId = 6,
                size = "XL",
                stockQuantity = 3,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 5,
                productId = 7,
                size = "XXL",
                stockQuantity = 0,
                isOutOfStock = true,
            ),
        )
        NwSizeSelectionBottomSheetContent(
            sizeList = sizeList,
            headerIconClick = {},
            onItemSelected = { _, _ -> },
            onOutOfStockClick = { _ -> },
            selectedItemId = null,
            modifier = Modifier.requiredHeight(252.dp),
        )
        val sizeListWithSelection = listOf(
            SizeUiModel(
                sizeId = 1,
                productId = 1,
                size = "SX",
                stockQuantity = 1,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 2,
                productId = 2,
                size = "MX",
                stockQuantity = 3,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 3,
                productId = 3,
                size = "LX",
                stockQuantity = 10,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 4,
                productId = 4,
                size = "XLX",
                stockQuantity = 3,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 5,
                productId = 5,
                size = "XXLX",
                stockQuantity = 0,
                isOutOfStock = true,
            ),
        )
        NwSizeSelectionBottomSheetContent(
            sizeList = sizeListWithSelection,
            headerIconClick = {},
            onItemSelected = { _, _ -> },
            onOutOfStockClick = { _ -> },
            selectedItemId = 3,
            modifier = Modifier.requiredHeight(252.dp),
        )
    }
}

/**
 * Shows content in a modal bottom sheet while state is true. The sheet opens fully expanded;
 * swiping it away, tapping the scrim or pressing back sets state to false and then calls
 * onDismiss.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NwBottomSheetDialog(
    state: MutableState<Boolean> = remember { mutableStateOf(true) },
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Reading state.value subscribes this call to it. While it is false nothing below is composed,
    // so the remembered sheet state, scope and effect are dropped. They are created again,
    // starting from Hidden, the next time state turns true.
    if (!state.value) return
    // skipHalfExpanded removes the half-expanded stop, so the sheet moves only between Hidden and
    // Expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // This scope is tied to the composition, so a dismissal launched from onDismissRequest is
    // cancelled if this call leaves composition first.
    val scope = rememberCoroutineScope()
    // Collecting starts once the sheet is shown, so the initial Hidden value does not dismiss it.
    LaunchedEffect(sheetState) {
        sheetState.show()
        // snapshotFlow re-runs the getter whenever a snapshot state it read changes, and emits
        // each distinct result to the collector built from state and onDismiss. collect does not
        // return on its own, so the effect keeps watching until sheetState changes or the call
        // leaves composition.
        snapshotFlow(SheetValueGetter(sheetState)).collect(DismissOnHiddenCollector<Unit>(state, onDismiss))
    }
    // usePlatformDefaultWidth = false lets the dialog window span the full screen width instead of
    // the platform's inset dialog width. A back press arrives as onDismissRequest, which launches
    // dismissBottomSheetDialog with the same state and onDismiss.
    Dialog(
        onDismissRequest = { scope.launch { dismissBottomSheetDialog(state, onDismiss) } },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The caller's content becomes the sheet itself, with only its top corners rounded by 16dp
        // on a white background. The layout's main body is the empty full-size box, under the
        // scrim.
        ModalBottomSheetLayout(
            sheetContent = { content() },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetBackgroundColor = white,
            content = bottomSheetEmptyContent
        )
    }
}

/**
 * Sort options under a header whose close icon calls onDismiss; a row reports its option code.
 */
@Composable
fun NwOrderOptionBottomSheet(
    orderOptions: List<OrderOptionItemUiModel>,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        NwHeaderWithIconText(
            headerText = stringResource(id = R.string.productList_sort),
            endIcon = R.drawable.ic_close_search,
            isIconClickEnabled = true,
            onIconClick = onDismiss,
            modifier = Modifier.fillMaxWidth()
        )
        // remember keyed on the list and the callback rebuilds the row factory only when either
        // changes. A caller that passes a fresh onSelect lambda on each recomposition gets a new
        // factory each time.
        val itemContent = remember(orderOptions, onSelect) { OrderOptionItemContent(orderOptions, onSelect) }
        LazyColumn {
            // Rows are requested by index, so the factory resolves each index against the same
            // orderOptions it was built with. An empty list shows only the header.
            items(orderOptions.size) { index -> itemContent(this, index) }
        }
    }
}

/**
 * One page per image, with its icon, header and body text; the lists are read by the same index.
 * Each page advances by itself after 5 seconds, and the last one calls onNext.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun NwPageIntroBottomSheetContent(
    @DrawableRes images: List<Int>,
    @DrawableRes icons: List<Int>,
    header: List<String>,
    bodyText: List<String>,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The pager state is remembered here, so the current page survives recomposition. A new
    // instance starts at page 0.
    val pagerState = rememberPagerState()
    // Restarts on every page change, so a manual swipe gets its full 5 seconds too.
    LaunchedEffect(pagerState.currentPage) {
        // autoAdvanceIntroPage gets the pager state and onNext. Because the effect is keyed on
        // currentPage, a run in progress is cancelled when the page changes and a fresh one
        // starts.
        autoAdvanceIntroPage(pagerState, onNext)
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The page count comes from images alone. icons, header and bodyText are read with the
        // same page number, so each needs at least images.size entries; otherwise rendering that
        // page throws IndexOutOfBoundsException.
        HorizontalPager(count = images.size, state = pagerState) { page ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // FillWidth scales the image to the pager's width and lets its height follow the
                // drawable's aspect ratio.
                Image(
                    painter = painterResource(id = images[page]),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Image(painter = painterResource(id = icons[page]), contentDescription = null)
                    Text(text = header[page], style = textMedium16Black)
                }
                Text(text = bodyText[page], style = textNormal14Black, textAlign = TextAlign.Center)
            }
        }
        // The indicator reads page count and position from the same pagerState, so it follows both
        // swipes and automatic advances.
        HorizontalPagerIndicator(pagerState = pagerState, activeColor = black, inactiveColor = secondaryGray)
    }
}

/**
 * Centred out-of-stock notice: a header with a close icon that calls onDismiss, then the icon,
 * title, description and a full-width button. These are separated by fixed gaps of 30, 24, 16 and
 * 30dp, and the description is inset 40dp on each side.
 */
@Composable
fun OutOfStockBottomSheetContent(
    stringMessage: String,
    stringTitle: String,
    stringDescription: String,
    stringButton: String,
    @DrawableRes iconRes: Int,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        NwHeaderWithIconText(
            headerText = stringMessage,
            endIcon = R.drawable.ic_close_search,
            isIconClickEnabled = true,
            onIconClick = onDismiss,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(30.dp))
        Image(painter = painterResource(id = iconRes), contentDescription = null)
        Spacer(modifier = Modifier.height(24.dp))
        Text(text = stringTitle, style = textMedium16Black, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringDescription,
            modifier = Modifier.padding(horizontal = 40.dp),
            style = textNormal14Black,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(30.dp))
        // The button action wraps onClick and is remembered against it, so the same wrapper
        // instance is kept until the caller passes a different onClick.
        NwButton(
            text = stringButton,
            onClick = remember(onClick) { OutOfStockButtonAction(onClick) },
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .height(42.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Quick add for one product at a time: the colour images switch the product (resetting the size),
 * the size grid picks a size by position, and the button reports that size's variant id with the
 * product's index. An initPage of -1 starts on the first product.
 */
@Composable
fun ProductQuickBasketAdditionBottomSheetContent(
    quickBasketProducts: List<QuickBasketAddItemUiModel>,
    onClickDetail: (Int) -> Unit,
    onAddToBasketClick: (Int, Int) -> Unit,
    onDifferentColorClick: (Int) -> Unit,
    initPage: Int,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so initPage is read only on the first composition and later changes are
    // ignored. coerceAtLeast(0) turns -1, or any other negative value, into 0.
    val selectedItemIndex = remember { mutableStateOf(initPage.coerceAtLeast(0)) }
    // -1 means no size has been chosen yet. This is a position in the current product's
    // sizeOptions, not a size id.
    val selectedSizeIndex = remember { mutableStateOf(-1) }
    // getOrNull returns null for an empty list or an index past its end, for example initPage 4
    // with three products. The function then returns before emitting anything.
    val item = quickBasketProducts.getOrNull(selectedItemIndex.value) ?: return
    // The 20dp padding is added after the caller's modifier, so it sits inside any size the caller
    // sets.
    Column(modifier = modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(verticalAlignment = Alignment.Top) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The brand line appears only when brand is non-null. The product name below it is
                // cut to two lines with an ellipsis.
                item.brand?.let { Text(text = it, style = textMedium14Black) }
                Text(text = item.productName, style = textNormal14Black, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            // The detail link reports the shown product's productId, not its position in the list.
            Text(
                text = stringResource(id = R.string.pd_detail),
                modifier = Modifier.clickable { onClickDetail(item.productId) },
                style = textNormal14BlackUnderLined
            )
        }
        NwPriceAndDiscountGroupedText(
            firstPrice = item.firstPrice,
            secondPrice = item.secondPrice,
            thirdPrice = item.thirdPrice,
            discountRate = item.discountRate,
            discountEnabled = item.discountEnabled,
            discountLabelType = item.discountLabelType
        )
        // There is one image per product, in list order, so image index i stands for
        // quickBasketProducts[i]. selectedItemIndex refers to both.
        val images = quickBasketProducts.map { it.imageUrl }
        // The image factory gets both state holders and the product list, so a tap on an image can
        // rewrite the selected product and size. It is created anew on each recomposition.
        val imageItem = QuickBasketAdditionImageItem(images, selectedItemIndex, onDifferentColorClick, quickBasketProducts, selectedSizeIndex)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(images.size) { index -> imageItem(this, index) }
        }
        // The size factory gets the current product's sizeOptions and writes the tapped position
        // into selectedSizeIndex.
        val sizeItem = QuickBasketSizeItem(item.sizeOptions, selectedSizeIndex)
        // Adaptive(60.dp) fits as many columns as the width allows, counting the 10dp spacing. At
        // 280dp wide, (280 + 10) / (60 + 10) gives 4 columns. weight(1f, fill = false) caps the
        // grid at the height left over, but lets it stay shorter when there are few sizes.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(60.dp),
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(item.sizeOptions.size) { index -> sizeItem(this, index) }
        }
        // The button is passed enabled = false whenever selectedSizeIndex is outside
        // sizeOptions.indices, for example -1 before any choice, or 4 on a product with three
        // sizes. The click reports the sizeVariantId at that position together with the current
        // product index.
        NwButton(
            text = stringResource(id = R.string.add_to_basket),
            enabled = selectedSizeIndex.value in item.sizeOptions.indices,
            onClick = {
                onAddToBasketClick(item.sizeOptions[selectedSizeIndex.value].sizeVariantId, selectedItemIndex.value)
            },
            modifier = Modifier
                .height(42.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Size list of a shared-list item; a row reports its size id, product id and the item.
 */
@Composable
fun SharedListSizeSelectionBottomSheetContent(
    itemUIModel: ItemUiModel,
    sizeList: List<SharedListSizeUiModel>,
    onSizeTableIconClick: () -> Unit,
    onItemSelected: (Int, Int, ItemUiModel) -> Unit,
    selectedSize: Int? = null,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        NwHeaderWithIconText(
            headerText = stringResource(id = R.string.product_detail_select_size),
            endIcon = R.drawable.ic_measurement,
            isIconClickEnabled = true,
            onIconClick = onSizeTableIconClick,
        )
        // The row factory is rebuilt whenever any of the four inputs changes, so a new
        // selectedSize reaches the rows through a new factory instance.
        val sizeItem = remember(sizeList, selectedSize, onItemSelected, itemUIModel) {
            SharedListSizeItem(sizeList, selectedSize, onItemSelected, itemUIModel)
        }
        LazyColumn {
            // Rows are addressed by index into sizeList, so an empty list leaves just the header.
            items(sizeList.size) { index -> sizeItem(this, index) }
        }
    }
}

/**
 * Asks to turn notifications on; as a bottom sheet it also has a close icon that calls onDismiss.
 */
@Composable
fun NwNotificationSettingsBottomSheetContent(
    isBottomSheet: Boolean,
    onGotoSettings: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The title takes weight 1f and fills the row beside the optional 24dp close button, which
        // sits at the end. With isBottomSheet false, the title spans the full width and nothing in
        // the sheet calls onDismiss.
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(id = R.string.notification_warning_title),
                modifier = Modifier.weight(1f),
                style = textMedium16Black
            )
            if (isBottomSheet) {
                IconButton(onClick = onDismiss, modifier = Modifier.size(24.dp), content = bottomSheetCloseIcon)
            }
        }
        Text(text = stringResource(id = R.string.notification_warning_desc), style = textNormal14Black)
        NwButton(
            text = stringResource(id = R.string.settings_title),
            onClick = onGotoSettings,
            modifier = Modifier
                .height(42.dp)
                .fillMaxWidth()
        )
    }
}
