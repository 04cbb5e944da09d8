/*
 * Six alert kinds with no attached data, usable in an exhaustive when.
 */
package mobi.ixlato.network.v1.listener

enum class AlertType {
    HOPI_GIFT_CART_ALERT,
    GIFT_CART_HOPI_ALERT,
    ACTIVATION_ALERT,
    COUPON_ALERT,
    NETPOINTS_GIFT_CART_ALERT,
    GIFT_CART_NETPOINTS_ALERT
}
