/*
 * Hosts the IMF card screen. On creation it sets Compose content inside the app theme and shows
 * the card route. A back click from that route finishes the activity.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class ImfCardInformationActivity : Hilt_ImfCardInformationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NetworkAndroidTheme {
                ImfCardRoute(
                    onBackClick = { finish() }
                )
            }
        }
    }
}
