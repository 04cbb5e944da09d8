/*
 * Reads the optional deeplinkLabel extra from the launching intent and passes it, boxed in a
 * mutable Ref, together with the activity to SettingsTheme, whose result is invoked as the
 * content.
 */
package mobi.ixlato.network.v2.presentation.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigator sends "LoyaltyCardInfo" here to open the loyalty card page directly.
        val deeplinkLabel = Ref.ObjectRef<String?>()
        // A missing extra leaves the element null.
        deeplinkLabel.element = intent.getStringExtra("deeplinkLabel")
        // Because the label is boxed in a Ref, any holder of the same Ref can overwrite the
        // element and all holders see the change.
        setContent { SettingsTheme(deeplinkLabel, this)() }
    }
}
