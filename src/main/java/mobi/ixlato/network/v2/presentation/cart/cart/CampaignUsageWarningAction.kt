/*
 * Lists four constants, each naming one item to delete and another to show.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

enum class CampaignUsageWarningAction {
    DELETE_GIFT_CARD_SHOW_NETPOINTS,
    DELETE_GIFT_CARD_SHOW_HOPI,
    DELETE_NETPOINTS_SHOW_GIFTCARD,
    DELETE_HOPI_SHOW_GIFTCARD,
}
