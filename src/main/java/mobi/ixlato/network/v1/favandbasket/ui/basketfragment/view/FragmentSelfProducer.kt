/*
 * Returns the fragment it wraps, letting that fragment itself serve as the view-model owner.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import androidx.fragment.app.Fragment

class FragmentSelfProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
