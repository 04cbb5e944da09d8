/*
 * Turns a remote-config key into the drawable resource for the toolbar header logo, through the
 * companion's provideHeaderIcon; keys are plain strings matched against a fixed map.
 */
package mobi.ixlato.network.v1.utils.remoteconfig

import androidx.annotation.DrawableRes
import mobi.ixlato.network.R

class HeaderIconProvider {
    companion object {
        private const val DEFAULT = "default"
        private const val HEADER_NETWORK_LOGO = "header_networkLogo"
        private const val HEADER_GIFT_NETWORK_LOGO = "header_giftNetworkLogo"
        private const val HEADER_STAR_NETWORK_LOGO = "header_starNetworkLogo"
        private const val ICON_DIV_LOGO_HEADER = "icon_div_logo_header"

        /**
         * "default" and "header_networkLogo" both map to logo_toolbar, the same drawable used as
         * the fallback, so those two keys behave exactly like an unknown key.
         */
        private val statusIconMap: Map<String, Int> = mapOf(
            DEFAULT to R.drawable.logo_toolbar,
            HEADER_NETWORK_LOGO to R.drawable.logo_toolbar,
            HEADER_STAR_NETWORK_LOGO to R.drawable.new_year_logo,
            ICON_DIV_LOGO_HEADER to R.drawable.ic_toolbar,
            HEADER_GIFT_NETWORK_LOGO to R.drawable.gift_network_logo,
        )

        @DrawableRes
        fun provideHeaderIcon(type: String): Int {
            // Lookup is case-sensitive: "icon_div_logo_header" gives ic_toolbar, but
            // "Icon_div_logo_header" is not a key and gives logo_toolbar.
            return statusIconMap[type] ?: R.drawable.logo_toolbar
        }
    }
}
