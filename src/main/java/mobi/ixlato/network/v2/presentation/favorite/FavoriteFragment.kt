/*
 * Shows the favorites screen as a Compose view inside a Hilt-injected fragment, with FavoriteRoute
 * wrapped in the app theme. Product, cart and continue-shopping clicks from the composable become
 * navigation: product detail and basket screens open through NavigationHelper, and
 * continue-shopping closes the hosting activity unless it is the main one.
 */
package mobi.ixlato.network.v2.presentation.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.main.MainActivity
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is built from requireContext(), which throws if the fragment is not
        // attached when the view is created.
        return ComposeView(requireContext()).apply {
            setContent {
                NetworkAndroidTheme {
                    // The value FavoriteRoute passes on a product click goes unchanged to
                    // startProductDetailActivity, with false as its last argument.
                    FavoriteRoute(
                        onProductClick = {
                            NavigationHelper.getInstance().startProductDetailActivity(requireContext(), it,false)
                        },
                        onGoOnShoppingClick = {
                            forwardMainPage()
                        },
                        onCartClick = {
                            NavigationHelper.getInstance().startBasketActivityDirect(requireContext())
                        }
                    )
                }

            }

        }
    }

    // Closes the hosting activity unless it is the main activity.
    private fun forwardMainPage() {
        if (requireActivity() is MainActivity) {
            return
        } else {
            requireActivity().finish()
        }
    }
}
