/*
 * Wraps one nullable URL string; Gson leaves it null when absent.
 */
package mobi.ixlato.network.v1.model

data class ExternalWebViewParameters(val webViewUrl: String?)
