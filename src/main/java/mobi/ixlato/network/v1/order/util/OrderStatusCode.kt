/*
 * Holds order-level status strings as compile-time constants for comparison with status codes
 * received elsewhere.
 */
package mobi.ixlato.network.v1.order.util

class OrderStatusCode {

    companion object {
        /**
         * provideResourceColor maps COMPLETED and DELIVERED to green, PAYMENT_FAILED and the two
         * COMPLETED_AS_* codes to red, and every other value, including unknown ones, to yellow;
         * matching is exact and case-sensitive.
         */
        const val COMPLETED = "completed"
        const val PARTIAL_RETURNED = "partial_returned"
        const val RETURN_WAITING = "return_waiting"
        const val ARRIVED_TO_STORE = "arrived_to_store"
        const val SENT_TO_STORE = "sent_to_store"
        const val COMPLETED_AS_CANCELLED = "completed_as_cancelled"
        const val COMPLETED_AS_RETURNED = "completed_as_returned"
        const val ORDER_ON_SHIPMENT = "order_on_shipment"
        const val PAYMENT_FAILED = "payment_failed"
        const val READY_FOR_INVOICE = "ready_for_invoice"
        const val DELIVERED = "delivered"
        const val CHECKING = "checking"
        const val SUPPLY_WAITING = "supply_waiting"
        const val SHIPMENT_WAITING = "shipment_waiting"
        const val FRAUD = "fraud"
        const val CRM_CALL_UNDER = "crm_call_under"
        const val CRM_CALLED = "crm_called"
        const val CANCELLATION_UNDER = "cancellation_under"
        const val NO_DELIVERED = "no_delivered"
    }
}
