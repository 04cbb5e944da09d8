/*
 * Main screen configuration state holding a single content refresh flag.
 */
package mobi.ixlato.network.v2.presentation.main

data class UiConfigurationState(
    val refreshContent: Boolean = false
)
