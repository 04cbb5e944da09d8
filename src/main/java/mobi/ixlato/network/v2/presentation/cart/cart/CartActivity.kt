/*
 * Hosts a single Compose screen that switches between the cart and the favorites list inside one
 * NwContent frame with a back arrow. An integer state remembered in the composition picks both the
 * page and the title. CartRoute's favorite callback and FavoriteRoute's cart callback flip that
 * state, so the two pages swap without starting a new activity. Product clicks on either page open
 * product detail through NavigationHelper and then close this activity, while the back arrow and
 * the continue-shopping actions just finish it.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.favorite.FavoriteRoute
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

/**
 * Hilt generates the Hilt_CartActivity base that this class extends, so the annotation must stay
 * together with that superclass.
 */
@AndroidEntryPoint
class CartActivity : Hilt_CartActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NetworkAndroidTheme {
                // 0 shows the cart, 1 shows the favorites
                val pageState = remember { mutableStateOf(0) }
                NwContent(
                    title = if (pageState.value == 0) stringResource(id = R.string.my_basket) else stringResource(
                        id = R.string.menu_favorite
                    ),
                    startIcon = R.drawable.ic_arrow_left,
                    startIconClick = {
                        finish()
                    },
                ) {
                    // Any value other than 0 or 1 would match neither branch and leave the content
                    // area empty.
                    when (pageState.value) {
                        0 -> {
                            CartRoute(
                                goOnShoppingClick = { finish() },
                                onFavoriteClick = { pageState.value = 1 },
                                onProductClick = {
                                    NavigationHelper.getInstance().startProductDetailActivity(
                                        this,
                                        it,
                                        false
                                    )
                                    finish()
                                },
                            )
                        }
                        1 -> {
                            FavoriteRoute(
                                onProductClick = {
                                    NavigationHelper.getInstance().startProductDetailActivity(
                                        this,
                                        it,
                                        false
                                    )
                                    finish()
                                },
                                onGoOnShoppingClick = {
                                    forwardMainPage()
                                },
                                onCartClick = {
                                    pageState.value = 0
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Going back to the main page is done only by finishing, which returns to whatever screen lies
     * beneath this one in the back stack.
     */
    private fun forwardMainPage() {
        finish()
    }
}
