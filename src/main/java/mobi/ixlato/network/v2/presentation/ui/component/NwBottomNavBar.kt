/*
 * Draws the bottom navigation bar from a fixed list of root tabs, in that list's order, inside a
 * Material 3 bottom app bar. The tab equal to the route passed in is marked selected. Taps are
 * only handed back through onItemClicked, so the caller decides how to navigate. The cart count
 * comes from the caller and only decorates the basket tab.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.navigation.RootBottomNavRouter
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium10Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * The order of this list is the left-to-right order of the items. A route missing from it never
 * gets an item, so it can never show as selected.
 */
private val bottomNavTabs = listOf(
    RootBottomNavRouter.HomeRoot,
    RootBottomNavRouter.CategoryRoot,
    RootBottomNavRouter.FavoriteRoot,
    RootBottomNavRouter.BasketRoot,
    RootBottomNavRouter.AccountRoot
)

/**
 * The five root tabs; the basket tab carries the cart count (shown as 99 above 99). The bar moves
 * with bottomAppBarScrollBehavior.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NwBottomNavBar(
    bottomBarNavController: RootBottomNavRouter,
    onItemClicked: (RootBottomNavRouter) -> Unit,
    cartBadgeCount: Int?,
    bottomAppBarScrollBehavior: BottomAppBarScrollBehavior
) {
    // Zero content padding removes the bar's default inner padding, so the items have the full
    // width. The scroll behavior passed in decides how the bar reacts to nested scrolling of the
    // screen content.
    BottomAppBar(
        containerColor = white,
        contentPadding = PaddingValues(0.dp),
        scrollBehavior = bottomAppBarScrollBehavior
    ) {
        bottomNavTabs.forEach { tab ->
            NavigationBarItem(
                selected = tab == bottomBarNavController,
                onClick = { onItemClicked(tab) },
                icon = {
                    BadgedBox(
                        badge = {
                            if (tab == RootBottomNavRouter.BasketRoot && cartBadgeCount != null && cartBadgeCount > 0) {
                                // The badge appears only for a positive count: null or 0 draws no
                                // badge at all, not an empty one.
                                Badge(containerColor = red, contentColor = white) {
                                    // Counts up to 98 print as they are, while 99 itself also
                                    // prints "99". For example, 42 shows "42" and 150 shows "99".
                                    Text(text = if (cartBadgeCount < 99) cartBadgeCount.toString() else "99")
                                }
                            }
                        }
                    ) {
                        Icon(painter = painterResource(id = tab.icon), contentDescription = null)
                    }
                },
                label = { Text(text = stringResource(id = tab.label), style = textMedium10Black, maxLines = 1) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = black,
                    selectedTextColor = black,
                    indicatorColor = white,
                    unselectedIconColor = secondaryDarkGray,
                    unselectedTextColor = secondaryDarkGray
                )
            )
        }
    }
}
