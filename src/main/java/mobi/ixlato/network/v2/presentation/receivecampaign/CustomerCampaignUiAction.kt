/*
 * One-off screen actions; Success follows a successful repository update.
 */
package mobi.ixlato.network.v2.presentation.receivecampaign

sealed interface CustomerCampaignUiAction {
    object Success : CustomerCampaignUiAction
}
