/*
 * Supplies the two pages of the basket pager: the basket fragment at position 0 and the favorites
 * fragment at position 1. The companion constants are shared with the activity's tab titles.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basket.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view.FragmentBasket
import mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.view.FlFavoriteFragment

class BasketPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    companion object {
        const val POSITION_BASKET = 0
        const val POSITION_FAVORITE = 1
        const val NUM_PAGES = 2
    }

    override fun getItemCount(): Int = NUM_PAGES

    /**
     * Only positions below NUM_PAGES are requested; any other position gets a plain empty
     * Fragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        POSITION_BASKET -> FragmentBasket()
        POSITION_FAVORITE -> FlFavoriteFragment()
        else -> Fragment()
    }

}
