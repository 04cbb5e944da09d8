/*
 * Holds order-item status strings and the table from those strings to the drawable used by
 * provideStatusIcon.
 */
package mobi.ixlato.network.v1.order.util

import mobi.ixlato.network.R

class StatusCode {
    companion object {

        const val TRANSFER_WAITING = "transfer_waiting"
        const val CANCEL_WAITING = "cancel_waiting"
        const val RETURNED = "returned"
        const val PENDING = "pending"
        const val CANCELLED = "cancelled"
        /**
         * The constant name is shorter than its value; lookups compare the value string, so
         * callers must pass easy_return_request_pending.
         */
        const val RETURN_REQ_PENDING = "easy_return_request_pending"
        const val SUPPLY_OK = "supply_ok"
        const val ORDER_ITEM_COMPLETED = "order_item_completed"
        const val ORDER_ITEM_ON_SHIPMENT = "order_item_on_shipment"
        const val OUT_OF_STOCK = "out_of_stock"
        const val ORDER_ITEM_SHIPMENT_WAITING = "order_item_shipment_waiting"

        /**
         * Keys absent here fall back to c_clock in provideStatusIcon, so the PENDING,
         * CANCEL_WAITING and TRANSFER_WAITING entries give the same icon as leaving them out; the
         * map is built once when the companion object initialises.
         */
        val statusIconMap = mapOf(
            ORDER_ITEM_COMPLETED to R.drawable.c_check,
            ORDER_ITEM_ON_SHIPMENT to R.drawable.c_delivery,
            ORDER_ITEM_SHIPMENT_WAITING to R.drawable.ic_check_new,
            PENDING to R.drawable.c_clock,
            CANCELLED to R.drawable.c_remove,
            CANCEL_WAITING to R.drawable.c_clock,
            TRANSFER_WAITING to R.drawable.c_clock,
            RETURNED to R.drawable.c_remove,
            SUPPLY_OK to R.drawable.ic_check_new,
            OUT_OF_STOCK to R.drawable.c_remove,
            RETURN_REQ_PENDING to R.drawable.curved_red_arrow_left
        )
    }
}
