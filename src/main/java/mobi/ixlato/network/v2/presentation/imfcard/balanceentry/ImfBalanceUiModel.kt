/*
 * Holds the state shown by the balance entry screen: optional messages, amounts, limits and flags.
 * A fresh instance starts loading with removal disabled.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry

data class ImfBalanceUiModel(
    val imfBalanceUsageUpperLimitMessage: String? = null,
    val balanceAmount: String? = null,
    val cardNumber: String? = null,
    val balanceUsageError: String? = null,
    val removeEnabled: Boolean = false,
    val loading: Boolean = true,
    val error: String? = null,
    val totalBalance: Double? = null,
    val maxCartAmount: Double? = null,
    val imfBalanceUsageUpperLimit: Double? = null,
)
