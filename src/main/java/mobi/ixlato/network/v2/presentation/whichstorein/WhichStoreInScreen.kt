/*
 * Shows a searchable list of stores for one product, with a back action in the top bar and a map
 * action on each store. On first composition it asks the view model to load data for the given
 * product ID. It then redraws from two view model streams: the search text and the current store
 * list. Each keystroke in the search field goes back to the view model. Scrolling the list hides
 * the soft keyboard.
 */
package mobi.ixlato.network.v2.presentation.whichstorein

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.SearchField
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.whichstorein.component.NoResultCard
import mobi.ixlato.network.v2.presentation.whichstorein.component.StoreItemCard

@Composable
fun FindStoreStockScreen(
    viewModel: WhichStoreInViewModel = hiltViewModel(),
    productId: Int,
    onBackClick: () -> Unit,
    showOnMapClick: (WhichStoreInResponseModel) -> Unit,
) {
    // The Unit key makes this effect run once while the screen stays in composition, so a later
    // change to productId does not call init again.
    LaunchedEffect(key1 = Unit) {
        viewModel.init(productId)
    }

    // collectAsState subscribes to the view model's flow, and each new value recomposes the parts
    // of the screen that read it.
    val searchText by viewModel.searchText.collectAsState()
    val stores by viewModel.stores.collectAsState()

    val scrollState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Hides the keyboard once the store list has been scrolled.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * This runs before the list takes each scroll delta, because the connection sits on
             * the parent Column that holds the LazyColumn.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // firstVisibleItemScrollOffset counts pixels scrolled into the top visible item,
                // so the keyboard stays open while that offset is exactly 0.
                if (scrollState.firstVisibleItemScrollOffset != 0) {
                    keyboardController?.hide()
                }
                // Returning zero consumes none of the scroll, so the list still moves by the full
                // amount.
                return Offset.Zero
            }
        }
    }

    NwContent(
        title = stringResource(id = R.string.which_store_in),
        startIcon = R.drawable.ic_arrow_left,
        startIconClick = onBackClick
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, end = 20.dp)
                .nestedScroll(connection = nestedScrollConnection),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // The field shows the view model's text and passes every edit to onSearchTextChange,
            // so the view model alone holds the query.
            SearchField(
                value = searchText,
                onValueChange = viewModel::onSearchTextChange,
                placeHolder = stringResource(R.string.search_destination),
                modifier = Modifier.fillMaxWidth()
            )

            NwDivider(color = secondaryDarkGray)

            Spacer(modifier = Modifier.height(8.dp))

            // The no-result card appears only when a query has been typed. An empty query with no
            // stores shows an empty list instead.
            if (searchText.isNotEmpty() && stores.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    NoResultCard()
                }
            } else {
                // weight(1f) gives the list the height left below the search field and spacers, so
                // it scrolls inside that area.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = scrollState
                ) {
                    itemsIndexed(stores) { idx, item ->
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {

                            StoreItemCard(
                                store = item,
                                showOnMapClick = showOnMapClick
                            )

                            // A divider goes under every item except the last. With three stores,
                            // indexes 0 and 1 get one, and index 2 does not, since 3 equals 2 + 1.
                            if (stores.size != idx + 1) {
                                NwDivider(color = gray)
                            }
                        }
                    }
                }
            }
        }
    }
}
