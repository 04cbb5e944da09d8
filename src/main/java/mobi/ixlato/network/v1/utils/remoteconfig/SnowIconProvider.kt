/*
 * Turns a remote-config key into the drawable returned by provideFallIcon, looked up in a fixed
 * map of key strings to drawable resources.
 */
package mobi.ixlato.network.v1.utils.remoteconfig

import androidx.annotation.DrawableRes
import mobi.ixlato.network.R

class SnowIconProvider {
    companion object {
        private const val DEFAULT = "default"
        private const val SNOW_FLAKE = "snowflake"
        private const val RED_HEART = "redHeart"
        private const val BLACK_HEART = "blackHeart"
        private const val LIGHT = "light"
        private const val YELLOW_LIGHT = "yellow_light"

        private val statusIconMap: Map<String, Int> = mapOf(
            DEFAULT to R.drawable.snowflake,
            SNOW_FLAKE to R.drawable.snowflake,
            RED_HEART to R.drawable.heart_red,
            BLACK_HEART to R.drawable.heart_black,
            LIGHT to R.drawable.ic_light_fall,
            YELLOW_LIGHT to R.drawable.ic_light_fall_yellow,
        )

        @DrawableRes
        fun provideFallIcon(type: String): Int {
            // Keys must match exactly: "redHeart" gives heart_red, while "redheart" is absent and
            // falls back to snowflake, which is also what "default" and "snowflake" return.
            return statusIconMap[type] ?: R.drawable.snowflake
        }
    }
}
