/*
 * Wires the account update screen into Compose navigation. accountUpdateScreen binds the shared
 * route to the screen inside a horizontal slide animation. navigateToAccountUpdate navigates to
 * that route, which resolves only after the graph has registered it.
 */
package mobi.ixlato.network.v2.presentation.otp.accountupdate

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.util.HorizontalSlideAnimation

const val accountUpdateNavigationRoute = "account_update_route"

fun NavController.navigateToAccountUpdate() {
    this.navigate(accountUpdateNavigationRoute)
}

fun NavGraphBuilder.accountUpdateScreen(
    showAgreement: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onUpdateClick: (number: String, isUserClickCheckbox: Boolean, isUserClickPrivacy: Boolean) -> Unit,
    agreementClick: (Pair<String, String>?) -> Unit,
    headerImage: Int? = null,
    title: Int? = null
) {
    composable(route = accountUpdateNavigationRoute) {
        HorizontalSlideAnimation {
            // Callbacks and the optional header image and title pass straight through, while the
            // description is always the phone update text.
            AccountUpdateScreen(
                showAgreement, onBackClick, onCloseClick, onUpdateClick, agreementClick,headerImage,title, description = R.string.phone_update_info
            )
        }
    }
}
