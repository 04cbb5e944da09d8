/*
 * Holds the values shown once net points data has loaded; the Success state carries one instance.
 */
package mobi.ixlato.network.v1.netpoints.detail

import androidx.compose.ui.graphics.toArgb
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Every field has a default, so an empty instance is valid; textColor starts as white packed into
 * an ARGB int.
 */
data class NetPointsUiData(
    var totalPoint: Double = 0.0,
    var maxUsablePoint: Double = 0.0,
    var defaultCardAmount: Double? = null,
    var baremImage: String? = null,
    var loyaltyPointsUsageMessage: String? = null,
    var baremTitle: String? = null,
    var textColor: Int = white.toArgb(),
)
