/*
 * Five user states combining whether a Masterpass account exists, holds cards, and is linked.
 */
package mobi.ixlato.network.v1.model

enum class MPUserStatus {
    HAS_NO_ACCOUNT,
    HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED,
    HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED,
    HAS_ACCOUNT_HAS_CARDS_AND_LINKED,
    HAS_ACCOUNT_HAS_NO_CARD_BUT_LINKED,
}
