/*
 * Enumerates launcher variants, pairing each with the fully qualified name of a class in this
 * package and a drawable icon; all three entries use R.mipmap.ic_launcher.
 */
package mobi.ixlato.network.dynamicLauncher

import androidx.annotation.DrawableRes
import mobi.ixlato.network.R

enum class AppLauncherType(val launcherClass: String, @DrawableRes val icon: Int) {
    Default("mobi.ixlato.network.dynamicLauncher.DefaultLauncher", R.mipmap.ic_launcher),
    BlackFriday("mobi.ixlato.network.dynamicLauncher.BlackFridayLauncher", R.mipmap.ic_launcher),
    RePublicDay("mobi.ixlato.network.dynamicLauncher.RePublicDayLauncher",R.mipmap.ic_launcher)
}
