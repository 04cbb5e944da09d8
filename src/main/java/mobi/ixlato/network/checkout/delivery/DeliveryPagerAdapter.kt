/*
 * Supplies a two-page ViewPager2 with its fragments. Position 0 builds a DeliveryHomeFragment and
 * position 1 builds a DeliveryToStoreFragment, each created new when the pager asks for that page.
 */
package mobi.ixlato.network.checkout.delivery

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import mobi.ixlato.network.v1.checkout.delivery.home.view.DeliveryHomeFragment
import mobi.ixlato.network.v1.checkout.delivery.store.view.DeliveryToStoreFragment

class DeliveryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        const val POSITION_TO_HOME = 0
        const val POSITION_TO_STORE = 1
        const val NUM_PAGES = 2
    }

    override fun getItemCount(): Int = NUM_PAGES

    override fun getItemId(position: Int): Long = super.getItemId(position)

    /**
     * Any other position gets a blank Fragment instead of throwing, but getItemCount caps the
     * pager at positions 0 and 1.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            POSITION_TO_HOME -> DeliveryHomeFragment()
            POSITION_TO_STORE -> DeliveryToStoreFragment()
            else -> Fragment()
        }
    }
}
