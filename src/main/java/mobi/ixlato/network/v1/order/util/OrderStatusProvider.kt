/*
 * Turns a status string into a drawable and a color resource, each lookup falling back to a
 * default for unknown codes.
 */
package mobi.ixlato.network.v1.order.util

import androidx.annotation.DrawableRes
import mobi.ixlato.network.R

@DrawableRes
fun provideStatusIcon(statusCode: String): Int {
    // "completed" is not an icon key, so it yields c_clock.
    return StatusCode.statusIconMap[statusCode] ?: R.drawable.c_clock
}

fun provideResourceColor(statusCode: String): Int {
    return when (statusCode) {
        OrderStatusCode.COMPLETED, OrderStatusCode.DELIVERED -> R.color.green
        OrderStatusCode.PAYMENT_FAILED, OrderStatusCode.COMPLETED_AS_CANCELLED, OrderStatusCode.COMPLETED_AS_RETURNED -> R.color.order_red
        else -> R.color.order_yellow
    }
}
