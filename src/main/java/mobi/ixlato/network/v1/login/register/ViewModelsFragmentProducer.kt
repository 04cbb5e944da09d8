/*
 * Producer that always returns the fragment it was constructed with.
 */
package mobi.ixlato.network.v1.login.register

import androidx.fragment.app.Fragment

public class ViewModelsFragmentProducer(
    private val viewModelsFragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
