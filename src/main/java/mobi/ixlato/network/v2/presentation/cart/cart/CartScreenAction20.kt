/*
 * Holds an internal callback that accepts a campaign usage warning action, doing nothing.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

internal val CartScreenAction20: (CampaignUsageWarningAction) -> Unit = {}
