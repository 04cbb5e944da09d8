package mobi.ixlato.network.v2.presentation.util

import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import mobi.ixlato.network.R

/**
 * Starts the activity sliding in from the right, as NavigationHelper does for the same screens.
 */
fun Context.startActivityWithAnimation(intent: Intent) {
    startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.no_change).toBundle())
}
