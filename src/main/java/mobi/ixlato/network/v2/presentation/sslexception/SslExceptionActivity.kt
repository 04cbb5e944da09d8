/*
 * Hosts the SSL-exception screen inside the app theme and gives its button an action that passes
 * the package name and this activity to Utils.openMarket. Whenever the activity stops being
 * visible, it sets the application's SSL-exception-started flag back to false.
 */
package mobi.ixlato.network.v2.presentation.sslexception

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

class SslExceptionActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NetworkAndroidTheme {
                SslExceptionScreen {
                    // The labelled this hands over the activity itself rather than any receiver of
                    // the surrounding composable lambdas.
                    Utils.openMarket("mobi.ixlato.network", this@SslExceptionActivity)
                }
            }
        }
    }

    /**
     * onStop also runs when the activity is only hidden, so the flag is cleared even if the screen
     * may return later.
     */
    override fun onStop() {
        super.onStop()
        NetWorkApplication.getInstance().setSslExceptionStarted(false)
    }
}
