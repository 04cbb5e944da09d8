/*
 * Opens the login and registration screen for a result, with all four mode flags set to false. The
 * result goes to whatever callback the launcher was registered with.
 */
package mobi.ixlato.network.v2.presentation.favorite

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.login.LoginRegisterActivity

private class FavoriteRouteOpenLogin(
    private val loginRegisterLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The custom options give the slide_up enter animation and the no_change exit animation.
        loginRegisterLauncher.launch(
            Intent(context, LoginRegisterActivity::class.java)
                .apply {
                    // A receiver reading these extras must use the same key strings, spelling
                    // included; each flag here is false.
                    putExtra(
                        "isPurcasedGift",
                        false
                    )
                    putExtra(
                        "isBeforeCheckout",
                        false
                    )
                    putExtra(
                        "isRegister",
                        false
                    )
                    putExtra(
                        "showOrderTracking",
                        false
                    )
                },
            ActivityOptionsCompat.makeCustomAnimation(
                context,
                R.anim.slide_up,
                R.anim.no_change
            )
        )
    }
}
