package mobi.ixlato.network.v1.order.util

import androidx.annotation.DrawableRes
import mobi.ixlato.network.R

@DrawableRes
fun String.provideStatusIcon(): Int {
    // Any status missing from statusIconMap, including every order-level code, falls back to the
    // clock icon.
    return StatusCode.statusIconMap[this] ?: R.drawable.c_clock
}

fun String.provideResourceColor(): Int {
    // Every unlisted or unknown status is shown yellow.
    return when (this) {
        OrderStatusCode.COMPLETED, OrderStatusCode.DELIVERED -> R.color.green
        OrderStatusCode.PAYMENT_FAILED, OrderStatusCode.COMPLETED_AS_CANCELLED, OrderStatusCode.COMPLETED_AS_RETURNED -> R.color.order_red
        else -> R.color.order_yellow
    }
}
