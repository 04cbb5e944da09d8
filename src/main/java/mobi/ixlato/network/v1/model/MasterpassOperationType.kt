/*
 * Seven Masterpass operation kinds: user check, payment, registration, deletion, linking, card
 * listing.
 */
package mobi.ixlato.network.v1.model

enum class MasterpassOperationType {
    CHECK_END_USER,
    PAYMENT,
    PURCHASE_REGISTER,
    REGISTER,
    DELETE,
    LINK,
    GET_CARDS
}
