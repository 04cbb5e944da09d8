/*
 * Defines the bottom navigation bar's destinations, each pairing a route string with a drawable
 * icon and a string label resource.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R

/**
 * Sealed, so the five objects below are the complete set and a when over them can be exhaustive.
 */
sealed class RootBottomNavRouter(
    val route: String,
    @DrawableRes val icon: Int,
    @StringRes val label: Int
) {
    data object AccountRoot : RootBottomNavRouter("accountRoot", R.drawable.ic_account, R.string.navbar_account)
    data object BasketRoot : RootBottomNavRouter("basketRoot", R.drawable.ic_basket, R.string.navbar_basket)
    data object CategoryRoot : RootBottomNavRouter("categoryRoot", R.drawable.ic_category, R.string.navbar_category)
    /**
     * BuildConfig.IS_NETWORK is fixed per build, so each build variant gets one icon while the
     * label stays the same; HomeRoot follows the same rule.
     */
    data object FavoriteRoot : RootBottomNavRouter("favoriteRoot", if(BuildConfig.IS_NETWORK) R.drawable.ic_favorite else R.drawable.ic_favorite_divarese, R.string.navbar_favorite)
    data object HomeRoot : RootBottomNavRouter("homeRoot", if(BuildConfig.IS_NETWORK) R.drawable.ic_home else R.drawable.ic_home_divarese, R.string.navbar_home)
}
